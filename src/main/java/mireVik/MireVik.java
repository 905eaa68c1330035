/*
 * Runs a snake game on a canvas whose paint call is also the game loop: it checks eating and
 * collisions, steps the snake on a timer, draws the 3D world, reads the on-screen keypad and ends
 * by requesting the next repaint. All pieces share one World3D object list, where index 0 is the
 * floor, index 1 the bait cube and index 2 onward the snake, head first, so the indexes used here
 * and in Snake must stay in step.
 */
package mireVik;

import com.dratelor.megaBlock3D.Camera3D;
import com.dratelor.megaBlock3D.Object3D;
import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.megaBlock3D.Prim;
import com.dratelor.megaBlock3D.World3D;
import com.dratelor.util.KeyPad;
import com.dratelor.util.SetPaint;
import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import menu.PauseMenu;

public class MireVik extends TouchCanvas {

	int width;
	int height;
	World3D world;
	Camera3D camera;
	/**
	 * Milliseconds between snake steps, checked by intervalPassed.
	 */
	int sleep;				
	int score;				
	boolean life;			
	Snake snake;
	Bait bait;	
	KeyPad keypad;
	PauseMenu pause;

	public void paint(Graphics g) {
        g.setColor(255,255,255);
        g.fillRect(0,0, width, height);
        
        try {
        	
        if(life == true) {
        	// Collision checks run before the step, so they see the head placed by the previous
        	// step.
        	try{processGame(this);} catch (Exception e) {g.setColor(0xFF0000);g.drawString("error!", 0, 10, 0);g.drawString(""+e.getClass(),0,25,0);}
	        if(intervalPassed(sleep)) snake.moving();
			world.update(camera);
			world.paint(g);
        } else {
        	g.setColor(0,0,0);
        	g.drawString("Game over!", width/2 - 25, height/2, 0);
        	g.drawString("you are lose the game!", width/2 - 50, height/2 + 11, 0);
        	g.drawString("your score : " + score, width/2 - 25, height/2 + 22, 0);
        }
        
        keyListner();
    	keypad.paint(g);
    	
    	g.setColor(0,0,0);
        g.fillRect(0,0, width, 20);
        g.setColor(255,255,255);
        g.drawString("your score : " + score, 50, 2, g.HCENTER|g.TOP);
        
        } catch (Exception e) {g.setColor(0);g.drawString("error : " + e.getClass(), 10, 25, 0); e.printStackTrace();}
        
        // Requesting a repaint from inside paint keeps frames coming continuously.
        repaint();
    }

    long startTime;

	MIDlet main;
	Display display;

	/**
	 * Eating needs the head's x and y to equal the bait's exactly; the loop from index 3 skips
	 * floor, bait and head, and any other segment on the head's square ends the game.
	 */
	static void processGame(MireVik game) {

		Object3D snakeHead = game.world.getObject(2);
		int x = (int) snakeHead.coor.x, 
			y = (int) snakeHead.coor.y;

		if (x == game.bait.x && y == game.bait.y) {

			game.score++;
			game.snake.add();

			game.bait = new Bait(TouchCanvas.random(-100, 100, 10),
							   TouchCanvas.random(-100,100, 10));
			// The new bait replaces the old cube at index 1, so the snake's indexes stay
			// unchanged.
			game.world.replaceObject(Prim.getCube(new Point3D(game.bait.x, game.bait.y, 10), 10, 10, 10, 0xFFFFFF), 1);

		}

		for (int i = 3; i < game.world.getSize(); i++) {

			Object3D obj3d = game.world.getObject(i);

			if (x == obj3d.coor.x && 
				y == obj3d.coor.y) {
				game.life = false;
			}
		}
		
		
	}
	
	
	public void keyListner() {
		
		
		if(keypad.keyText.equals("up"))		  snake.direction = snake.UP;
		if(keypad.keyText.equals("down"))	  snake.direction = snake.DOWN;
		if(keypad.keyText.equals("left"))	  snake.direction = snake.LEFT;
		if(keypad.keyText.equals("right"))	  snake.direction = snake.RIGHT;
		if(keypad.keyText.equals("pause"))SetPaint.set(main, pause);
	}
	
	// The pause key's text would reopen the pause menu on the first frame after Resume.
	protected void hideNotify() {
		super.hideNotify();
		keypad.keyText = "";
	}

	/**
	 * Returns true at most once per sleep milliseconds, and the first call only stamps the start
	 * time. Example: with sleep 250 and startTime 1000, a call at 1200 returns false, while one at
	 * 1260 returns true and restarts the wait from 1260.
	 */
	public boolean intervalPassed(long sleep) {

		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}

		if (System.currentTimeMillis() - startTime >= sleep) {
			startTime = System.currentTimeMillis();
			return true;
		} else
			return false;
	}

	public MireVik(MIDlet main){ 
		this.setFullScreenMode(true);
		this.width = this.getWidth();
		this.height = this.getHeight();

		world = new World3D(width, height);
		camera = new Camera3D(new Point3D(0,0,0), 1, 0, 0);
		
		keypad = new KeyPad(width, height, this);
		display = Display.getDisplay(main);
		pause = new PauseMenu("pause", main, this);
		
		sleep = 250;
		score = 0;

        snake = new Snake(world);
        this.main = main;
		bait = new Bait(TouchCanvas.random(-100, 100, 10), TouchCanvas.random(-100, 100, 10));

		// Floor then bait must be added before snake.create so they take indexes 0 and 1.
		world.addObject(Prim.getCube(new Point3D(0, 0, 20), 200, 200, 10, 0x101010) );

		world.addObject(Prim.getCube(new Point3D(bait.x, bait.y, 10), 10, 10, 10, 0xFFFFFF) );


		snake.create(0, 0);
		snake.direction = snake.UP;

		life = true;

	}

}
