package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the menu and pad elements: a box of xx by yy centred on (x, y) that a touch or a
 * hardware key presses.
 */
public abstract class GuiElement {

	int x, y, xx, yy;
	String name;
	String elementText;
	TouchCanvas canvas;
	boolean pressKey;

	public GuiElement(int x, int y, int xx, int yy, TouchCanvas canvas) {
		this.x = x;
		this.y = y;
		this.xx = xx;
		this.yy = yy;
		this.canvas = canvas;
	}

	/**
	 * Checked on every frame: the element is pressed while the canvas is touched inside its box.
	 */
	public void elementCreated() {
		pressKey = canvas.mousePressed
				&& Math.abs(canvas.presMouseX - x) <= xx / 2
				&& Math.abs(canvas.presMouseY - y) <= yy / 2;
	}

	public abstract void elementDraw(Graphics g);

	public boolean getPressKey() { return pressKey; }

	public void keyReleased() { pressKey = false; }

	// Pressed by a held hardware key instead of a touch.
	public void keyDrag() { pressKey = true; }

	public String getElementText() { return elementText; }

	public int getX() { return x; }

	public int getY() { return y; }

	public int getWidth() { return xx; }

	public int getHeight() { return yy; }
}
