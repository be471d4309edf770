/*
 * Reveals pages of text one character every `speed` draw calls. draw both moves the reveal forward
 * and renders the revealed prefix as wrapped, bordered lines. advancePage first completes the
 * current page, then moves to the next one. setSpeed must run before the first draw, because speed
 * starts at 0 and the modulo in draw would divide by zero.
 */
package com.raldedex;

import javax.microedition.lcdui.Graphics;

/**
 * 打字机效果文本类 - 实现逐字显示的对话/说明界面
 *
 * 支持多页面文本显示，带有打字机动画效果
 */
public final class TypewriterText {

    /** 文本位置 */
    private int x;
    private int y;

    /** 行宽和行间距 */
    private int lineWidth;
    /**
     * Taken from GameUtil.getLineHeight() until setLineSpacing forces it to 22.
     */
    private int lineSpacing = GameUtil.getLineHeight();

    /** 打字速度 */
    private int speed;
    /**
     * tickCount counts draw calls, and charCount is the number of characters of the current page
     * revealed so far.
     */
    private int tickCount;
    private int charCount;

    /** 当前页面文本 */
    private String currentText;
    private String[] pages;

    /** 当前页索引 */
    public int pageIndex;

    /**
     * 构造函数
     * @param textLines 文本页数组
     * @param x X坐标
     * @param y Y坐标
     * @param lineWidth 行宽
     */
    public TypewriterText(String[] textLines, int x, int y, int lineWidth) {
        this.x = x;
        this.y = y;
        this.lineWidth = lineWidth;
        this.pages = textLines;
    }

    /**
     * 设置行间距，固定为22像素，参数不使用
     */
    public final void setLineSpacing(int spacing) {
        lineSpacing = 22;
    }

    /**
     * 设置打字速度，固定为每2帧一个字符，参数不使用
     */
    public final void setSpeed(int speed) {
        this.speed = 2;
    }

    /**
     * 绘制打字机文本
     * @param g 图形上下文
     */
    public final void draw(Graphics g) {
        tickCount++;
        g.setClip(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);

        // 字符计数
        if (tickCount % speed == 0) {
            // Example: with speed 2, a 10-character page is fully shown after 20 draws.
            charCount++;
        }
        // The clamp keeps substring within the page, even after advancePage has already jumped to
        // the full length.
        if (charCount > pages[pageIndex].length()) {
            charCount = pages[pageIndex].length();
        }

        currentText = pages[pageIndex].substring(0, charCount);

        // 分割成多行
        String[] lines = GameUtil.wrapText(currentText, lineWidth);

        // 绘制每一行
        for (int i = 0; i < lines.length; i++) {
            // Each wrapped line sits lineSpacing below the one before, using fixed outline and
            // fill colors.
            GameUtil.drawBorderedString(g, lines[i], x, y + i * lineSpacing, 0x706041, 0xFFFFFF, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * 当前页未显示完时立即显示全部，否则前进到下一页
     * @return 最后一页已完全显示时返回 true
     */
    public final boolean advancePage() {
        // The first call on an unfinished page only completes it.
        if (charCount < pages[pageIndex].length()) {
            charCount = pages[pageIndex].length();
        } else {
            // On the last page this returns true without changing pageIndex, so further calls keep
            // returning true.
            if (pageIndex >= pages.length - 1) {
                return true;
            }
            // The next page types from its start. tickCount is not reset, so the first character
            // can appear one draw sooner.
            charCount = 0;
            pageIndex++;
        }
        return false;
    }
}
