/*
 * Pause menu with three entries; punktActive matches the picked entry's text against the exact
 * strings added in the constructor, so a renamed label must change in both places.
 */
package menu;

import com.dratelor.gui.MenuForm;
import com.dratelor.util.TouchCanvas;

import javax.microedition.midlet.MIDlet;

public class PauseMenu extends MenuForm {

	Menu mainMenu;
	public PauseMenu(String title, MIDlet main, TouchCanvas game) {
		super(title, main, game);
        this.addPunkt("Resume");
        this.addPunkt("instruction");
        this.addPunkt("main menu");
	}
	
	public void punktActive(String punkt) {
		if(punkt.equals("Resume")) this.setPaintBack();
		if(punkt.equals("instruction")) this.setPaint(new Instruction("instruction", super.main, this));
		// Each pick builds a new Menu and keeps it in mainMenu.
		if(punkt.equals("main menu")) {
			mainMenu = new Menu("Menu", super.main);
			this.setPaint(mainMenu);
		}
	}
}
