/*
 * Moves and grows a snake made of 10-unit green cubes kept in the shared world list from index 2
 * to the end, with the head at index 2. Each step inserts a new head one cube further along the
 * current direction and removes the last object, so the length stays the same, while add grows it
 * by appending one cube.
 */
package mireVik;

import com.dratelor.megaBlock3D.Object3D;
import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.megaBlock3D.Prim;
import com.dratelor.megaBlock3D.World3D;

public class Snake {
	
	/**
	 * Holds one of LEFT, UP, DOWN or RIGHT; any other value makes moving and add do nothing.
	 */
	int direction;
	
	static final int LEFT = 0, UP = 1,
	DOWN = 2, RIGHT = 3;
	
	World3D world;

	public void moving() {

		if (direction == UP) moveUp();
		if (direction == DOWN) moveDown();
		if (direction == LEFT) moveLeft();
		if (direction == RIGHT) moveRight();

	}

	/**
	 * Adds the furthest cube first, so the y+20 cube lands at index 2 as the head and the snake,
	 * facing UP, moves away from its body.
	 */
	public void create(int x, int y) {

		Object3D part1 = Prim.getCube(new Point3D(x, y, 10), 10, 10, 10, 0x00FF00);

		Object3D part2 = Prim.getCube(new Point3D(x, y + 10, 10), 10 , 10, 10, 0x00FF00);

		Object3D part3 = Prim.getCube(new Point3D(x, y + 20, 10), 10, 10, 10, 0x00FF00);

		world.addObject(part3);
		world.addObject(part2);
		world.addObject(part1);
	}

	/**
	 * Places the new cube 10 units from the current last object on the axis of direction, with the
	 * sign set per direction.
	 */
	public void add() {

		if (direction == UP)
			world.addObject(Prim.getCube(new Point3D(
					world.getObject(world.getSize() - 1).coor.x, 
					world.getObject(world.getSize() - 1).coor.y + 10, 
					world.getObject(world.getSize() - 1).coor.z), 
					10, 10, 10, 0x00FF00));

		if (direction == DOWN)
			world.addObject(Prim.getCube(new Point3D(
					world.getObject(world.getSize() - 1).coor.x, 
					world.getObject(world.getSize() - 1).coor.y - 10, 
					world.getObject(world.getSize() - 1).coor.z), 
	 				10, 10, 10, 0x00FF00));

		if (direction == LEFT)
			world.addObject(Prim.getCube(new Point3D(
					world.getObject(world.getSize() - 1).coor.x + 10, 
					world.getObject(world.getSize() - 1).coor.y, 
					world.getObject(world.getSize() - 1).coor.z), 
					10, 10, 10, 0x00FF00));

		if (direction == RIGHT)
			world.addObject(Prim.getCube(new Point3D(
					world.getObject(world.getSize() - 1).coor.x - 10,
					world.getObject(world.getSize() - 1).coor.y, 
					world.getObject(world.getSize() - 1).coor.z), 
					10, 10, 10, 0x00FF00));

	}

	public void moveLeft() {

		Object3D snakeHead = Prim.getCube(new Point3D(
				world.getObject(2).coor.x - 10, 
				world.getObject(2).coor.y, 
				world.getObject(2).coor.z), 
				10, 10, 10, 0x00FF00);

		world.insertObject(snakeHead, 2);
		world.removeObject(world.getSize() - 1);

	}

	/**
	 * Example: a head at (0, 20, 10) gives a new head at (0, 30, 10) at index 2; the old head
	 * shifts to index 3 and the tail at the end is removed.
	 */
	public void moveUp() {

		Object3D snakeHead = Prim.getCube(new Point3D(
				world.getObject(2).coor.x, 
				world.getObject(2).coor.y + 10, 
				world.getObject(2).coor.z), 
				10, 10, 10, 0x00FF00);

		world.insertObject(snakeHead, 2);
		world.removeObject(world.getSize() - 1);
	}

	public void moveRight() {

		Object3D snakeHead = Prim.getCube(new Point3D(
				world.getObject(2).coor.x + 10, 
				world.getObject(2).coor.y, 
				world.getObject(2).coor.z), 
				10, 10, 10, 0x00FF00);

		world.insertObject(snakeHead, 2);
		world.removeObject(world.getSize() - 1);

	}

	public void moveDown() {

		Object3D snakeHead = Prim.getCube(new Point3D(
				world.getObject(2).coor.x, 
				world.getObject(2).coor.y - 10, 
				world.getObject(2).coor.z), 
				10, 10, 10, 0x00FF00);

		world.insertObject(snakeHead, 2);
		world.removeObject(world.getSize() - 1);
	}

	/**
	 * The world must already hold two objects before create runs, since every method treats index
	 * 2 as the head.
	 */
	public Snake(World3D world) {
		this.world = world;		
	}
}
