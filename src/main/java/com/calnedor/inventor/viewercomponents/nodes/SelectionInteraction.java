/*
 * Turns single-touch input into the mouse events that selection handling expects, and lets every
 * other event type pass through. doAction for a touch event converts it with convertTouchEvent and
 * puts the result on the SoHandleEventAction in place of the touch event. Every handler then
 * checks propageEvents before marking the action handled. Because propageEvents returns true here,
 * no handler in this class ever marks an event handled.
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
import com.calnedor.inventor.touch.events.SoTouchEvent;

/**
 * Extends BaseInteraction; the event data goes into the action, and no state is kept between
 * calls.
 */
class SelectionInteraction extends BaseInteraction {

    public SelectionInteraction() {

    }

    @Override
    public void doAction(SoTouchEvent event, SoHandleEventAction action) {
        SoEvent ivEvent = convertTouchEvent(event);
        // The converted event replaces the touch event on the action. For a touch state other than
        // DOWN, MOVE or UP, this sets null.
        action.setEvent(ivEvent);

        // Never taken here, since propageEvents is true, so the event stays available to later
        // nodes.
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public boolean propageEvents() {
        // Fixed at true, so each setHandled call in this class is skipped.
        return true;
    }


    // Maps a touch to the equivalent button-1 mouse event (down/up) or mouse move.
    private SoEvent convertTouchEvent(SoTouchEvent event) {
        // Both events are built up front, but only the one matching the touch state is filled and
        // returned.
        SoMouseButtonEvent buttonEvent = new SoMouseButtonEvent();
        SoLocation2Event locEvent = new SoLocation2Event();

        SoTouchEvent.States state = event.getState();
        // DOWN and UP both map to BUTTON1 and differ only in button state, so one touch from down
        // to up becomes a press and then a release at the touch positions.
        if (state == SoTouchEvent.States.DOWN) {
            buttonEvent.setTime(event.getTime());
            buttonEvent.setPosition(event.getPosition());
            buttonEvent.setButton(SoMouseButtonEvent.Buttons.BUTTON1);
            buttonEvent.setState(SoButtonEvent.States.DOWN);

            return buttonEvent;

        } else if (state == SoTouchEvent.States.MOVE) {
            locEvent.setTime(event.getTime());
            locEvent.setPosition(event.getPosition());
            // Tags the location event as a mouse move.
            locEvent.setEventSource(SoLocation2Event.EventSources.MOUSE_MOVE);

            return locEvent;

        } else if (state == SoTouchEvent.States.UP) {
            buttonEvent.setTime(event.getTime());
            buttonEvent.setPosition(event.getPosition());
            buttonEvent.setButton(SoMouseButtonEvent.Buttons.BUTTON1);
            buttonEvent.setState(SoButtonEvent.States.UP);

            return buttonEvent;
        }

        // Any other touch state has no mouse equivalent and yields null.
        return null;
    }

    /**
     * This and the handlers below ignore the event's contents and only apply the propageEvents
     * check.
     */
    @Override
    public void beginAction(SoMouseButtonEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void beginAction(SoKeyboardEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void doAction(SoLocation2Event event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void doAction(SoMouseWheelEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void doAction(SoScaleGestureEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void doAction(SoRotateGestureEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void doAction(SoDoubleTapGestureEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

    @Override
    public void doAction(SoLongTapGestureEvent event, SoHandleEventAction action) {
        if (!propageEvents())
            action.setHandled();
    }

}
