package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;

public class FormText extends GuiElement {

	String strings[];
	boolean visiable = false;

	final static int charSize = 11;
	final static int strokeSpace = 20;
	
	public FormText(int x, int y, int xx, int yy, String formTex, TouchCanvas tc) {
		
		super(x, y, xx, yy, tc);
		name = "text";	
		elementText = formTex;
		// Text is wrapped only when it would be wider than the element at 11 pixels per character.
		if(formTex.length() * charSize > xx) 
		{
			// Each row holds xx / charSize characters and the last row takes the rest. With xx 300
			// that is 27, so 60 characters give 3 rows, the last of 6.
			strings = new String[(formTex.length() + xx / charSize - 1) / (xx / charSize)];
			int ss = 0;
			for(int s = 0; s < formTex.length(); s += xx / charSize)
			{
				strings[ss] = formTex.substring(s, Math.min(s + (xx / charSize), formTex.length()));
				if(ss < strings.length)ss++;					
			}
			// The height passed in is replaced by 20 pixels per row.
			this.yy = strings.length * strokeSpace; 
			visiable = true;
		}
		else
		{
			visiable = false;
		}
		int centerY = y + yy / 2;
				
	}	 

	public void elementDraw(Graphics g)
	{
		g.setColor(255, 255, 255);
		g.fillRect(x - xx / 2, y, xx, yy);
		g.setColor(0);
		g.drawRect(x - xx / 2, y, xx, yy);
		if(visiable)
		{
			for(int i = 0; i < strings.length; i++)
			{
				String string = strings[i];
				for(int s = 0; s < string.length(); s++)
				{					
					g.drawChar(string.charAt(s), x + s * charSize - xx / 2, y + i * strokeSpace,0);
				}
			}
		}
		else
		{
			g.drawString(elementText, x - xx / 2, y - yy / 2, 0);
		}
	}
	
}
