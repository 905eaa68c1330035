package com.dratelor.megaBlock3D;

import java.util.Vector;

/**
 * coor is the object's centre; vertexes holds its triangles.
 */
public class Object3D {
	public Point3D coor;
	public Vector vertexes = new Vector();
}
