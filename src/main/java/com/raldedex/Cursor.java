/*
 * Keeps the aiming cross as static x and y shared across the game; Scene calls update once per
 * frame to move it with held direction keys, and draw to paint it last.
 */
package com.raldedex;

import javax.microedition.lcdui.Graphics;

/**
 * 光标类 - 方向键移动的瞄准十字
 */
public final class Cursor {

    /** 每帧移动的像素数 */
    private static final int SPEED = 3;

    /** 光标位置，从目标活动区域中央开始 */
    public static int x = 64;
    public static int y = 64;

    /**
     * 按住方向键时移动，保持在屏幕内
     */
    public static void update() {
        // Key indices: 0 up, 1 down, 2 left, 3 right.
        if (KeyInput.keyStates[0] > 0) {
            y -= SPEED;
        }
        if (KeyInput.keyStates[1] > 0) {
            y += SPEED;
        }
        if (KeyInput.keyStates[2] > 0) {
            x -= SPEED;
        }
        if (KeyInput.keyStates[3] > 0) {
            x += SPEED;
        }
        // Clamping after all four moves keeps the cross on screen: at x = 1 with left held, 1 - 3
        // = -2 becomes 0. Opposite keys held together cancel out.
        x = Math.max(0, Math.min(GameConfig.screenWidth - 1, x));
        y = Math.max(0, Math.min(GameConfig.screenHeight - 1, y));
    }

    /**
     * 绘制十字
     */
    public static void draw(Graphics g) {
        // Resets the clip to the full screen, because a drawImageRegion call leaves it on its
        // region and would cut off the cross.
        g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        g.setColor(0xFFFFFF);
        g.drawLine(x - 5, y, x + 5, y);
        g.drawLine(x, y - 5, x, y + 5);
    }
}
