/*
 * Starts the game: the first startApp builds the canvas and starts its loop thread, every startApp
 * shows it, and destroyApp only stops the loop.
 */
package com.raldedex;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * 游戏主类 - 手机启动的 MIDlet
 */
public final class GameMidlet extends MIDlet {

    /** 游戏画布，只创建一次 */
    private GameCanvas canvas;

    protected void startApp() throws MIDletStateChangeException {
        if (canvas == null) {
            try {
                canvas = new GameCanvas();
            } catch (IOException e) {
                // An image that fails to load fails startup, carrying the load error's text.
                throw new MIDletStateChangeException(e.toString());
            }
            new Thread(canvas).start();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        canvas.running = false;
    }
}
