package com.dratelor.megaBlock3D;

/**
 * Viewer position and the world's rotation angles, in degrees, in the xy, yz and xz planes.
 */
public class Camera3D {
	public Point3D coor;
	public double xy, yz, xz;
	public Camera3D(Point3D coor, double xy, double yz, double xz) {
		this.coor = coor; this.xy = xy; this.yz = yz; this.xz = xz;
	}
}
