package com.raldedex;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 游戏工具类 - 随机数、图像区域绘制和文本处理
 */
public final class GameUtil {

    /** 随机数生成器 */
    private static Random random = new Random();

    /**
     * 返回 min 到 max 之间的随机整数，包含两端
     */
    public static int randomInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * 绘制图像中从 (srcX, srcY) 开始的 width x height 区域，左上角位于 (x, y)
     */
    public static void drawImageRegion(Graphics g, Image img, int x, int y, int srcX, int srcY, int width, int height) {
        // The clip is left on the region, so callers set it back before drawing anything else.
        g.setClip(x, y, width, height);
        g.drawImage(img, x - srcX, y - srcY, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * 返回文本字体的行高
     */
    public static int getLineHeight() {
        return Font.getDefaultFont().getHeight();
    }

    /**
     * 将文本按宽度分行，遇到 '\n' 换行
     * @return 每行不超过 width 的文本数组
     */
    public static String[] wrapText(String text, int width) {
        Font font = Font.getDefaultFont();
        Vector lines = new Vector();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines.addElement(text.substring(start, i));
                start = i + 1;
            } else if (i > start && font.substringWidth(text, start, i + 1 - start) > width) {
                // Chinese text has no spaces, so a line may break before any character.
                lines.addElement(text.substring(start, i));
                start = i;
            }
        }
        lines.addElement(text.substring(start));
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /**
     * 绘制带一像素描边的文字
     */
    public static void drawBorderedString(Graphics g, String text, int x, int y, int borderColor, int textColor, int anchor) {
        g.setFont(Font.getDefaultFont());
        g.setColor(borderColor);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                g.drawString(text, x + dx, y + dy, anchor);
            }
        }
        g.setColor(textColor);
        g.drawString(text, x, y, anchor);
    }
}
