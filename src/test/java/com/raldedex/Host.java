/*
 * Starts the game in the headless emulator and stops its frame loop, for tests that share the
 * static game state.
 */
package com.raldedex;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * 测试辅助 - 无窗口启动游戏并停止其帧循环
 */
final class Host {

    /**
     * 启动 GameMidlet，返回当前显示的画面
     */
    static Object start() throws InterruptedException {
        Headless.main(new String[]{"--appclassloader", "system", "com.raldedex.GameMidlet"});
        // The emulator shows the displayable on its own thread, a little after setCurrent.
        Object current = null;
        // Polls at most 50 times, 100 ms apart, and returns null if nothing is shown in about five
        // seconds.
        for (int i = 0; i < 50 && current == null; i++) {
            Thread.sleep(100);
            current = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
        }
        return current;
    }

    /**
     * 结束帧循环，等到帧计数不再增长
     */
    static void stop() throws InterruptedException {
        ((GameMidlet) MIDletBridge.getCurrentMIDlet()).destroyApp(true);
        int frames;
        // Treats the loop as stopped once frameCount stays the same across a 200 ms sleep, which
        // is four frame times.
        do {
            frames = GameCanvas.frameCount;
            Thread.sleep(200);
        } while (frames != GameCanvas.frameCount);
    }
}
