/*
 * Checks that SelectionInteraction turns touch DOWN, MOVE and UP into a button-1 press, a mouse
 * move and a button-1 release on an SoHandleEventAction. Each touch goes through convert, which
 * resets the record, runs the interaction and takes the handle of the event set on the action.
 * valueSet then reads the values recorded for that event handle.
 */
package com.calnedor.inventor.viewercomponents.nodes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.actions.SoHandleEventAction;
import com.calnedor.inventor.events.SoButtonEvent;
import com.calnedor.inventor.events.SoLocation2Event;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.calnedor.inventor.touch.events.SoTouchEvent;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.NativeStandIn;

class SelectionInteractionTest {

  // A touch event in the given state (the stand-in keeps no state of its own).
  private static SoTouchEvent touch(SoTouchEvent.States state) {
    // Only getState is overridden; no other state is given to the event.
    return new SoTouchEvent() {
      @Override
      public SoTouchEvent.States getState() {
        return state;
      }
    };
  }

  // Value the given method of the event received, read from the stand-in's record.
  private static Object valueSet(List<NativeStandIn.Call> calls, Long event, String owner, String method) {
    for (NativeStandIn.Call c : calls)
      if (c.owner.equals(owner) && c.method.equals(method) && event.equals(c.args[0]))
        return c.args[1];
    return null;
  }

  // Runs the touch through the interaction and returns the handle of the event set in the action.
  private static Long convert(SoTouchEvent.States state, SoHandleEventAction action) {
    SoTouchEvent event = touch(state);
    // A reset for each touch keeps the record limited to one conversion.
    NativeStandIn.reset();
    new SelectionInteraction().doAction(event, action);
    for (NativeStandIn.Call c : NativeStandIn.calls())
      if (c.method.equals("setEventImpl") && action.getNativeResourceHandle().equals(c.args[0]))
        return (Long) c.args[1];
    return null;
  }

  @Test
  void touchDownMoveUpBecomeButton1PressMoveRelease() {
    SoHandleEventAction action = new SoHandleEventAction(new SbViewportRegion());
    int button1 = SoMouseButtonEvent.Buttons.BUTTON1.getValue();

    Long down = convert(SoTouchEvent.States.DOWN, action);
    assertNotNull(down);
    List<NativeStandIn.Call> calls = NativeStandIn.calls();
    assertEquals(button1, valueSet(calls, down, "SoMouseButtonEvent", "setButtonImpl"));
    assertEquals(SoButtonEvent.States.DOWN.getValue(), valueSet(calls, down, "SoButtonEvent", "setStateImpl"));

    Long move = convert(SoTouchEvent.States.MOVE, action);
    assertNotNull(move);
    calls = NativeStandIn.calls();
    assertEquals(SoLocation2Event.EventSources.MOUSE_MOVE.getValue(),
        valueSet(calls, move, "SoLocation2Event", "setEventSourceImpl"));
    // A move sets no button state, so no setStateImpl is recorded for that event.
    assertTrue(valueSet(calls, move, "SoButtonEvent", "setStateImpl") == null);

    Long up = convert(SoTouchEvent.States.UP, action);
    assertNotNull(up);
    calls = NativeStandIn.calls();
    assertEquals(button1, valueSet(calls, up, "SoMouseButtonEvent", "setButtonImpl"));
    assertEquals(SoButtonEvent.States.UP.getValue(), valueSet(calls, up, "SoButtonEvent", "setStateImpl"));
  }
}
