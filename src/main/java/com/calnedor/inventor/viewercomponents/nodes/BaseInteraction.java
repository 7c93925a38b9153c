/*
 * Turns each event that reaches this callback node into a call on a handler for its type. The
 * constructor registers one callback that reads the node's current event and action and passes
 * them to dispatch. Dispatch tests the event's class in a fixed order and calls the matching
 * overload. A mouse button or key reaches its handler only when pressed, and an event matching no
 * tested type is dropped. Every handler is empty, so a subclass overrides only the ones it needs.
 */
package com.calnedor.inventor.viewercomponents.nodes;

import com.calnedor.inventor.actions.SoHandleEventAction;
import com.calnedor.inventor.events.SoButtonEvent;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.events.SoKeyboardEvent;
import com.calnedor.inventor.events.SoLocation2Event;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.calnedor.inventor.events.SoMouseWheelEvent;
import com.calnedor.inventor.gestures.events.SoDoubleTapGestureEvent;
import com.calnedor.inventor.gestures.events.SoLongTapGestureEvent;
import com.calnedor.inventor.gestures.events.SoRotateGestureEvent;
import com.calnedor.inventor.gestures.events.SoScaleGestureEvent;
import com.calnedor.inventor.misc.callbacks.SoEventCallbackCB;
import com.calnedor.inventor.nodes.SoEventCallback;
import com.calnedor.inventor.touch.events.SoTouchEvent;

/**
 * Event callback node that hands each event reaching it to the handler for its type. The handlers
 * do nothing here; subclasses override the ones they need.
 */
abstract class BaseInteraction extends SoEventCallback {

    public BaseInteraction() {
        // A single callback, keyed on the base SoEvent class, feeds dispatch; the choice of
        // handler is made there, not at registration.
        addEventCallback(SoEvent.class, new SoEventCallbackCB() {
            @Override
            public void invoke(SoEventCallback node) {
                dispatch(node.getEvent(), node.getAction());
            }
        });
    }

    // Mouse button and key presses start an action; other events continue it.
    private void dispatch(SoEvent event, SoHandleEventAction action) {
        // The instanceof tests run top to bottom and the first match wins, so an event whose class
        // passes two tests goes to the earlier branch.
        if (event instanceof SoMouseButtonEvent) {
            // Any state other than DOWN matches this branch but calls nothing, because the else-if
            // chain stops at the first type that fits.
            if (((SoMouseButtonEvent) event).getState() == SoButtonEvent.States.DOWN)
                beginAction((SoMouseButtonEvent) event, action);
        } else if (event instanceof SoKeyboardEvent) {
            if (((SoKeyboardEvent) event).getState() == SoButtonEvent.States.DOWN)
                beginAction((SoKeyboardEvent) event, action);
        } else if (event instanceof SoLocation2Event)
            doAction((SoLocation2Event) event, action);
        else if (event instanceof SoMouseWheelEvent)
            doAction((SoMouseWheelEvent) event, action);
        else if (event instanceof SoTouchEvent)
            doAction((SoTouchEvent) event, action);
        else if (event instanceof SoScaleGestureEvent)
            doAction((SoScaleGestureEvent) event, action);
        else if (event instanceof SoRotateGestureEvent)
            doAction((SoRotateGestureEvent) event, action);
        else if (event instanceof SoDoubleTapGestureEvent)
            doAction((SoDoubleTapGestureEvent) event, action);
        else if (event instanceof SoLongTapGestureEvent)
            doAction((SoLongTapGestureEvent) event, action);
    }

    /**
     * Returns true if the handled events are left to the following nodes.
     */
    public boolean propageEvents() {
        return true;
    }

    /**
     * Reached only on a press, with state DOWN.
     */
    public void beginAction(SoMouseButtonEvent event, SoHandleEventAction action) {}

    public void beginAction(SoKeyboardEvent event, SoHandleEventAction action) {}

    /**
     * Reached for every move event, with no state check, unlike the two button handlers above.
     */
    public void doAction(SoLocation2Event event, SoHandleEventAction action) {}

    public void doAction(SoMouseWheelEvent event, SoHandleEventAction action) {}

    public void doAction(SoTouchEvent event, SoHandleEventAction action) {}

    public void doAction(SoScaleGestureEvent event, SoHandleEventAction action) {}

    public void doAction(SoRotateGestureEvent event, SoHandleEventAction action) {}

    public void doAction(SoDoubleTapGestureEvent event, SoHandleEventAction action) {}

    public void doAction(SoLongTapGestureEvent event, SoHandleEventAction action) {}
}
