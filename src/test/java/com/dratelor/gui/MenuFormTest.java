/*
 * Drives menu forms through their own key and paint methods on the emulator's event thread. It
 * checks that arrows move the selection and fire chooses once a press, and that a long text wraps
 * without losing characters and pushes later elements below it.
 */
package com.dratelor.gui;

import static mireVik.Phone.frames;
import static mireVik.Phone.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import menu.PauseMenu;
import mireVik.Phone;

import org.junit.Test;

public class MenuFormTest {

	/**
	 * A full key press: the form sees the key held over two painted frames before it is released.
	 */
	static void press(MenuForm menu, int keyCode) {
		menu.keyPressed(keyCode);
		frames(menu, 2);
		menu.keyReleased(keyCode);
	}

	@Test
	public void arrowsMoveTheSelectionAndFireChoosesItOnceAPress() throws Exception {
		// An array, so the anonymous subclass can count its calls.
		final int[] chosen = {0};
		final MenuForm menu = new PauseMenu("pause", Phone.midlet(), null) {
			public void punktActive(String punkt) { chosen[0]++; }
		};
		run(() -> {
			press(menu, -5);
			assertEquals(1, chosen[0]);
			press(menu, -2);
			assertEquals(1, menu.activePunkt);
			press(menu, -1);
			assertEquals(0, menu.activePunkt);
			// Up from the first item wraps round to index 2.
			press(menu, -1);
			assertEquals(2, menu.activePunkt);
		});
	}

	@Test
	public void formTextKeepsEveryCharacterAndWhatFollowsGoesBelowIt() throws Exception {
		Phone.midlet();
		String text = "Steer with the arrow keys or the pad, eat the white cube now.";
		FormText wrapped = new FormText(150, 70, 300, 25, text, null);
		StringBuffer rows = new StringBuffer();
		for (int i = 0; i < wrapped.strings.length; i++) rows.append(wrapped.strings[i]);
		assertEquals(text, rows.toString());
		// Each wrapped row adds 20 to the text block's height.
		assertEquals(wrapped.strings.length * 20, wrapped.getHeight());
		// A text that fits one row is drawn as one string.
		new FormText(150, 70, 300, 25, "back", null).elementDraw(Image.createImage(300, 100).getGraphics());
		// An element added after a wrapped text goes below it.
		MenuForm menu = new MenuForm("menu", Phone.midlet());
		menu.addText(text);
		menu.addPunkt("back");
		GuiElement block = (GuiElement) menu.elements.elementAt(0), key = (GuiElement) menu.elements.elementAt(1);
		// The key's top edge, its y less half its height, must lie under the block's y plus its
		// whole height.
		assertTrue(key.getY() - key.getHeight() / 2 > block.getY() + block.getHeight());
	}
}
