/*
 * Runs the game loop on its own thread. Each tick advances either the help text or, once that is
 * dismissed, the scene, and then ages the key states. repaint and serviceRepaints paint that frame
 * before the sleep. Platform key events go straight to KeyInput, so a tick reads the states set
 * since the previous tick.
 */
package com.raldedex;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 游戏画布类 - 帧循环、按键转发和当前画面的绘制
 *
 * 先显示操作说明，说明结束后进入目标场景
 */
public final class GameCanvas extends Canvas implements Runnable {

    /** 每帧的等待时间（毫秒） */
    private static final int FRAME_TIME = 50;

    /** 粒子图像，上下三帧 */
    public static Image particleImage;

    /** 帧计数 */
    public static int frameCount;

    /** 帧循环是否继续 */
    volatile boolean running = true;

    /** 操作说明，结束后为 null */
    TypewriterText helpText;

    /** 目标场景 */
    Scene scene;

    /**
     * 构造函数，加载图像并创建说明和场景
     */
    public GameCanvas() throws IOException {
        setFullScreenMode(true);
        // Kept in a static and loaded only once, so later canvases reuse the same image.
        if (particleImage == null) {
            particleImage = Image.createImage(GameConfig.resourcePath + "particle.png");
        }
        helpText = new TypewriterText(new String[]{GameConfig.jumpHelpText, GameConfig.jumpHelpDetailText}, 10, 40, 220);
        helpText.setSpeed(2);
        helpText.setLineSpacing(22);
        scene = new Scene();
    }

    /**
     * 帧循环
     */
    public void run() {
        while (running) {
            tick();
            repaint();
            // serviceRepaints waits for paint to finish, so each frame is drawn before the sleep
            // and the next tick.
            serviceRepaints();
            try {
                Thread.sleep(FRAME_TIME);
            } catch (InterruptedException e) {
                running = false;
            }
        }
    }

    /**
     * 一帧的逻辑：当前画面读取按键状态之后才更新按键状态
     */
    final void tick() {
        if (helpText == null) {
            scene.update();
        } else if (KeyInput.keyStates[4] == 1 && helpText.advancePage()) {
            helpText = null;
        }
        // Ageing the key states after the screen has read them means a fresh press is seen as 1 by
        // one tick only.
        KeyInput.update();
        frameCount++;
    }

    /**
     * 清屏并绘制当前画面
     */
    protected void paint(Graphics g) {
        g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        // Read once: the loop thread may clear helpText while this paints.
        TypewriterText text = helpText;
        if (text == null) {
            scene.draw(g);
        } else {
            text.draw(g);
        }
    }

    protected void keyPressed(int keyCode) {
        KeyInput.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        KeyInput.keyReleased(keyCode);
    }

    /**
     * Clears all key states when the canvas is hidden, so no key stays marked as held.
     */
    protected void hideNotify() {
        KeyInput.reset();
    }
}
