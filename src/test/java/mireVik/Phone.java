package mireVik;

import com.dratelor.gui.MenuForm;
import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.megaBlock3D.Prim;

import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import menu.Menu;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The MIDlet started once in MicroEmulator without a window. Steps run on the emulator's event
 * thread, so that its own frames, key events and show and hide notices come between steps, not
 * inside them.
 */
public class Phone {

	public interface Step {
		void run() throws Exception;
	}

	static MIDlet midlet;
	/** The screen that the start made current. */
	public static Displayable first;

	public static synchronized MIDlet midlet() throws Exception {
		if (midlet == null) {
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "mireVik.Main"});
			midlet = MIDletBridge.getCurrentMIDlet();
			while (current() == null) Thread.sleep(10);
			first = current();
		}
		return midlet;
	}

	public static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	/** Waits for the screen that follows from, as the emulator shows screens a moment later. */
	public static Displayable next(Displayable from) throws InterruptedException {
		for (int i = 0; i < 200 && current() == from; i++) Thread.sleep(10);
		return current();
	}

	/** Lets the emulator paint the current screen for a while. */
	public static void settle() throws InterruptedException {
		Thread.sleep(300);
	}

	public static void run(final Step step) throws Exception {
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet()).callSerially(() -> {
			try {
				step.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		done.await();
		if (failure[0] instanceof Error) throw (Error) failure[0];
		if (failure[0] != null) throw (Exception) failure[0];
	}

	/** Paints n frames of the screen and gives the last one. */
	public static Image frames(MireVik screen, int n) {
		Image img = Image.createImage(screen.getWidth(), screen.getHeight());
		for (int i = 0; i < n; i++) screen.paint(img.getGraphics());
		return img;
	}

	public static void frames(MenuForm screen, int n) {
		Graphics g = Image.createImage(screen.getWidth(), screen.getHeight()).getGraphics();
		for (int i = 0; i < n; i++) screen.paint(g);
	}

	/** A key held on the game for n frames. */
	public static void hold(MireVik game, int keyCode, int n) {
		game.keyPressed(keyCode);
		frames(game, n);
		game.keyReleased(keyCode);
	}

	/** A game started by the main menu's new game, current, with the bait off the snake's way. */
	public static MireVik newGame() throws Exception {
		Displayable before = Display.getDisplay(midlet()).getCurrent();
		run(() -> new Menu("Menu", midlet).punktActive("new game"));
		final MireVik game = (MireVik) next(before);
		run(() -> placeBait(game, -100, -100));
		return game;
	}

	/** Puts the bait and its cube, world index 1, on the cell (x, y). */
	public static void placeBait(MireVik game, int x, int y) {
		game.bait = new Bait(x, y);
		game.world.replaceObject(Prim.getCube(new Point3D(x, y, 10), 10, 10, 10, 0xFFFFFF), 1);
	}
}
