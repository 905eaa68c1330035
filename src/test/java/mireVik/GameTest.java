/*
 * Starts a fresh game per test on the emulator and reads results from world objects and from
 * pixels of painted frames, with world index 1 the bait's cube and index 2 the snake's head. It
 * covers opening a game from the main menu, drawing, one-cell steps and turns, eating, and the end
 * on running into itself.
 */
package mireVik;

import static mireVik.Phone.frames;
import static mireVik.Phone.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratelor.megaBlock3D.Object3D;
import com.dratelor.megaBlock3D.Point3D;

import javax.microedition.lcdui.Image;

import menu.Menu;

import org.junit.Before;
import org.junit.Test;

public class GameTest {

	MireVik game;

	@Before
	public void newGame() throws Exception {
		game = Phone.newGame();
	}

	@Test
	public void startShowsTheMainMenuAndNewGameAGame() throws Exception {
		final Menu menu = (Menu) Phone.first;
		run(() -> {
			// A touch at y 60 lands on new game.
			menu.pointerPressed(menu.getWidth() / 2, 60);
			frames(menu, 1);
		});
		// New game builds another MireVik, so next sees it replace the fixture's game.
		assertTrue(Phone.next(game) instanceof MireVik);
	}

	// Colour of the screen where the game shows the world point (x, y) of a cube's near face.
	int colourAt(Image img, double x, double y) {
		int[] rgb = new int[1];
		// Screen centre is the world origin, y runs up, and world units scale by 300 / 305: x 50
		// lands 49 pixels right of centre after the int cast.
		img.getRGB(rgb, 0, 1, (int) (game.width / 2 + 300 * x / 305), (int) (game.height / 2 - 300 * y / 305), 1, 1);
		// Masking drops the alpha byte so the colour compares as plain 0xRRGGBB.
		return rgb[0] & 0xFFFFFF;
	}

	Point3D head() {
		return game.world.getObject(2).coor;
	}

	@Test
	public void drawsTheBoardSnakeAndBait() throws Exception {
		run(() -> {
			Phone.placeBait(game, 50, 50);
			Image img = frames(game, 1);
			assertEquals(0x101010, colourAt(img, -60, 60));
			assertEquals(0x00FF00, colourAt(img, head().x, head().y));
			assertEquals(0xFFFFFF, colourAt(img, 50, 50));
		});
	}

	void assertStep(double dx, double dy) throws Exception {
		Point3D from = head();
		// Waiting 260 ms is enough for the next frame to take one step of one 10-unit cell.
		Thread.sleep(260);
		frames(game, 1);
		assertEquals(from.x + dx, head().x, 0);
		assertEquals(from.y + dy, head().y, 0);
	}

	@Test
	public void snakeStepsOneCellAndTurnsByArrowKeyAndPad() throws Exception {
		run(() -> {
			frames(game, 1);
			// The snake starts moving toward +y.
			assertStep(0, 10);
			// Key -4 turns it toward +x.
			Phone.hold(game, -4, 2);
			assertStep(10, 0);
			// A touch centred near the bottom hits the pad key that turns toward -y.
			game.pointerPressed(game.width / 2, game.height - 40);
			frames(game, 2);
			game.pointerReleased(game.width / 2, game.height - 40);
			assertStep(0, -10);
		});
	}

	@Test
	public void eatingScoresGrowsTheTailAndMovesTheBait() throws Exception {
		run(() -> {
			// Bait on the head's cell is eaten on the next frame.
			Phone.placeBait(game, (int) head().x, (int) head().y);
			int size = game.world.getSize();
			Point3D tail = game.world.getObject(size - 1).coor;
			game.startTime = System.currentTimeMillis();
			frames(game, 1);
			assertEquals(1, game.score);
			assertEquals(size + 1, game.world.getSize());
			Point3D added = game.world.getObject(size).coor;
			// The added tail cube sits one 10-unit cell from the old tail along x or y, at the
			// same z.
			assertEquals(10, Math.abs(added.x - tail.x) + Math.abs(added.y - tail.y), 0);
			assertEquals(tail.z, added.z, 0);
			// The bait cube moves with the game's new bait cell.
			Object3D baitCube = game.world.getObject(1);
			assertEquals(game.bait.x, baitCube.coor.x, 0);
			assertEquals(game.bait.y, baitCube.coor.y, 0);
		});
	}

	@Test
	public void runningIntoItselfEndsTheGame() throws Exception {
		run(() -> {
			// Turning down while moving up sends the head back into the body.
			Phone.hold(game, -2, 2);
			Thread.sleep(260);
			frames(game, 2);
			assertFalse(game.life);
			// After the end the board's spot is painted white instead of the board colour.
			assertEquals(0xFFFFFF, colourAt(frames(game, 1), -60, 60));
		});
	}
}
