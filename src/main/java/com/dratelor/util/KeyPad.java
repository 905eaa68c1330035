/*
 * A control pad of seven Key buttons in a 120-pixel band at the bottom of the screen. paint draws
 * the keys, puts the text of a touched key in keyText and sets pressKey while any key is down. It
 * also turns hardware key codes from the shared TouchCanvas into the same keys. Slot 4 ("^") hides
 * and shows the full pad, and while the pad is hidden only slots 4 and 5 are drawn.
 */
package com.dratelor.util;

import com.dratelor.gui.Key;

import javax.microedition.lcdui.Graphics;

public class KeyPad 
{
	/**
	 * Slots 0 to 3 are up, down, left and right, 4 toggles the pad, 5 is pause and 6 is the centre
	 * "+".
	 */
	Key keys[] = new Key[7];
	
	/**
	 * True while the full pad is shown. Slot 4 or key code -6 flips it.
	 */
	public boolean paint;	
	
	public boolean pressKey;
	public String keyText;
	int screenWidth;	
	int screenHeight;
	TouchCanvas canv;
	
	
	public void paint(Graphics g)
	{
		
		if(paint)
		{
			
			g.setColor(33, 152, 33);
			g.fillRect(0, screenHeight - 120, screenWidth, 120);
			g.setColor(0);
			g.drawRect(0, screenHeight - 120, screenWidth, 120);	
			
			for(int k = 0; k < keys.length; k++)
			{
				Key key = keys[k];
				key.elementCreated();
				key.elementDraw(g);
				if(key.getPressKey())
				{
					keyText = key.getElementText();					
				}
				if(k == 4 && key.getPressKey())
				{
					paint = false;
					// Sleeping 250 ms on the paint thread after a toggle delays the next frame's
					// check of slot 4.
					sleep(250);
				}
			}
			
		}
		else
		{
			// The loop stops before the last slot, so a hidden pad draws only slots 4 and 5.
			for(int k = 4; k < keys.length - 1; k++)
			{
				Key key = keys[k];
				key.elementCreated();
				key.elementDraw(g);
				if(k == 4)
				{
					if(key.getPressKey())
					{
						paint = true;
						sleep(250);
					}
				}
				if(key.getPressKey())
				{
					keyText = key.getElementText();					
				}
			}
		}
		
		// pressKey counts touch presses on all seven keys, including the ones not drawn while
		// hidden. The hardware checks below can set it true again.
		if(countPressedKeys(this) > 0)
		{
			pressKey = true;			
		}
		else{
			pressKey = false;
		}
		
		// Hardware key codes -1 to -7 drive the matching pad keys, and -6 toggles the pad like
		// slot 4, once a press: its code is cleared after the toggle. keyText is not reset in this
		// class, so it keeps the last key's text.
		if(canv.presKeyCode == -1){keys[0].keyDrag(); keyText = keys[0].getElementText(); pressKey = true; keys[0].elementDraw(g);}
		if(canv.presKeyCode == -2){keys[1].keyDrag(); keyText = keys[1].getElementText(); pressKey = true; keys[1].elementDraw(g);}
		if(canv.presKeyCode == -3){keys[2].keyDrag(); keyText = keys[2].getElementText(); pressKey = true; keys[2].elementDraw(g);}
		if(canv.presKeyCode == -4){keys[3].keyDrag(); keyText = keys[3].getElementText(); pressKey = true; keys[3].elementDraw(g);}
		if(canv.presKeyCode == -5){keys[6].keyDrag(); keyText = keys[6].getElementText(); pressKey = true; keys[6].elementDraw(g);}
		if(canv.presKeyCode == -6){keys[4].keyDrag(); keyText = keys[4].getElementText(); pressKey = true; keys[4].elementDraw(g); paint = !paint; canv.presKeyCode = 0;}
		if(canv.presKeyCode == -7){keys[5].keyDrag(); keyText = keys[5].getElementText(); pressKey = true; keys[5].elementDraw(g);}
	}
	
	/**
	 * Counts the keys of the given pad whose getPressKey() is true.
	 */
	static int countPressedKeys(KeyPad kp)
	{
		int counts = 0;
		for(int i = 0; i < kp.keys.length; i++)
		{
			if(kp.keys[i].getPressKey())counts++;
		}
		return counts;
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
	
	public KeyPad(int screenWidth, int screenHeight,TouchCanvas tC)
	{
		canv = tC;
		paint = true;
		keyText = "";
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;		
		keys[0] = new Key(screenWidth / 2, screenHeight - 100, 50, 20, "up", tC);
		keys[1] = new Key(screenWidth / 2, screenHeight - 40, 50, 20, "down", tC);
		keys[2] = new Key(screenWidth / 2 - 60, screenHeight - 70, 50, 25, "left", tC);
		keys[3] = new Key(screenWidth / 2 + 60, screenHeight - 70, 50, 25, "right", tC);
		// The two bottom keys are each half the screen wide, centred at a quarter and three
		// quarters of it, so on a 240-wide screen they sit at x 60 and 180.
		keys[4] = new Key(screenWidth / 4, screenHeight - 10, screenWidth / 2, 20, "^", tC);
		keys[5] = new Key(screenWidth / 4 * 3, screenHeight - 10, screenWidth / 2, 20, "pause", tC);
		keys[6] = new Key(screenWidth / 2, screenHeight - 70, 25, 25, "+", tC);
	}
}
