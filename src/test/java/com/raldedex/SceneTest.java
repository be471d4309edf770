/*
 * Tests Scene and its sprites with the emulator started and its loop already stopped, so each test
 * drives a fresh scene and the shared Cursor and key states by itself.
 */
package com.raldedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SceneTest {

    private Scene scene;

    @BeforeClass
    public static void startHostWithoutLoop() throws Exception {
        Host.start();
        Host.stop();
    }

    @Before
    public void newScene() throws Exception {
        KeyInput.reset();
        scene = new Scene();
    }

    @Test
    public void hitIsOnlyWithinFifteenPixels() {
        RandomTarget target = new RandomTarget(50, 50, scene);
        // (64, 36) is 14 right of and 14 above (50, 50) and counts as a hit; 15 right or 15 above
        // is expected to miss.
        Cursor.x = 64;
        Cursor.y = 36;
        assertEquals(0, target.hitTest());
        Cursor.x = 65;
        assertEquals(-1, target.hitTest());
        Cursor.x = 50;
        Cursor.y = 35;
        assertEquals(-1, target.hitTest());
    }

    @Test
    public void expiredTargetLeavesWithoutSkippingTheNext() {
        RandomTarget expired = new RandomTarget(10, 10, scene);
        // The countdown starts at most at 96, so the next update removes the target.
        for (int i = 0; i < 96; i++) {
            expired.update();
        }
        RandomTarget next = new RandomTarget(100, 100, scene);
        // next heads for (127, 100), so one scene update must move it 2 pixels to x = 102. This
        // shows it was not skipped when expired left the list.
        next.moveTo(127, 100);
        scene.targets.addElement(expired);
        scene.targets.addElement(next);
        scene.update();
        assertFalse(scene.targets.contains(expired));
        assertEquals(102, next.x);
    }

    @Test
    public void fireOnTargetBurstsItIntoMovers() {
        scene.update();
        RandomTarget target = (RandomTarget) scene.targets.elementAt(0);
        // Firing with the cursor on a target bursts it; the scene then refills to three targets
        // and holds at least five movers.
        Cursor.x = target.x;
        Cursor.y = target.y;
        KeyInput.keyPressed(-5);
        scene.update();
        assertFalse(scene.targets.contains(target));
        assertTrue(scene.movers.size() >= 5);
        assertEquals(3, scene.targets.size());
    }

    @Test
    public void moverFliesTheArcOfItsComment() throws Exception {
        Field field = GameUtil.class.getDeclaredField("random");
        field.setAccessible(true);
        Random saved = (Random) field.get(null);
        // Span 40, height 20, step 10, to the left, animation frame 0.
        field.set(null, new Random() {
            private int[] values = {35, 15, 4, 0, 0};
            private int next;

            public int nextInt(int bound) {
                return values[next++];
            }
        });
        ParabolicMover mover;
        try {
            mover = new ParabolicMover(60, 100);
        } finally {
            field.set(null, saved);
        }
        // Starting from (60, 100), x falls 10 per update to 50, 40, and so on. y steps by -15, -5,
        // 5, 15 and 25, growing by 10 each update, so the arc peaks at 80.
        int[] ys = {100, 85, 80, 85, 100, 125};
        for (int i = 0; i < ys.length; i++) {
            mover.update();
            assertEquals(ys[i], mover.getPosition()[1]);
            assertEquals(50 - 10 * i, mover.getPosition()[0]);
        }
    }
}
