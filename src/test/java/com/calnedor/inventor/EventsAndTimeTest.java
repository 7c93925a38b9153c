/*
 * Checks that mouse and keyboard events, a field sensor and an elapsed-time engine pass their
 * handles and values to the runtime, as NativeStandIn records them. It also checks that the
 * runtime's sensor trigger runs the Java task. Further tests check how AWT key codes map to
 * runtime keys, and that a drawer's event hook is removed only once when its listeners are
 * cleared.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.drawers.SoLassoScreenDrawer;
import com.calnedor.inventor.drawers.SoPolyLineScreenDrawer;
import com.calnedor.inventor.engines.SoElapsedTime;
import com.calnedor.inventor.events.SoKeyboardEvent;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.sensors.SoFieldSensor;
import com.calnedor.inventor.sensors.SoSensor;
import org.junit.jupiter.api.Test;
import standin.NativeStandIn;

import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

/** React to events and time. */
class EventsAndTimeTest
{
    @Test
    void eventsSensorsAndEnginesReachTheRuntime() throws Exception
    {
        SoCone cone = new SoCone();
        // The field handle is taken before the reset, so the record checked below starts with the
        // event calls.
        long heightH = cone.height.getNativeResourceHandle();
        NativeStandIn.reset();

        SoMouseButtonEvent click = new SoMouseButtonEvent();
        click.setButton(SoMouseButtonEvent.Buttons.BUTTON1);
        SoMouseButtonEvent.isButtonPressEvent(click, SoMouseButtonEvent.Buttons.BUTTON1);
        // Both the setter and the static press test are expected to receive the event handle and
        // the button's numeric value.
        List<Object> press = List.of(click.getNativeResourceHandle(), SoMouseButtonEvent.Buttons.BUTTON1.getValue());
        assertEquals(press, Recorded.args("SoMouseButtonEvent", "setButtonImpl"));
        assertEquals(press, Recorded.args("SoMouseButtonEvent", "isButtonPressEventImpl"));

        AtomicInteger runs = new AtomicInteger();
        SoFieldSensor sensor = new SoFieldSensor(runs::incrementAndGet);
        sensor.attach(cone.height);
        assertEquals(List.of(sensor.getNativeResourceHandle(), heightH), Recorded.args("SoFieldSensor", "attachImpl"));
        // Attaching is also expected to record a setTaskNativ call carrying only the sensor
        // handle.
        assertEquals(List.of(sensor.getNativeResourceHandle()), Recorded.args("SoSensor", "setTaskNativ"));
        // The runtime triggers the sensor by its handle; the Java task runs.
        Method notify = SoSensor.class.getDeclaredMethod("notifySensor", long.class);
        notify.setAccessible(true);
        // notifySensor is static and receives only a handle, so it must find the sensor itself.
        // One call is expected to run the task exactly once.
        notify.invoke(null, sensor.getNativeResourceHandle());
        assertEquals(1, runs.get());

        SoElapsedTime clock = new SoElapsedTime();
        cone.height.connectFrom(clock.timeOut);
        // connectFrom records the destination field's handle first, then the handle of the engine
        // output it reads from.
        assertEquals(List.of(heightH, clock.timeOut.getNativeResourceHandle()), Recorded.args("SoField", "connectFromImpl"));
    }

    /** Java key codes, Meta and minus too, map to the runtime's key values; unknown codes give ANY. */
    @Test
    void javaKeyCodesMapToKeys()
    {
        SoKeyboardEvent key = new SoKeyboardEvent();
        NativeStandIn.reset();

        assertEquals(SoKeyboardEvent.Keys.A, SoKeyboardEvent.getKeySym(KeyEvent.VK_A));
        assertEquals(SoKeyboardEvent.Keys.LEFT_SHIFT, SoKeyboardEvent.getKeySym(KeyEvent.VK_SHIFT));
        // An unknown code such as -12345 gives ANY rather than an exception.
        assertEquals(SoKeyboardEvent.Keys.ANY, SoKeyboardEvent.getKeySym(-12345));
        assertEquals(SoKeyboardEvent.Keys.LEFT_META, SoKeyboardEvent.getKeySym(KeyEvent.VK_META));
        assertEquals(SoKeyboardEvent.Keys.MINUS, SoKeyboardEvent.getKeySym(KeyEvent.VK_MINUS));
        key.setKey(SoKeyboardEvent.getKeySym(KeyEvent.VK_A));
        assertEquals(List.of(key.getNativeResourceHandle(), SoKeyboardEvent.Keys.A.getValue()), Recorded.args("SoKeyboardEvent", "setKeyImpl"));
    }

    /** clear() after the last listener left removes no hook that is not there. */
    @Test
    void clearAfterLastListenerLeftRemovesTheHookOnce()
    {
        SoLassoScreenDrawer lasso = new SoLassoScreenDrawer();
        SbEventListener<SoPolyLineScreenDrawer.EventArg> listener = e -> {};
        NativeStandIn.reset();

        lasso.onFinish.addEventListener(listener);
        lasso.onFinish.removeEventListener(listener);
        lasso.onFinish.clear();
        // Removing the last listener already took the hook out. A clear on the now empty list must
        // add no second removal, so the count is 1.
        assertEquals(1, Recorded.all("SoPolyLineScreenDrawer", "removeOnFinishEventHandler").size());
    }
}
