/*
 * Tests the canvas inside the headless emulator. Class setup starts the game, counts frames over
 * half a second, then stops the loop so later tests can drive keys and ticks by hand. Every test
 * starts with cleared key states.
 */
package com.raldedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameCanvasTest {

    private static Object current;
    private static int framesWhileRunning;

    @BeforeClass
    public static void startThenStopLoop() throws Exception {
        current = Host.start();
        int before = GameCanvas.frameCount;
        Thread.sleep(500);
        framesWhileRunning = GameCanvas.frameCount - before;
        Host.stop();
    }

    @Before
    public void clearKeys() {
        KeyInput.reset();
    }

    @Test
    public void startShowsGameCanvasAndRunsItsLoop() {
        assertTrue(current instanceof GameCanvas);
        assertTrue(framesWhileRunning > 0);
    }

    @Test
    public void pressAndReleaseAgeOverFrames() {
        GameCanvas canvas = (GameCanvas) current;
        // Code -1 maps to index 0. A press is expected to read 1, age to 2, read -1 on release,
        // and then age to 0.
        canvas.keyPressed(-1);
        assertEquals(1, KeyInput.keyStates[0]);
        KeyInput.update();
        assertEquals(2, KeyInput.keyStates[0]);
        canvas.keyReleased(-1);
        assertEquals(-1, KeyInput.keyStates[0]);
        KeyInput.update();
        assertEquals(0, KeyInput.keyStates[0]);
    }

    @Test
    public void pressAndReleaseInOneFrameIsSeenOnce() {
        GameCanvas canvas = (GameCanvas) current;
        // A press and release within one frame still shows the press as 1; the release appears
        // only after ageing.
        canvas.keyPressed(-2);
        canvas.keyReleased(-2);
        assertEquals(1, KeyInput.keyStates[1]);
        KeyInput.update();
        assertEquals(-1, KeyInput.keyStates[1]);
    }

    @Test
    public void secondPressInOneFrameReadsThreeThenFour() {
        GameCanvas canvas = (GameCanvas) current;
        // Releasing and pressing again in the same frame is expected to read 3, then 4 after
        // ageing.
        canvas.keyPressed(-3);
        canvas.keyReleased(-3);
        canvas.keyPressed(-3);
        assertEquals(3, KeyInput.keyStates[2]);
        KeyInput.update();
        assertEquals(4, KeyInput.keyStates[2]);
    }

    @Test
    public void fireCodesShareIndexAndUnmappedCodeIsIgnored() {
        GameCanvas canvas = (GameCanvas) current;
        // Codes -5, '5' and 'g' are all expected to set index 4; 'z' must change no state at all.
        int[] codes = {-5, '5', 'g'};
        for (int i = 0; i < codes.length; i++) {
            KeyInput.reset();
            canvas.keyPressed(codes[i]);
            assertEquals(1, KeyInput.keyStates[4]);
        }
        KeyInput.reset();
        canvas.keyPressed('z');
        canvas.keyReleased('z');
        for (int i = 0; i < KeyInput.keyStates.length; i++) {
            assertEquals(0, KeyInput.keyStates[i]);
        }
    }

    @Test
    public void firePressesCompleteTurnThenLeaveHelpText() throws Exception {
        // A fresh canvas whose ticks run only here, so it starts on the first help page.
        GameCanvas canvas = new GameCanvas();
        canvas.tick();
        assertEquals(0, canvas.helpText.pageIndex);
        pressFire(canvas);
        // The first press only completes page 0; the second can turn it, as it is now complete.
        assertEquals(0, canvas.helpText.pageIndex);
        pressFire(canvas);
        assertEquals(1, canvas.helpText.pageIndex);
        pressFire(canvas);
        assertEquals(1, canvas.helpText.pageIndex);
        // This fourth press turns past the last of the two pages, so helpText becomes null and the
        // next tick fills the scene to three targets.
        pressFire(canvas);
        assertNull(canvas.helpText);
        canvas.tick();
        assertEquals(3, canvas.scene.targets.size());
    }

    /**
     * Fire is held for one tick and then released for one, so exactly one tick sees state 1.
     */
    private static void pressFire(GameCanvas canvas) {
        canvas.keyPressed(-5);
        canvas.tick();
        canvas.keyReleased(-5);
        canvas.tick();
    }
}
