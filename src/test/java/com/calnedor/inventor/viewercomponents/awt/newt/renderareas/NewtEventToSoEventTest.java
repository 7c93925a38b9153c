/*
 * Checks that NewtEventToSoEvent turns a NEWT mouse press and key presses into SoEventBuilder
 * calls with the converted position, button or key, and modifier flags. The canvas height is used
 * to flip y.
 */
package com.calnedor.inventor.viewercomponents.awt.newt.renderareas;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.calnedor.inventor.events.SoKeyboardEvent;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.jogamp.newt.event.InputEvent;
import com.jogamp.newt.event.KeyEvent;
import com.jogamp.newt.event.MouseEvent;

import java.awt.Canvas;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.NativeStandIn;

class NewtEventToSoEventTest {

  /**
   * Searches the record from the end for the latest SoEventBuilder call of the given name, then
   * drops its first argument so only the converted values are compared.
   */
  private static Object[] lastArgsOf(String method) {
    List<NativeStandIn.Call> calls = NativeStandIn.calls();
    for (int i = calls.size() - 1; i >= 0; i--)
      if (calls.get(i).owner.equals("SoEventBuilder") && calls.get(i).method.equals(method))
        return Arrays.copyOfRange(calls.get(i).args, 1, calls.get(i).args.length);
    throw new AssertionError(method + " not called: " + calls);
  }

  @Test
  void mousePressAndKeyPressBecomeInventorEvents() {
    Canvas canvas = new Canvas();
    // The height of 100 is used to turn y = 10 into 89.
    canvas.setSize(200, 100);
    MouseEvent press = new MouseEvent(MouseEvent.EVENT_MOUSE_PRESSED, canvas, 0L, InputEvent.CTRL_MASK,
        30, 10, (short) 1, MouseEvent.BUTTON1, new float[3], 1f);
    KeyEvent key = KeyEvent.create(KeyEvent.EVENT_KEY_PRESSED, canvas, 0L, InputEvent.ALT_MASK,
        KeyEvent.VK_A, KeyEvent.VK_A, 'a');
    // Enum values are read before the reset, so any native calls they make are not counted.
    int button1 = SoMouseButtonEvent.Buttons.BUTTON1.getValue();
    int keyA = SoKeyboardEvent.Keys.A.getValue();
    NativeStandIn.reset();

    NewtEventToSoEvent.getMousePressEvent(press, canvas);
    // x, y from the bottom row (100 - 1 - 10), button, ctrl, shift, alt
    assertArrayEquals(new Object[] {30, 89, button1, true, false, false},
        lastArgsOf("getMousePressEventImpl"));

    NewtEventToSoEvent.getKeyPressEvent(key, canvas);
    // key, ctrl, shift, alt
    assertArrayEquals(new Object[] {keyA, false, false, true}, lastArgsOf("getKeyPressEventImpl"));

    // A minus key with no modifiers maps to Keys.MINUS with all three flags false.
    KeyEvent minus = KeyEvent.create(KeyEvent.EVENT_KEY_PRESSED, canvas, 0L, 0,
        KeyEvent.VK_MINUS, KeyEvent.VK_MINUS, '-');
    NewtEventToSoEvent.getKeyPressEvent(minus, canvas);
    assertArrayEquals(new Object[] {SoKeyboardEvent.Keys.MINUS.getValue(), false, false, false},
        lastArgsOf("getKeyPressEventImpl"));
  }
}
