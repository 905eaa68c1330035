package com.dratelor.megaBlock3D;

/**
 * One triangle. The constructor copies the points, so turning or moving it leaves the given
 * points where they were.
 */
public class Vertex {
	public Point3D point1, point2, point3;
	public int rgb;

	public Vertex(Point3D p1, Point3D p2, Point3D p3, int rgb) {
		point1 = new Point3D(p1.x, p1.y, p1.z);
		point2 = new Point3D(p2.x, p2.y, p2.z);
		point3 = new Point3D(p3.x, p3.y, p3.z);
		this.rgb = rgb;
	}

	// Turns the three points by angle degrees about the origin, x toward y.
	public void rotateXY(double angle) {
		double c = Math.cos(Math.toRadians(angle)), s = Math.sin(Math.toRadians(angle));
		Point3D[] p = {point1, point2, point3};
		for(int i = 0; i < 3; i++) { double x = p[i].x; p[i].x = x * c - p[i].y * s; p[i].y = x * s + p[i].y * c; }
	}
	// y toward z.
	public void rotateYZ(double angle) {
		double c = Math.cos(Math.toRadians(angle)), s = Math.sin(Math.toRadians(angle));
		Point3D[] p = {point1, point2, point3};
		for(int i = 0; i < 3; i++) { double y = p[i].y; p[i].y = y * c - p[i].z * s; p[i].z = y * s + p[i].z * c; }
	}
	// x toward z.
	public void rotateXZ(double angle) {
		double c = Math.cos(Math.toRadians(angle)), s = Math.sin(Math.toRadians(angle));
		Point3D[] p = {point1, point2, point3};
		for(int i = 0; i < 3; i++) { double x = p[i].x; p[i].x = x * c - p[i].z * s; p[i].z = x * s + p[i].z * c; }
	}

	public void translate(Point3D d) {
		Point3D[] p = {point1, point2, point3};
		for(int i = 0; i < 3; i++) { p[i].x += d.x; p[i].y += d.y; p[i].z += d.z; }
	}

	// The largest x, y and z of the three points.
	public Point3D getMaxCoor() {
		return new Point3D(Math.max(point1.x, Math.max(point2.x, point3.x)),
				Math.max(point1.y, Math.max(point2.y, point3.y)),
				Math.max(point1.z, Math.max(point2.z, point3.z)));
	}

	// The triangle's centre.
	public Point3D getCoor() {
		return new Point3D((point1.x + point2.x + point3.x) / 3, (point1.y + point2.y + point3.y) / 3,
				(point1.z + point2.z + point3.z) / 3);
	}
}
