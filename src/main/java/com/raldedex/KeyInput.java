/*
 * Tracks states for 14 logical keys. keyPressed and keyReleased map raw key codes to an index and
 * write keyStates, and update(), run once per frame, moves each state on: 1→2, 3→4 and -1→0. A
 * release that arrives while a key is still at 1 is parked in pendingKeyStates, so the game sees
 * at least one frame of 1 before -1. All state is static and shared, and reset() clears it.
 */
package com.raldedex;

/**
 * 按键输入处理类 - 管理游戏按键状态
 *
 * 按键状态值:
 * -1: 释放
 *  0: 无按键
 *  1: 按下
 *  2: 保持按下
 *  3: 同一帧内再次按下同一键
 *  4: 保持状态3
 */
public final class KeyInput {

    /** 上次按键时间 */
    private static long lastPressTime = 0;

    /** 自上次按键以来的帧计数 */
    private static int frameCount = 0;

    /** 上次按下的键 */
    private static int lastKey = -1;

    /** 当前按键状态数组 */
    public static byte[] keyStates = new byte[14];

    /** 待处理的按键状态 */
    private static byte[] pendingKeyStates = new byte[14];

    /** 未使用 */
    private static int spare = 0;

    /**
     * 按键按下事件处理
     * @param keyCode 按键代码
     */
    public static void keyPressed(int keyCode) {
        // Stays -1 for an unmapped code, which then changes no key state, although lastPressTime
        // has already been updated.
        int keyIndex = -1;

        // 系统时间回退时忽略本次按键
        long currentTime = System.currentTimeMillis();
        // If the clock moved backwards, the press is dropped and lastPressTime keeps its larger
        // value, so presses stay ignored until the clock passes it again.
        if (currentTime - lastPressTime < 0) {
            return;
        }
        lastPressTime = System.currentTimeMillis();

        // 映射按键代码到索引（方向键、数字键和字母键）
        switch (keyCode) {
            case -7:
                keyIndex = 5;
                break;
            case -6:
                keyIndex = 6;
                break;
            case -5:
            case 53:
            case 103:
                keyIndex = 4;
                break;
            case -4:
            case 54:
            case 104:
                keyIndex = 3;
                break;
            case -3:
            case 52:
            case 102:
                keyIndex = 2;
                break;
            case -2:
            case 56:
            case 98:
                keyIndex = 1;
                break;
            case -1:
            case 50:
            case 116:
                keyIndex = 0;
                break;
            case 35:
            case 106:
                keyIndex = 13;
                break;
            case 42:
            case 117:
                keyIndex = 12;
                break;
            case 48:
            case 109:
                keyIndex = 7;
                break;
            case 49:
            case 114:
                keyIndex = 8;
                break;
            case 51:
            case 121:
                keyIndex = 9;
                break;
            case 55:
            case 118:
                keyIndex = 10;
                break;
            case 57:
            case 110:
                keyIndex = 11;
                break;
        }

        // 同一帧内再次按下同一键
        if (keyIndex >= 0 && lastKey == keyIndex && frameCount <= 0) {
            keyStates[keyIndex] = 3;
            pendingKeyStates[keyIndex] = 0;
            return;
        }

        // A fresh press restarts frameCount and records the key for the repeat check above.
        if (keyIndex >= 0) {
            frameCount = 0;
            lastKey = keyIndex;
            keyStates[keyIndex] = 1;
            pendingKeyStates[keyIndex] = 0;
        }
    }

    /**
     * 按键释放事件处理
     * @param keyCode 按键代码
     */
    public static void keyReleased(int keyCode) {
        int keyIndex = -1;

        // 映射按键代码到索引（方向键、数字键和字母键）
        switch (keyCode) {
            case -7:
                keyIndex = 5;
                break;
            case -6:
                keyIndex = 6;
                break;
            case -5:
            case 53:
            case 103:
                keyIndex = 4;
                break;
            case -4:
            case 54:
            case 104:
                keyIndex = 3;
                break;
            case -3:
            case 52:
            case 102:
                keyIndex = 2;
                break;
            case -2:
            case 56:
            case 98:
                keyIndex = 1;
                break;
            case -1:
            case 50:
            case 116:
                keyIndex = 0;
                break;
            case 35:
            case 106:
                keyIndex = 13;
                break;
            case 42:
            case 117:
                keyIndex = 12;
                break;
            case 48:
            case 109:
                keyIndex = 7;
                break;
            case 49:
            case 114:
                keyIndex = 8;
                break;
            case 51:
            case 121:
                keyIndex = 9;
                break;
            case 55:
            case 118:
                keyIndex = 10;
                break;
            case 57:
            case 110:
                keyIndex = 11;
                break;
        }

        if (keyIndex >= 0) {
            // The key was released before any update saw it pressed. Queuing -1 makes the next
            // update show -1 instead of 2, and the update after that shows 0.
            if (keyStates[keyIndex] == 1) {
                // 按下后立即释放，变为待处理状态
                pendingKeyStates[keyIndex] = -1;
            } else {
                // Otherwise the release shows at once, and any queued state is dropped.
                keyStates[keyIndex] = -1;
                pendingKeyStates[keyIndex] = 0;
            }
        }
    }

    /**
     * 更新按键状态
     * 每帧调用一次
     */
    public static void update() {
        // Once this passes 0, another press of the same key counts as a fresh press (state 1), not
        // a repeat.
        frameCount++;

        for (int i = 0; i <= 13; i++) {
            // States 0, 2 and 4 stay unchanged here.
            if (pendingKeyStates[i] == 0) {
                switch (keyStates[i]) {
                    case -1:
                        keyStates[i] = 0;
                        break;
                    case 1:
                        keyStates[i] = 2;
                        break;
                    case 3:
                        keyStates[i] = 4;
                        break;
                }
            } else {
                // A queued state replaces whatever transition would otherwise have happened this
                // frame.
                keyStates[i] = pendingKeyStates[i];
                pendingKeyStates[i] = 0;
            }
        }
    }

    /**
     * 重置所有按键状态
     */
    public static void reset() {
        frameCount = 0;
        lastKey = -1;

        for (int i = 0; i < keyStates.length; i++) {
            keyStates[i] = 0;
            pendingKeyStates[i] = 0;
        }
    }
}
