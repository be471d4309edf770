/*
 * A sprite that wanders between random points with both coordinates from randomInt(0, 127). After
 * a lifetime drawn from randomInt(64, 96) updates, it removes itself from its owner scene. draw
 * animates two half-height rows of the owner's targetImage, centered on the sprite, and hitTest
 * reports whether the Cursor lies within 15 pixels on both axes.
 */
package com.raldedex;

import javax.microedition.lcdui.Graphics;

/**
 * 随机目标类 - 表示一个随机移动的目标物体
 *
 * 精灵的状态:
 * 0: 移动状态 - 在随机位置之间移动
 */
public final class RandomTarget extends Sprite {

    /** 父场景引用 */
    private Scene owner;

    /** 存活倒计时，归零后从场景移除 */
    private int countdown;

    /** 动画帧计数 */
    private int frame;

    /**
     * 构造函数
     * @param x 初始X坐标
     * @param y 初始Y坐标
     * @param owner 父场景
     */
    public RandomTarget(int x, int y, Scene owner) {
        setPosition(x, y);
        setFlags(1228);
        setState((byte) 0);
        this.owner = owner;
        this.frame = 0;
    }

    /**
     * 状态进入时调用
     * @param state 目标状态
     */
    public final void onEnter(byte state) {
        switch (state) {
            case 0:
                // 移动状态
                countdown = GameUtil.randomInt(64, 96);
                // A new destination and a restarted animation each time state 0 is entered.
                moveToRandomPosition();
                frame = 0;
                break;
        }
    }

    /**
     * 状态更新时调用
     * @param state 当前状态
     */
    public final void onUpdate(byte state) {
        switch (state) {
            case 0:
                // 移动状态
                if (countdown <= 0) {
                    // Returns straight after removal, so a removed target is neither re-aimed nor
                    // counted down.
                    owner.removeTarget(this);
                    return;
                }
                // Picks the next destination only once the current one is reached.
                if (hasArrived()) {
                    moveToRandomPosition();
                }
                countdown--;
                break;
        }
    }

    /**
     * 绘制随机目标
     * @param g 图形上下文
     */
    public final void draw(Graphics g) {
        g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);

        // Frames 0–2 use the top half of the image and frames 3–5 the bottom half.
        int row = frame / 3;
        int imgWidth = owner.targetImage.getWidth();
        int imgHeight = owner.targetImage.getHeight() / 2;
        GameUtil.drawImageRegion(g, owner.targetImage, x - imgWidth / 2, y - imgHeight / 2, 0, row * imgHeight, imgWidth, imgHeight);

        // Advances once per draw call, not per update, so the animation speed follows the draw
        // rate.
        frame = (frame + 1) % 6;
    }

    /**
     * 移动到随机位置
     */
    private void moveToRandomPosition() {
        moveTo(GameUtil.randomInt(0, 127), GameUtil.randomInt(0, 127));
    }

    /**
     * 碰撞检测
     * @return 检测结果，0表示光标在目标15像素范围内，否则为-1
     */
    public final int hitTest() {
        // The comparisons are strict, so a cursor exactly 15 pixels away on either axis is a miss.
        // The hit area is a 29×29 square.
        if (Cursor.x <= x - 15 || Cursor.x >= x + 15 || Cursor.y <= y - 15 || Cursor.y >= y + 15) {
            return -1;
        }
        return 0;
    }
}
