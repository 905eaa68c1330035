/*
 * A full-screen menu canvas holding a vertical list of Key buttons and FormText blocks. paint
 * draws the background, a title bar and every element, then moves the selection or activates an
 * item. Touch presses on elements and fire presses on the selected one both reach punktActive as
 * the element's text. Each paint ends by requesting another repaint, so input is polled frame by
 * frame. setPaint and setPaintBack pass the MIDlet to SetPaint to switch screens.
 */
package com.dratelor.gui;

import com.dratelor.util.SetPaint;
import com.dratelor.util.TouchCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MenuForm extends TouchCanvas
{

    /**
     * GuiElement objects in screen order: the add methods place each new one relative to the last,
     * and activePunkt indexes into this list.
     */
    Vector elements;
    String title;
    public Canvas canvas;
    protected Image backImg;
    boolean drawBackImg;
    int width;
    int height;
    public MIDlet main;
    public Display display;

    /**
     * Index of the element framed as selected. paint wraps it around both ends of the list.
     */
    int activePunkt;

    public void paint(Graphics g)
    {
        if (drawBackImg)
        {
            // Tiles the image from the top-left corner until the screen is covered, so an image
            // smaller than the screen repeats.
            for (int x = 0; x < width; x += backImg.getWidth())
            {
                for (int y = 0; y < height; y += backImg.getHeight())
                {
                    g.drawImage(backImg, x, y, 0);
                }
            }
        } else
        {
            g.setColor(33, 150, 33);
            g.fillRect(0, 0, width, height);
        }

        g.setColor(0, 0, 0);
        g.fillRect(0, 0, width, height / 10);
        g.setColor(255, 255, 255);
        // The title is centred by assuming about 4 pixels per character, so a 10-character title
        // starts 20 pixels left of centre.
        g.drawString(title, width / 2 - title.length() * 2, 5, 0);
        for (int b = 0; b < elements.size(); b++)
        {
            GuiElement element = (GuiElement) elements.elementAt(b);
            element.elementCreated();
            element.elementDraw(g);
            // A touched element is reported once by its text, and its pressed state is then
            // cleared so the next frame does not report it again.
            if (element.getPressKey())
            {
                punktActive(element.getElementText());
                element.keyReleased();
            }
        }

        // Selection moves by one per press, and fire activates it once per press: presKeyCode is
        // cleared once it has acted.
        if (presKeyCode == -2)
            activePunkt++;
        if (presKeyCode == -1)
            activePunkt--;
        if (presKeyCode == -1 || presKeyCode == -2)
            presKeyCode = 0;
        // With 3 elements, moving down from index 2 gives 3, which wraps to 0, and moving up from
        // 0 wraps to 2. With no elements, elementAt below throws.
        if (activePunkt > elements.size() - 1)
            activePunkt = 0;
        if (activePunkt < 0)
            activePunkt = elements.size() - 1;
        GuiElement element = (GuiElement) elements.elementAt(activePunkt);
        // Fire (-5) presses the selected element, redraws it pressed and reports it. On any other
        // frame keyReleased is called on it.
        if (presKeyCode == -5)
        {
            element.keyDrag();
            element.elementDraw(g);
            punktActive(element.getElementText());
            presKeyCode = 0;
        } else
        {
            element.keyReleased();
        }
        g.setColor(0, 0, 0);
        // The frame is centred on the element's x and y and uses its current width and height.
        g.drawRect(element.getX() - element.getWidth() / 2, element.getY() - element.getHeight() / 2, element.getWidth(),
                element.getHeight());
        // Requesting the next repaint here keeps paint running continuously.
        repaint();
    }

    public void setBackground(Image img)
    {
        drawBackImg = true;
        backImg = img;
    }

    public void addPunkt(String punkt)
    {
        int x, y;
        // The first key sits at y 60. Each later element goes 35 pixels below the previous one, at
        // the same x, or 25 below the end of a text block taller than that.
        if (elements.size() == 0)
        {
            x = width / 2;
            y = 60;
        } else
        {
            GuiElement element = (GuiElement) elements.elementAt(elements.size() - 1);
            x = element.x;
            y = element.y + (element.yy > 35 ? element.yy + 25 : 35);
        }
        Key key = new Key(x, y, width - 20, 25, punkt, this);
        elements.addElement(key);
    }

    public void addText(String text)
    {
        int x, y;
        // The first text block starts at y 70. Later ones stack 35 pixels below the previous
        // element, or 25 below the end of a text block taller than that.
        if (elements.size() == 0)
        {
            x = width / 2;
            y = 70;
        } else
        {
            GuiElement element = (GuiElement) elements.elementAt(elements.size() - 1);
            x = element.x;
            y = element.y + (element.yy > 35 ? element.yy + 25 : 35);
        }
        FormText formText = new FormText(x, y, width - 20, 25, text, this);
        elements.addElement(formText);
    }

    /**
     * Does nothing here. A subclass can override it to act on the text of the chosen element.
     */
    public void punktActive(String string)
    {

    }

    public void setPaint(Canvas C)
    {
        SetPaint.set(main, C);
    }

    /**
     * Uses the canvas given to the three-argument constructor. After the two-argument constructor
     * that field stays null.
     */
    public void setPaintBack()
    {
        SetPaint.set(main, canvas);
    }

    public MenuForm(String title, MIDlet m)
    {
        super.setFullScreenMode(true);
        drawBackImg = false;
        elements = new Vector();
        // The size is read once, after full-screen mode is set, and paint and the add methods use
        // these stored values.
        this.width = this.getWidth();
        this.height = this.getHeight();
        this.title = title;
        this.main = m;
        this.display = Display.getDisplay(m);
        activePunkt = 0;		

    }
    
    public MenuForm(String title, MIDlet m, Canvas c)
    {
        super.setFullScreenMode(true);
        drawBackImg = false;
        elements = new Vector();
        this.width = this.getWidth();
        this.height = this.getHeight();
        this.title = title;
        this.canvas = c;
        this.main = m;
        this.display = Display.getDisplay(m);
        activePunkt = 0;		

    }

}
