/*
 * A menu form with a back item followed by a paragraph on steering, eating, growing and pausing.
 */
package menu;

import com.dratelor.gui.MenuForm;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

/**
 * How to play. back returns to the screen that opened it.
 */
public class Instruction extends MenuForm {

	public Instruction(String title, MIDlet main, Canvas back) {
		super(title, main, back);
		// Added before the text, so back is the item fire chooses as soon as the form opens.
		this.addPunkt("back");
		this.addText("Steer with the arrow keys or the pad. Eat the white cube to grow and score. "
				+ "Don't run into yourself. Pause with the pad's pause key or the right soft key.");
	}

	/**
	 * Any other item name is ignored.
	 */
	public void punktActive(String punkt) {
		if(punkt.equals("back")) this.setPaintBack();
	}
}
