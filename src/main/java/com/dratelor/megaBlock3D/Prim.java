package com.dratelor.megaBlock3D;

/**
 * Ready-made objects.
 */
public class Prim {
	// Corner i of a box has x from bit 0, y from bit 1 and z from bit 2.
	static final int[] cubeFaces = {
		0, 1, 3,  0, 3, 2,	// z -
		4, 5, 7,  4, 7, 6,	// z +
		0, 1, 5,  0, 5, 4,	// y -
		2, 3, 7,  2, 7, 6,	// y +
		0, 2, 6,  0, 6, 4,	// x -
		1, 3, 7,  1, 7, 5	// x +
	};

	/**
	 * A box of 12 triangles, two a face, centred on c: width along x, height along y, depth
	 * along z.
	 */
	public static Object3D getCube(Point3D c, int width, int height, int depth, int rgb) {
		Point3D[] corner = new Point3D[8];
		for(int i = 0; i < 8; i++) {
			corner[i] = new Point3D(c.x + ((i & 1) == 0 ? -width : width) / 2.0,
					c.y + ((i & 2) == 0 ? -height : height) / 2.0,
					c.z + ((i & 4) == 0 ? -depth : depth) / 2.0);
		}
		Object3D o = new Object3D();
		o.coor = c;
		for(int f = 0; f < cubeFaces.length; f += 3) {
			o.vertexes.addElement(new Vertex(corner[cubeFaces[f]], corner[cubeFaces[f + 1]], corner[cubeFaces[f + 2]], rgb));
		}
		return o;
	}
}
