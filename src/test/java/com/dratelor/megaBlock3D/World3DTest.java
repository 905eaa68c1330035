/*
 * Checks the 3D pieces with plain arithmetic and no emulator: the box from Prim.getCube, the
 * quarter turns of Vertex, and how World3D.update gathers every object's triangles into allVertex
 * ordered by depth while leaving the objects themselves where they were.
 */
package com.dratelor.megaBlock3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class World3DTest {

	/**
	 * Compares to within 1e-9, since turns go through sine and cosine.
	 */
	static void assertPoint(double x, double y, double z, Point3D p) {
		assertEquals(x, p.x, 1e-9);
		assertEquals(y, p.y, 1e-9);
		assertEquals(z, p.z, 1e-9);
	}

	@Test
	public void cubeHasTwoTrianglesOnEachFaceAroundItsCentre() {
		// Width 10, height 20 and depth 40 put every corner 5, 10 and 20 from the centre on x, y
		// and z.
		Object3D cube = Prim.getCube(new Point3D(10, 20, 30), 10, 20, 40, 0x00FF00);
		assertPoint(10, 20, 30, cube.coor);
		assertEquals(12, cube.vertexes.size());
		int[] onFace = new int[6];
		for (int i = 0; i < 12; i++) {
			Vertex v = (Vertex) cube.vertexes.elementAt(i);
			Point3D[] p = {v.point1, v.point2, v.point3};
			for (int k = 0; k < 3; k++) {
				assertEquals(5, Math.abs(p[k].x - 10), 1e-9);
				assertEquals(10, Math.abs(p[k].y - 20), 1e-9);
				assertEquals(20, Math.abs(p[k].z - 30), 1e-9);
			}
			// A face's triangle has all three points on one side of the box.
			if (p[0].x == p[1].x && p[1].x == p[2].x) onFace[p[0].x < 10 ? 0 : 1]++;
			if (p[0].y == p[1].y && p[1].y == p[2].y) onFace[p[0].y < 20 ? 2 : 3]++;
			if (p[0].z == p[1].z && p[1].z == p[2].z) onFace[p[0].z < 30 ? 4 : 5]++;
		}
		// Indexes 0 and 1 count the low and high x faces, 2 and 3 y, 4 and 5 z; each must hold
		// exactly two triangles.
		for (int f = 0; f < 6; f++) assertEquals(2, onFace[f]);
	}

	@Test
	public void quarterTurnsMoveOneAxisOntoTheNext() {
		// At 90 degrees cos is 0 and sin 1, so rotateXY sends (x, y) to (-y, x): (10, 0, 0) goes
		// to (0, 10, 0).
		Vertex v = new Vertex(new Point3D(10, 0, 0), new Point3D(0, 10, 0), new Point3D(0, 0, 10), 0);
		v.rotateXY(90);
		assertPoint(0, 10, 0, v.point1);
		assertPoint(-10, 0, 0, v.point2);
		assertPoint(0, 0, 10, v.point3);
		// rotateYZ sends (y, z) to (-z, y): point1 at (0, 10, 0) goes to (0, 0, 10), point3 at (0,
		// 0, 10) to (0, -10, 0).
		v.rotateYZ(90);
		assertPoint(0, 0, 10, v.point1);
		assertPoint(0, -10, 0, v.point3);
		// rotateXZ sends (x, z) to (-z, x): point1 ends at (-10, 0, 0) and point2, still (-10, 0,
		// 0), at (0, 0, -10).
		v.rotateXZ(90);
		assertPoint(-10, 0, 0, v.point1);
		assertPoint(0, 0, -10, v.point2);
	}

	@Test
	public void updatePutsTheFarthestTrianglesFirstAndLeavesTheObjects() {
		World3D world = new World3D(240, 320);
		world.addObject(Prim.getCube(new Point3D(0, 0, 10), 10, 10, 10, 0x00FF00));
		world.addObject(Prim.getCube(new Point3D(0, 0, 20), 200, 200, 10, 0x101010));
		world.update(new Camera3D(new Point3D(5, 5, -50), 1, 0, 0));
		// Two cubes of 12 triangles each make 24.
		assertEquals(24, world.allVertex.size());
		for (int i = 0; i < 23; i++) {
			Vertex v = (Vertex) world.allVertex.elementAt(i);
			Vertex next = (Vertex) world.allVertex.elementAt(i + 1);
			assertTrue(v.getMaxCoor().z >= next.getMaxCoor().z);
		}
		// The wide flat cube reaches farther than the small one, so one of its triangles comes
		// first.
		assertEquals(0x101010, ((Vertex) world.allVertex.elementAt(0)).rgb);
		// 75 is the flat cube's far face, z 20 + 5, less the camera's z of -50; a turn in the xy
		// plane leaves z alone.
		assertEquals(75, ((Vertex) world.allVertex.elementAt(0)).getMaxCoor().z, 1e-9);
		// The object's own triangles still sit 5 from its centre (0, 0, 10), so update left them
		// in place.
		Vertex own = (Vertex) world.getObject(0).vertexes.elementAt(0);
		assertEquals(5, Math.abs(own.point1.x), 1e-9);
		assertEquals(5, Math.abs(own.point1.y), 1e-9);
		assertEquals(5, Math.abs(own.point1.z - 10), 1e-9);
	}
}
