/*
 * A point or offset in 3D space, held as doubles.
 */
package com.dratelor.megaBlock3D;

public class Point3D {
	public double x, y, z;
	public Point3D(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
