package com.dratelor.util;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class SetPaint {
	/**
	 * Makes screen the current one on the MIDlet's display.
	 */
	public static void set(MIDlet m, Displayable screen) {
		Display.getDisplay(m).setCurrent(screen);
	}
}
