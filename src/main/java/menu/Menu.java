/*
 * The main menu: each choice builds a new screen and makes it current, the game with the MIDlet
 * and the instructions with this menu as their back screen.
 */
package menu;

import com.dratelor.gui.MenuForm;

import javax.microedition.midlet.MIDlet;

import mireVik.MireVik;

/**
 * Main menu. new game starts a fresh game each time.
 */
public class Menu extends MenuForm {

	public Menu(String title, MIDlet main) {
		super(title, main);
		this.addPunkt("new game");
		this.addPunkt("instruction");
	}

	public void punktActive(String punkt) {
		if(punkt.equals("new game")) this.setPaint(new MireVik(super.main));
		if(punkt.equals("instruction")) this.setPaint(new Instruction("instruction", super.main, this));
	}
}
