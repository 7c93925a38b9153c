/*
 * Translates NEWT mouse and key events into So* scene events: each public method reads the
 * position, button or key, and the modifier state from the NEWT event, and passes them to one
 * static SoEventBuilder shared by every method. Mouse positions have y flipped against the height
 * of the given component, so that row 0 is the bottom row. Key symbols go through a lookup table
 * that is built on the first key event. On macOS the Control and Meta roles are swapped, both in
 * the key table and in the control flag passed with every event.
 */
package com.calnedor.inventor.viewercomponents.awt.newt.renderareas;

import com.jogamp.newt.event.InputEvent;
import com.jogamp.newt.event.KeyEvent;
import com.jogamp.newt.event.MouseEvent;
import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.events.SoKeyboardEvent;
import com.calnedor.inventor.events.SoLocation2Event;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.calnedor.inventor.events.SoMouseWheelEvent;
import com.calnedor.inventor.viewercomponents.SoEventBuilder;

import java.awt.Component;
import java.util.Hashtable;

/**
 * Has only static members, so every caller shares the key table and the event builder.
 */
public class NewtEventToSoEvent {
	/**
	 * Stays null until the first call to getKeySym fills it, so programs that only see mouse
	 * events never build it.
	 */
	private static Hashtable<Short, SoKeyboardEvent.Keys> newt2OivKey = null;

	/**
	 * Every event this class returns is produced by this single builder.
	 */
	private static SoEventBuilder s_ivEvent = new SoEventBuilder();

