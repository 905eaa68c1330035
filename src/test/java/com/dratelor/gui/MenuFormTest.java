package com.dratelor.gui;

import static mireVik.Phone.frames;
import static mireVik.Phone.run;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import menu.PauseMenu;
import mireVik.Phone;

import org.junit.Test;

public class MenuFormTest {

	static void press(MenuForm menu, int keyCode) {
		menu.keyPressed(keyCode);
		frames(menu, 2);
		menu.keyReleased(keyCode);
	}

	@Test
	public void upAndDownMoveTheSelectionOneItemAPressAndWrap() throws Exception {
		final MenuForm menu = new PauseMenu("pause", Phone.midlet(), null);
		run(() -> {
			press(menu, -2);
			assertEquals(1, menu.activePunkt);
			press(menu, -1);
			assertEquals(0, menu.activePunkt);
			press(menu, -1);
			assertEquals(2, menu.activePunkt);
		});
	}

	@Test
	public void formTextKeepsEveryCharacterOfItsText() throws Exception {
		Phone.midlet();
		String text = "Steer with the arrow keys or the pad, eat the white cube now.";
		FormText wrapped = new FormText(150, 70, 300, 25, text, null);
		StringBuffer rows = new StringBuffer();
		for (int i = 0; i < wrapped.strings.length; i++) rows.append(wrapped.strings[i]);
		assertEquals(text, rows.toString());
		assertEquals(wrapped.strings.length * 20, wrapped.getHeight());
		// A text that fits one row is drawn as one string.
		new FormText(150, 70, 300, 25, "back", null).elementDraw(Image.createImage(300, 100).getGraphics());
	}
}
