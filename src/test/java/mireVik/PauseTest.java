/*
 * Walks the switches between a game and its pause menu on the emulator: the pad's pause key and
 * the right soft key pause, pause menu choices resume, open the instructions or go to the main
 * menu, and the left soft key hides or shows the pad. Each step runs on the event thread, then the
 * test waits off it for the emulator to show the next screen.
 */
package mireVik;

import static mireVik.Phone.current;
import static mireVik.Phone.frames;
import static mireVik.Phone.next;
import static mireVik.Phone.run;
import static mireVik.Phone.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import menu.Instruction;
import menu.Menu;
import menu.PauseMenu;

import org.junit.Before;
import org.junit.Test;

public class PauseTest {

	MireVik game;
	PauseMenu pause;

	@Before
	public void newGame() throws Exception {
		game = Phone.newGame();
		pause = game.pause;
	}

	// to follows from and stays current while the emulator paints it.
	static void switchesTo(Displayable to, Displayable from) throws InterruptedException {
		assertSame(to, next(from));
		settle();
		// After settle the new screen must still be current, not only have appeared once.
		assertSame(to, current());
	}

	// Each press is held while the screen changes, so its release goes to the next screen.
	@Test
	public void pauseAndResumeKeepTheGameTwiceInARow() throws Exception {
		run(() -> {
			game.score = 5;
			// A touch three quarters across and 10 from the bottom hits the pad's pause key.
			game.pointerPressed(game.width / 4 * 3, game.height - 10);
			frames(game, 2);
		});
		assertSame(pause, next(game));
		run(() -> {
			// The first item, at y 60, resumes the game.
			pause.pointerPressed(pause.getWidth() / 2, 60);
			frames(pause, 1);
		});
		switchesTo(game, pause);
		run(() -> {
			// Key -7 pauses as well.
			game.keyPressed(-7);
			frames(game, 2);
		});
		switchesTo(pause, game);
		run(() -> {
			pause.keyPressed(-5);
			frames(pause, 1);
		});
		switchesTo(game, pause);
		// Resuming shows the same game object, so its score is kept.
		assertEquals(5, game.score);
		run(() -> {
			// The item at y 130 leaves for the main menu.
			pause.pointerPressed(pause.getWidth() / 2, 130);
			frames(pause, 1);
		});
		assertTrue(next(game) instanceof Menu);
	}

	@Test
	public void instructionOpensFromThePauseMenuAndBackReturns() throws Exception {
		run(() -> {
			game.keyPressed(-7);
			frames(game, 2);
		});
		next(game);
		run(() -> {
			// Releasing the -7 that paused clears it; down then moves to index 1 and fire opens
			// the instructions.
			pause.keyReleased(-7);
			pause.keyPressed(-2);
			frames(pause, 1);
			pause.keyReleased(-2);
			pause.keyPressed(-5);
			frames(pause, 1);
		});
		final Instruction instruction = (Instruction) next(pause);
		run(() -> {
			// Releasing the fire that opened this form first, so the next fire is a fresh press on
			// back.
			instruction.keyReleased(-5);
			instruction.keyPressed(-5);
			frames(instruction, 1);
		});
		assertSame(pause, next(instruction));
	}

	@Test
	public void leftSoftKeyTogglesThePadOncePerPress() throws Exception {
		run(() -> {
			// Each hold is one press over two frames, and the pad flips once per press, not once
			// per frame.
			Phone.hold(game, -6, 2);
			assertFalse(game.keypad.paint);
			Phone.hold(game, -6, 2);
			assertTrue(game.keypad.paint);
		});
	}
}