	/**
	 * Maps a NEWT key symbol to a So key. A symbol missing from the table, and VK_UNDEFINED, both
	 * give ANY, so the result is never null.
	 */
	private static SoKeyboardEvent.Keys getKeySym(short e) {
		if (newt2OivKey == null) {
			newt2OivKey = new Hashtable<Short, SoKeyboardEvent.Keys>();
			// pairs of NEWT key symbol and Open Inventor key
			Object[] pairs = {
				KeyEvent.VK_UNDEFINED		, SoKeyboardEvent.Keys.ANY,
				KeyEvent.VK_SHIFT		    , SoKeyboardEvent.Keys.LEFT_SHIFT,
				KeyEvent.VK_CONTROL			, SoKeyboardEvent.Keys.LEFT_CONTROL,
				KeyEvent.VK_ALT				, SoKeyboardEvent.Keys.LEFT_ALT,
				KeyEvent.VK_0				, SoKeyboardEvent.Keys.NUMBER_0,
				KeyEvent.VK_1				, SoKeyboardEvent.Keys.NUMBER_1,
				KeyEvent.VK_2				, SoKeyboardEvent.Keys.NUMBER_2,
				KeyEvent.VK_3				, SoKeyboardEvent.Keys.NUMBER_3,
				KeyEvent.VK_4				, SoKeyboardEvent.Keys.NUMBER_4,
				KeyEvent.VK_5				, SoKeyboardEvent.Keys.NUMBER_5,
				KeyEvent.VK_6				, SoKeyboardEvent.Keys.NUMBER_6,
				KeyEvent.VK_7				, SoKeyboardEvent.Keys.NUMBER_7,
				KeyEvent.VK_8				, SoKeyboardEvent.Keys.NUMBER_8,
				KeyEvent.VK_9				, SoKeyboardEvent.Keys.NUMBER_9,
				KeyEvent.VK_A				, SoKeyboardEvent.Keys.A,
				KeyEvent.VK_B				, SoKeyboardEvent.Keys.B,
				KeyEvent.VK_C				, SoKeyboardEvent.Keys.C,
				KeyEvent.VK_D				, SoKeyboardEvent.Keys.D,
				KeyEvent.VK_E				, SoKeyboardEvent.Keys.E,
				KeyEvent.VK_F				, SoKeyboardEvent.Keys.F,
				KeyEvent.VK_G				, SoKeyboardEvent.Keys.G,
				KeyEvent.VK_H				, SoKeyboardEvent.Keys.H,
				KeyEvent.VK_I				, SoKeyboardEvent.Keys.I,
				KeyEvent.VK_J				, SoKeyboardEvent.Keys.J,
				KeyEvent.VK_K				, SoKeyboardEvent.Keys.K,
				KeyEvent.VK_L				, SoKeyboardEvent.Keys.L,
				KeyEvent.VK_M				, SoKeyboardEvent.Keys.M,
				KeyEvent.VK_N				, SoKeyboardEvent.Keys.N,
				KeyEvent.VK_O				, SoKeyboardEvent.Keys.O,
				KeyEvent.VK_P				, SoKeyboardEvent.Keys.P,
				KeyEvent.VK_Q				, SoKeyboardEvent.Keys.Q,
				KeyEvent.VK_R				, SoKeyboardEvent.Keys.R,
				KeyEvent.VK_S				, SoKeyboardEvent.Keys.S,
				KeyEvent.VK_T				, SoKeyboardEvent.Keys.T,
				KeyEvent.VK_U				, SoKeyboardEvent.Keys.U,
				KeyEvent.VK_V				, SoKeyboardEvent.Keys.V,
				KeyEvent.VK_W				, SoKeyboardEvent.Keys.W,
				KeyEvent.VK_X				, SoKeyboardEvent.Keys.X,
				KeyEvent.VK_Y				, SoKeyboardEvent.Keys.Y,
				KeyEvent.VK_Z				, SoKeyboardEvent.Keys.Z,
				KeyEvent.VK_HOME			, SoKeyboardEvent.Keys.HOME,
				KeyEvent.VK_LEFT			, SoKeyboardEvent.Keys.LEFT_ARROW,
				KeyEvent.VK_UP				, SoKeyboardEvent.Keys.UP_ARROW,
				KeyEvent.VK_RIGHT			, SoKeyboardEvent.Keys.RIGHT_ARROW,
				KeyEvent.VK_DOWN			, SoKeyboardEvent.Keys.DOWN_ARROW,
				KeyEvent.VK_PAGE_UP			, SoKeyboardEvent.Keys.PAGE_UP,
				KeyEvent.VK_PAGE_DOWN		, SoKeyboardEvent.Keys.PAGE_DOWN,
				KeyEvent.VK_META			, SoKeyboardEvent.Keys.LEFT_META,
				KeyEvent.VK_END				, SoKeyboardEvent.Keys.END,
				KeyEvent.VK_NUMPAD0			, SoKeyboardEvent.Keys.PAD_0,
				KeyEvent.VK_NUMPAD1			, SoKeyboardEvent.Keys.PAD_1,
				KeyEvent.VK_NUMPAD2			, SoKeyboardEvent.Keys.PAD_2,
				KeyEvent.VK_NUMPAD3			, SoKeyboardEvent.Keys.PAD_3,
				KeyEvent.VK_NUMPAD4			, SoKeyboardEvent.Keys.PAD_4,
				KeyEvent.VK_NUMPAD5			, SoKeyboardEvent.Keys.PAD_5,
				KeyEvent.VK_NUMPAD6			, SoKeyboardEvent.Keys.PAD_6,
				KeyEvent.VK_NUMPAD7			, SoKeyboardEvent.Keys.PAD_7,
				KeyEvent.VK_NUMPAD8			, SoKeyboardEvent.Keys.PAD_8,
				KeyEvent.VK_NUMPAD9			, SoKeyboardEvent.Keys.PAD_9,
				KeyEvent.VK_ADD				, SoKeyboardEvent.Keys.PAD_ADD,
				KeyEvent.VK_SUBTRACT		, SoKeyboardEvent.Keys.PAD_SUBTRACT,
				KeyEvent.VK_MULTIPLY		, SoKeyboardEvent.Keys.PAD_MULTIPLY,
				KeyEvent.VK_DIVIDE			, SoKeyboardEvent.Keys.PAD_DIVIDE,
				KeyEvent.VK_F1				, SoKeyboardEvent.Keys.F1,
				KeyEvent.VK_F2				, SoKeyboardEvent.Keys.F2,
				KeyEvent.VK_F3				, SoKeyboardEvent.Keys.F3,
				KeyEvent.VK_F4				, SoKeyboardEvent.Keys.F4,
				KeyEvent.VK_F5				, SoKeyboardEvent.Keys.F5,
				KeyEvent.VK_F6				, SoKeyboardEvent.Keys.F6,
				KeyEvent.VK_F7				, SoKeyboardEvent.Keys.F7,
				KeyEvent.VK_F8				, SoKeyboardEvent.Keys.F8,
				KeyEvent.VK_F9				, SoKeyboardEvent.Keys.F9,
				KeyEvent.VK_F10				, SoKeyboardEvent.Keys.F10,
				KeyEvent.VK_F11				, SoKeyboardEvent.Keys.F11,
				KeyEvent.VK_F12				, SoKeyboardEvent.Keys.F12,
				KeyEvent.VK_BACK_SPACE		, SoKeyboardEvent.Keys.BACKSPACE,
				KeyEvent.VK_TAB				, SoKeyboardEvent.Keys.TAB,
				KeyEvent.VK_ENTER			, SoKeyboardEvent.Keys.ENTER,
				KeyEvent.VK_PAUSE			, SoKeyboardEvent.Keys.PAUSE,
				KeyEvent.VK_SCROLL_LOCK		, SoKeyboardEvent.Keys.SCROLL_LOCK,
				KeyEvent.VK_ESCAPE			, SoKeyboardEvent.Keys.ESCAPE,
				KeyEvent.VK_DELETE			, SoKeyboardEvent.Keys.KEY_DELETE,
				KeyEvent.VK_PRINTSCREEN		, SoKeyboardEvent.Keys.PRINT,
				KeyEvent.VK_INSERT			, SoKeyboardEvent.Keys.INSERT,
				KeyEvent.VK_NUM_LOCK		, SoKeyboardEvent.Keys.NUM_LOCK,
				KeyEvent.VK_CAPS_LOCK		, SoKeyboardEvent.Keys.CAPS_LOCK,
				KeyEvent.VK_SPACE			, SoKeyboardEvent.Keys.SPACE,
				KeyEvent.VK_QUOTE			,SoKeyboardEvent.Keys.APOSTROPHE,
				KeyEvent.VK_COMMA			, SoKeyboardEvent.Keys.COMMA,
				KeyEvent.VK_MINUS			, SoKeyboardEvent.Keys.MINUS,
				KeyEvent.VK_PERIOD			, SoKeyboardEvent.Keys.PERIOD,
				KeyEvent.VK_SLASH			, SoKeyboardEvent.Keys.SLASH,
				KeyEvent.VK_SEMICOLON		, SoKeyboardEvent.Keys.SEMICOLON,
				KeyEvent.VK_EQUALS			, SoKeyboardEvent.Keys.EQUAL,
				KeyEvent.VK_OPEN_BRACKET	, SoKeyboardEvent.Keys.BRACKETLEFT,
				KeyEvent.VK_BACK_SLASH		, SoKeyboardEvent.Keys.BACKSLASH,
				KeyEvent.VK_CLOSE_BRACKET	, SoKeyboardEvent.Keys.BRACKETRIGHT,
				KeyEvent.VK_BACK_QUOTE		, SoKeyboardEvent.Keys.GRAVE
			};
			// Entries are read in pairs, so the array must have an even length. Every key must box
			// to Short: an int key would box to Integer and the (Short) cast would throw
			// ClassCastException. If a key is listed twice, the last pair wins.
			for (int i=0; i<pairs.length; i+=2)
				newt2OivKey.put((Short) pairs[i], (SoKeyboardEvent.Keys) pairs[i+1]);

			// on Mac, control and meta keys are swapped
			String platform = System.getProperty("os.name").toLowerCase();
			// These puts run after the table is filled, so they overwrite the default pairs.
			// VK_CONTROL then yields LEFT_META and VK_META yields LEFT_CONTROL, which matches
			// isControlDown below.
			if (platform.contains("mac")) {
				newt2OivKey.put(KeyEvent.VK_CONTROL, SoKeyboardEvent.Keys.LEFT_META);
				newt2OivKey.put(KeyEvent.VK_META, SoKeyboardEvent.Keys.LEFT_CONTROL);
			}
		}

		// The short argument autoboxes to Short, which matches the Short keys put into the table
		// above, so get finds them.
		SoKeyboardEvent.Keys v = newt2OivKey.get(e);
		if (v == null)
			return SoKeyboardEvent.Keys.ANY;
		return v;
	}

