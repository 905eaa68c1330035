/*
 * A button element that fills its centred box light grey, or darker grey while pressed, and writes
 * its label in black over it.
 */
package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A labelled button, drawn darker while pressed.
 */
public class Key extends GuiElement {

	public Key(int x, int y, int xx, int yy, String text, TouchCanvas tc) {
		super(x, y, xx, yy, tc);
		name = "key";
		elementText = text;
	}

	public void elementDraw(Graphics g) {
		if(pressKey) g.setColor(120, 120, 120);
		else g.setColor(220, 220, 220);
		g.fillRect(x - xx / 2, y - yy / 2, xx, yy);
		g.setColor(0);
		// Raising the text's top by half the font height puts the middle of the label on y.
		g.drawString(elementText, x, y - Font.getDefaultFont().getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
	}
}
