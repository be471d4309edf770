/*
 * Runs the aiming round. Each update moves the cursor, bursts a target under it into five falling
 * particles when fire is first pressed, and advances the other targets. It then drops particles
 * that have left the screen and tops the targets back up at random points in 0..127.
 */
package com.raldedex;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 目标场景类 - 管理随机目标、粒子和光标
 */
public final class Scene {

    /** 目标图像，上下两帧 */
    public Image targetImage;

    /** 随机目标 */
    Vector targets = new Vector();

    /** 击中目标后飞散的粒子 */
    Vector movers = new Vector();

    /**
     * 构造函数，加载目标图像
     */
    public Scene() throws IOException {
        targetImage = Image.createImage(GameConfig.resourcePath + "target.png");
    }

    /**
     * 从场景移除目标
     */
    public final void removeTarget(RandomTarget target) {
        targets.removeElement(target);
    }

    /**
     * 每帧更新
     */
    public final void update() {
        Cursor.update();

        // A copy, so a target that removes itself makes no other target skip its update.
        RandomTarget[] list = new RandomTarget[targets.size()];
        targets.copyInto(list);
        for (int i = 0; i < list.length; i++) {
            RandomTarget target = list[i];
            // hitTest returning 0 means the cursor is on the target. Because fire must read 1,
            // holding the key bursts targets only in the frame it was pressed.
            if (KeyInput.keyStates[4] == 1 && target.hitTest() == 0) {
                removeTarget(target);
                for (int j = 0; j < 5; j++) {
                    movers.addElement(new ParabolicMover(target.x, target.y));
                }
            } else {
                target.update();
            }
        }

        // Walks backwards so that removeElementAt never shifts a mover this loop has not visited
        // yet.
        for (int i = movers.size() - 1; i >= 0; i--) {
            ParabolicMover mover = (ParabolicMover) movers.elementAt(i);
            mover.update();
            // Index 1 is y. A particle is dropped only once y is strictly greater than
            // screenHeight.
            if (mover.getPosition()[1] > GameConfig.screenHeight) {
                movers.removeElementAt(i);
            }
        }

        // Refilling after both loops replaces burst or expired targets in the same update, so at
        // least three remain afterwards.
        while (targets.size() < 3) {
            targets.addElement(new RandomTarget(GameUtil.randomInt(0, 127), GameUtil.randomInt(0, 127), this));
        }
    }

    /**
     * 绘制目标、粒子和光标
     */
    public final void draw(Graphics g) {
        for (int i = 0; i < targets.size(); i++) {
            ((RandomTarget) targets.elementAt(i)).draw(g);
        }
        for (int i = 0; i < movers.size(); i++) {
            ((ParabolicMover) movers.elementAt(i)).draw(g);
        }
        Cursor.draw(g);
    }
}
