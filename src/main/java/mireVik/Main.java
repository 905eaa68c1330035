package mireVik;

import com.dratelor.util.SetPaint;

import javax.microedition.midlet.MIDlet;

import menu.Menu;

/**
 * The MIDlet: it opens on the main menu.
 */
public class Main extends MIDlet {

	protected void startApp() {
		SetPaint.set(this, new Menu("Menu", this));
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
