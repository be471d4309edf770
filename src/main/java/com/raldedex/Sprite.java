/*
 * Base for moving game objects. moveTo sets a destination, and each update steps x and y toward it
 * by at most 2 pixels each before passing the current state to onUpdate. setState stores the state
 * and calls onEnter at once. Subclasses supply these hooks and their own drawing.
 */
package com.raldedex;

import javax.microedition.lcdui.Graphics;

/**
 * 精灵基类 - 位置、状态和向目的地的移动
 */
public abstract class Sprite {

    /** 每帧移动的像素数 */
    private static final int SPEED = 2;

    /** 当前位置 */
    public int x;
    public int y;

    /** 目的地 */
    private int destX;
    private int destY;

    /** 标志位 */
    private int flags;

    /** 当前状态 */
    private byte state;

    /**
     * 设置位置
     */
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 设置标志位
     */
    public final void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * 设置状态并调用 onEnter
     */
    public final void setState(byte state) {
        this.state = state;
        onEnter(state);
    }

    /**
     * 设置目的地，update 每帧向它移动
     */
    public final void moveTo(int x, int y) {
        destX = x;
        destY = y;
    }

    /**
     * 是否已到达目的地
     */
    public final boolean hasArrived() {
        return x == destX && y == destY;
    }

    /**
     * 向目的地移动，然后调用 onUpdate
     */
    public final void update() {
        x += step(destX - x);
        y += step(destY - y);
        onUpdate(state);
    }

    /**
     * 一帧的移动量，不越过目的地
     */
    private static int step(int distance) {
        // Clamps the remaining distance to -2..2: a distance of 5 moves 2, and a distance of 1
        // moves 1, landing exactly on the destination.
        return Math.max(-SPEED, Math.min(SPEED, distance));
    }

    public abstract void onEnter(byte state);

    public abstract void onUpdate(byte state);

    public abstract void draw(Graphics g);
}
