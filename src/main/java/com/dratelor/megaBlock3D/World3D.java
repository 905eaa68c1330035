/*
 * Holds a list of Object3D meshes and renders them as filled triangles. update must run before
 * paint. It copies every Vertex of every object, rotates each copy by the camera angles, shifts it
 * by the camera position and sorts the copies by depth. paint then projects each stored triangle
 * in perspective and fills it with its colour. allVertex is the state these two methods share, and
 * it is rebuilt on each update.
 */
package com.dratelor.megaBlock3D;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class World3D {
	Vector objects = new Vector();
	public void addObject(Object3D o) {
		objects.addElement(o); 
	}
	public Object3D getObject(int index) {
		return (Object3D)objects.elementAt(index); 
	}
	public void insertObject(Object3D o, int index) {
		objects.insertElementAt(o, index); 
	}
	/**
	 * After the insert, the old object sits at index + 1, so removing that one leaves the new one
	 * at index.
	 */
	public void replaceObject(Object3D o, int index) {
		objects.insertElementAt(o, index); 
		objects.removeElementAt(index+1);
	}
	public void removeObject(int index) {
		objects.removeElementAt(index); 
	}
	public int getSize() { 
		return objects.size(); 
	}
 
	Camera3D camera;
	/**
	 * Camera-space triangles built by update and read by paint. It is null until the first update,
	 * so paint before that throws.
	 */
	Vector allVertex;
 
	public void update(Camera3D c) { 
		this.camera = c;
		allVertex = new Vector(); 
		for(int i=0; i< objects.size(); i++) {
			Object3D o = (Object3D)objects.elementAt(i);
			for(int i2=0; i2 < o.vertexes.size(); i2++) {
				Vertex v = (Vertex)o.vertexes.elementAt(i2);
				Vertex nV = new Vertex(v.point1, v.point2, v.point3, v.rgb);
				nV.rotateXY(c.xy);
				nV.rotateYZ(c.yz);
				nV.rotateXZ(c.xz);
				nV.translate(new Point3D(-c.coor.x,-c.coor.y,-c.coor.z));
				allVertex.addElement(nV);
			}
		}
		// bubble sort: farthest triangles first
		boolean swapped = true;
		while(swapped == true) {
			swapped = false;
			// Passes repeat until one makes no swap. With n triangles that is at most n passes of
			// n - 1 comparisons each, and the comparison puts larger getMaxCoor().z earlier.
			for(int sv=0; sv < allVertex.size()-1; sv++) {
				Vertex sortV1 = (Vertex)allVertex.elementAt(sv);
				Vertex sortV2 = (Vertex)allVertex.elementAt(sv+1);
				if(sortV2.getMaxCoor().z > sortV1.getMaxCoor().z) {
					swapped = true; allVertex.setElementAt(sortV1,sv+1);  allVertex.setElementAt(sortV2,sv);  
				}				
			}			
		}
	}
	int width, height;
	public World3D(int w, int h) { width = w; height = h; }
 
	/**
	 * Projection scale: a point at z 0 maps at scale 1, and at z 300 at 300 / 600, half scale.
	 */
	final static int fokus = 300;
	final static int visiableDistance = 10000;

	public void paint(Graphics g) {
		for(int ii=0; ii < allVertex.size(); ii++) {
			Vertex nv = (Vertex)allVertex.elementAt(ii);
			if(nv.getCoor().z > -200 && nv.getCoor().z < visiableDistance) {
				// On a 240-wide screen a point at x 100 and z 300 lands at 120 + 300 * 100 / 600 =
				// 170. y is subtracted so that positive y goes up the screen.
				int x1 = (int)(width/2 + fokus * nv.point1.x/(fokus + nv.point1.z));
				int y1 = (int)(height/2 - fokus * nv.point1.y/(fokus + nv.point1.z));
				int x2 = (int)(width/2 + fokus * nv.point2.x/(fokus + nv.point2.z));
				int y2 = (int)(height/2 - fokus * nv.point2.y/(fokus + nv.point2.z));
				int x3 = (int)(width/2 + fokus * nv.point3.x/(fokus + nv.point3.z));
				int y3 = (int)(height/2 - fokus * nv.point3.y/(fokus + nv.point3.z));
				g.setColor(nv.rgb);
				g.fillTriangle(x1, y1, x2, y2, x3, y3);
				g.setColor(0);
			}
		}
	}
}
