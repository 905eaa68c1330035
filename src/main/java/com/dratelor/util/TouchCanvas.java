/*
 * A base canvas that stores raw input in public fields for screens and helpers to poll. The key
 * and pointer callbacks record codes and positions, and hideNotify clears held state. Readers such
 * as MenuForm and KeyPad clear presKeyCode themselves once they act on it. It also provides
 * drawing and math helpers used by subclasses, including image scaling, a frame counter and random
 * numbers.
 */
package com.dratelor.util;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public abstract class TouchCanvas extends Canvas
{
	public void keyPressed(int keyCode)
	{		
		// The code stays here until keyReleased or a reader sets it back to 0. The 100 ms sleep
		// that follows holds up the event thread on each press.
		this.presKeyCode = keyCode;
		pressKey = true;
		sleep(100);
	}
	public void keyDragged(int keyCode)
	{
		this.dragKeyCode = keyCode;
	}
	public void keyReleased(int keyCode)
	{
		pressKey = false;
		presKeyCode = 0;
	}
	public void pointerPressed(int x, int y)
	{
		mousePressed = true;
		presMouseX = x;
		presMouseY = y;
	}
	public void pointerDragged(int x, int y)
	{
		dragMouseX = x;
		dragMouseY = y;
	}
	public void pointerReleased(int x, int y)
	{
		mousePressed = false;
		relMouseX = x;
		relMouseY = y;
	}

	/**
	 * A key or touch held while the screen changes is released on the next screen, so a hidden
	 * canvas forgets it.
	 */
	protected void hideNotify()
	{
		mousePressed = false;
		pressKey = false;
		presKeyCode = 0;
	}

	public boolean mousePressed;
	public int dragMouseX, dragMouseY, presMouseX, presMouseY, relMouseX, relMouseY, presKeyCode, dragKeyCode, relKeyCode;
	public boolean pressKey;

	// nearest-neighbour scaling to Xn x Yn
	public Image resize(Image src_i, int Xn, int Yn)
	{
		int[] rgb_m = null;
		int Wo, Ho, Wn, Hn;
		Wo = src_i.getWidth();
		Ho = src_i.getHeight();
		Wn = Xn;
		Hn = Yn;
		rgb_m = new int[Wo * Ho];
		int[] rgb_s = new int[Wn * Hn];
		src_i.getRGB(rgb_m, 0, Wo, 0, 0, Wo, Ho);
		for (int y = 0; y < Hn; y++)
		{
			for (int x = 0; x < Wn; x++)
			{
				// Each target pixel reads the source pixel at the proportionally scaled
				// coordinate. Halving a 100-wide image, target x 10 reads source x 10 * 100 / 50 =
				// 20.
				rgb_s[x + Wn * y] = rgb_m[(x * Wo / Wn) + Wo * ((y * Ho / Hn))];
			}
		}
		return Image.createRGBImage(rgb_s, Wn, Hn, true);
	}

	public int dist(int x1, int y1, int x2, int y2)
	{
		// The result is truncated: offsets 3 and 4 give 5, and offsets 1 and 1 give 1, from 1.41.
		return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	public long FPS, FPS_Count, FPS_Start;

	/**
	 * Call once per frame. It counts the calls and, when at least 1000 ms have passed since the
	 * window began, publishes the count and starts a new window, so it returns 0 during the first
	 * second.
	 */
	public String getFPS()
	{
		FPS_Count++;
		if (FPS_Start == 0)
			FPS_Start = System.currentTimeMillis();
		if (System.currentTimeMillis() - FPS_Start >= 1000)
		{
			FPS = FPS_Count;
			FPS_Count = 0;
			FPS_Start = System.currentTimeMillis();
		}
		return Long.toString(FPS);
	}

	public boolean pointCross(int point1x, int point1y, int point2x, int point2y, int Ax1, int Ay1, int Ax2, int Ay2)
	{
		int a;
		a = crossPointX(point1x, point1y, point2x, point2y, Ax1, Ay1, Ax2, Ay2);
		int b;
		b = crossPointY(point1x, point1y, point2x, point2y, Ax1, Ay1, Ax2, Ay2);
		if (point1x <= a && point1y >= a && point2x <= a && point2y >= a && Ax1 <= b && Ay1 >= b && Ax2 <= b
				&& Ay2 >= b)
		{
			return true;
		} else
		{
			return false;
		}
	}

	public int crossPointX(int point1x, int point1y, int point2x, int point2y, int Ax1, int Ay1, int Ax2, int Ay2)
	{
		int x1y2 = point1x * Ay1;
		int y1x2 = point1y * Ax1;
		int x3y4 = point2x * Ay2;
		int y3x4 = point2y * Ax2;
		return 0 - (((x1y2 - y1x2) * (point2y - point2x)) - ((x3y4 - y3x4) * (point1y - point1x))) / (((Ax1 - Ay1) * (point2y - point2x)) - ((Ax2 - Ay2) * (point1y - point1x)));
	}

	public int crossPointY(int point1x, int point1y, int point2x, int point2y, int Ax1, int Ay1, int Ax2, int Ay2)
	{
		int a = crossPointX(point1x, point1y, point2x, point2y, Ax1, Ay1, Ax2, Ay2);
		return (((Ax2 - Ay2) * a) - ((point2x * Ay2) - (point2y * Ax2))) / (point2y - point2x);
	}

	public static int random(int min, int max, int step)
    {
        // random(0, 10, 3) picks from 0, 3 and 6, since (10 - 0) / 3 = 3. When (max - min) / step
        // is not positive, nextInt throws.
        return min + new Random().nextInt((max-min)/step)*step;
    }


	public int randomSmooth(int min, int max)
	{
		// The unsigned shift drops the sign bit so the remainder is never negative, giving min to
		// max - 1. When min equals max the remainder divides by zero.
		return min+(new Random().nextInt()>>>1)%(max-min);
	}
	
	 public void sleep(long millis)
	    {
	        try 
	        {
	            Thread.sleep(millis);
	        } 
	        catch (Exception e) 
	        {
	            e.printStackTrace();
	        }	           
	    }
	
	public void repaints()
	{
		repaint();
		// The 40 ms sleep after each request keeps a loop calling this to about 25 frames a second
		// at most.
		sleep(40);
	}
	

}
