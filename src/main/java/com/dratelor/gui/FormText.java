/*
 * A white, black-bordered text box. When the text is wider than the box at 11 pixels a character,
 * the constructor splits it into rows of equal length and makes the box tall enough for them.
 * elementDraw then paints those rows one character at a time, or paints short text as a single
 * string.
 */
package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;

public class FormText extends GuiElement {

	String strings[];
	boolean wrapped = false;

	final static int charSize = 11;
	final static int strokeSpace = 20;
	
	public FormText(int x, int y, int xx, int yy, String text, TouchCanvas tc) {
		
		super(x, y, xx, yy, tc);
		name = "text";	
		elementText = text;
		if(text.length() * charSize > xx) 
		{
			// Each row holds xx / charSize characters and the last row takes the rest. With xx 300
			// that is 27, so 60 characters give 3 rows, the last of 6.
			strings = new String[(text.length() + xx / charSize - 1) / (xx / charSize)];
			int row = 0;
			for(int s = 0; s < text.length(); s += xx / charSize)
			{
				strings[row] = text.substring(s, Math.min(s + (xx / charSize), text.length()));
				if(row < strings.length)row++;					
			}
			// The height becomes 20 pixels per row and replaces the yy passed in, so 3 rows give a
			// 60-pixel box.
			this.yy = strings.length * strokeSpace; 
			wrapped = true;
		}
		else
		{
			wrapped = false;
		}
				
	}	 

	public void elementDraw(Graphics g)
	{
		g.setColor(255, 255, 255);
		g.fillRect(x - xx / 2, y, xx, yy);
		g.setColor(0);
		g.drawRect(x - xx / 2, y, xx, yy);
		if(wrapped)
		{
			for(int i = 0; i < strings.length; i++)
			{
				String string = strings[i];
				for(int s = 0; s < string.length(); s++)
				{					
					// Each character gets a fixed 11-pixel cell, counted from the box's left edge
					// at x - xx / 2, so a row never spreads past xx.
					g.drawChar(string.charAt(s), x + s * charSize - xx / 2, y + i * strokeSpace,0);
				}
			}
		}
		else
		{
			// Short text keeps the yy given by the caller and is placed half that height above y.
			g.drawString(elementText, x - xx / 2, y - yy / 2, 0);
		}
	}
	
}
