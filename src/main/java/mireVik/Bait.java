package mireVik;

/**
 * The bait's cell on the board.
 */
public class Bait {
	int x, y;
	public Bait(int x, int y) { this.x = x; this.y = y; }
}
