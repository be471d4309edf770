/*
 * Checks GameUtil's random range, text wrapping and region drawing, with the headless emulator
 * running around all tests for the Font and Image calls.
 */
package com.raldedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameUtilTest {

    @BeforeClass
    public static void startHost() throws Exception {
        Host.start();
    }

    @AfterClass
    public static void stopHost() throws Exception {
        Host.stop();
    }

    @Test
    public void randomIntReachesBothEndsAndNothingOutside() {
        boolean low = false;
        boolean high = false;
        // With four possible values, 1000 draws make missing either end very unlikely.
        for (int i = 0; i < 1000; i++) {
            int value = GameUtil.randomInt(5, 8);
            assertTrue(value >= 5 && value <= 8);
            low |= value == 5;
            high |= value == 8;
        }
        assertTrue(low && high);
    }

    @Test
    public void wrapTextKeepsLinesWithinWidthAndBreaksAtNewline() {
        String text = GameConfig.jumpHelpDetailText;
        String[] lines = GameUtil.wrapText(text, 100);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            assertTrue(Font.getDefaultFont().stringWidth(lines[i]) <= 100);
            joined.append(lines[i]);
        }
        // Joining the wrapped lines must give back the text with only its newlines removed.
        assertEquals(text.replace("\n", ""), joined.toString());
        // Two newlines in a row produce an empty middle line.
        assertArrayEquals(new String[]{"跳跃", "", "移动"}, GameUtil.wrapText("跳跃\n\n移动", 1000));
    }

    @Test
    public void drawImageRegionDrawsOnlyTheRegion() {
        int red = 0xFF0000;
        int blue = 0x0000FF;
        // A 2x4 source with two red rows over two blue rows; the region at (0, 2) of size 2x2 is
        // the blue half, drawn at (2, 2).
        Image source = Image.createRGBImage(new int[]{red, red, red, red, blue, blue, blue, blue}, 2, 4, false);
        Image target = Image.createImage(6, 6);
        GameUtil.drawImageRegion(target.getGraphics(), source, 2, 2, 0, 2, 2, 2);
        int[] pixels = new int[36];
        target.getRGB(pixels, 0, 6, 0, 0, 6, 6);
        for (int y = 0; y < 6; y++) {
            for (int x = 0; x < 6; x++) {
                boolean inside = x >= 2 && x <= 3 && y >= 2 && y <= 3;
                // A new mutable image starts white, so every pixel outside the square (2..3, 2..3)
                // must stay white. The mask drops alpha before comparing.
                assertEquals(inside ? blue : 0xFFFFFF, pixels[y * 6 + x] & 0xFFFFFF);
            }
        }
    }
}