	/**
	 * On macOS the Meta (Command) state is reported as control, so Command+click acts like
	 * Ctrl+click elsewhere. The os.name property is read again on every call.
	 */
	private static boolean isControlDown(InputEvent e) {
		String platform = System.getProperty("os.name").toLowerCase();
		if (platform.contains("mac"))
			return e.isMetaDown();

		return e.isControlDown();
	}

	public static SoMouseButtonEvent getMousePressEvent(MouseEvent e, Component component) {
		SoMouseButtonEvent.Buttons button = getButtonId(e);
		// Flips y against the component height. With a height of 600, a NEWT y of 0 (top row)
		// becomes 599 and a y of 599 becomes 0.
		int ypos = component.getSize().height-1-e.getY();
		return s_ivEvent.getMousePressEvent(e.getX(), ypos, button, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	public static SoMouseButtonEvent getMouseReleaseEvent(MouseEvent e, Component component) {
		SoMouseButtonEvent.Buttons button = getButtonId(e);
		int ypos = component.getSize().height-1-e.getY();
		return s_ivEvent.getMouseReleaseEvent(e.getX(), ypos, button, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	public static SoMouseButtonEvent getMouseDoubleClickEvent(MouseEvent e, Component component) {
		SoMouseButtonEvent.Buttons button = getButtonId(e);
		int ypos = component.getSize().height-1-e.getY();
		return s_ivEvent.getMouseDoubleClickEvent(e.getX(), ypos, button, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	/**
	 * Only NEWT buttons 1 to 3 have a match. Any other button, such as 4 or 5, becomes ANY.
	 */
	private static SoMouseButtonEvent.Buttons getButtonId(MouseEvent e) {
		switch (e.getButton()) {
			case MouseEvent.BUTTON1: return SoMouseButtonEvent.Buttons.BUTTON1;
			case MouseEvent.BUTTON2: return SoMouseButtonEvent.Buttons.BUTTON2;
			case MouseEvent.BUTTON3: return SoMouseButtonEvent.Buttons.BUTTON3;
		}
		return SoMouseButtonEvent.Buttons.ANY;
	}

	/**
	 * Turns wheel rotation into a scaled delta. With Shift held, index 0 of the rotation array is
	 * read; otherwise index 1.
	 */
	public static SoMouseWheelEvent getMouseWheelEvent(MouseEvent e, Component component) {
		int clicks;
		if (e.isShiftDown()) {
			// The cast truncates toward zero, so a rotation of 0.6 gives 0 clicks and -1.7 gives
			// -1.
			clicks = (int) e.getRotation()[0];
		} else {
			clicks = (int) e.getRotation()[1];
		}
		// 120 is the fallback passed in for OIV_WHEEL_DELTA. With it, 2 clicks give a delta of 240
		// and -1 click gives -120.
		int delta = clicks * SoPreferences.getInteger("OIV_WHEEL_DELTA", 120);
		return s_ivEvent.getMouseWheelEvent(delta, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	/**
	 * Pointer motion carries no button. Only the flipped position and the modifiers go to the
	 * builder.
	 */
	public static SoLocation2Event getMouseMoveEvent(MouseEvent e, Component component) {
		int ypos = component.getSize().height-1-e.getY();
		return s_ivEvent.getMouseMoveEvent(e.getX(), ypos, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	/**
	 * Uses the same y flip as motion, so the enter position is in the same coordinates as later
	 * move events.
	 */
	public static SoLocation2Event getMouseEnterEvent(MouseEvent e, Component component) {
		int ypos = component.getSize().height-1-e.getY();
		return s_ivEvent.getMouseEnterEvent(e.getX(), ypos, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	/**
	 * Leave events can report positions outside the component, so the flipped y can be negative or
	 * at least the height.
	 */
	public static SoLocation2Event getMouseLeaveEvent(MouseEvent e, Component component) {
		int ypos = component.getSize().height-1-e.getY();
		return s_ivEvent.getMouseLeaveEvent(e.getX(), ypos, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}

	public static SoKeyboardEvent getKeyPressEvent(KeyEvent e, Component component) {
		// The modifier flags come from the event's state, so pressing Shift alone gives LEFT_SHIFT
		// with the shift flag set as NEWT reports it.
		SoKeyboardEvent.Keys key = getKeySym(e.getKeySymbol());
		return s_ivEvent.getKeyPressEvent(key, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}


	/**
	 * Uses the same lookup as key press, so a press and its release map to the same So key.
	 */
	public static SoKeyboardEvent getKeyReleaseEvent(KeyEvent e, Component component) {
		SoKeyboardEvent.Keys key = getKeySym(e.getKeySymbol());
		return s_ivEvent.getKeyReleaseEvent(key, isControlDown(e), e.isShiftDown(), e.isAltDown());
	}
}
