package com.raldedex;

import javax.microedition.lcdui.Graphics;

/**
 * 抛物线移动类 - 实现物体沿抛物线轨迹移动
 */
public final class ParabolicMover {

    /** 移动方向 (0=左, 1=右) */
    private byte direction;

    /** 移动步长 */
    private int step;

    /** 抛物线参数 */
    private int coefA;
    private int coefB;
    private int coefC;

    /** 缩放比例 */
    private int scale = 100;

    /** 位置 [x, y] */
    private int[] position = new int[2];

    /** 帧索引 */
    private int frameIndex;

    /** 抛物线自变量、起始Y坐标和尺寸 */
    private int startY;
    private int curveX;
    private int spanX;
    private int height;

    /**
     * 构造函数
     * @param x 起始X坐标
     * @param y 起始Y坐标
     */
    public ParabolicMover(int x, int y) {
        // 初始化随机参数
        int spanRange = GameUtil.randomInt(5, 60);
        // Span and height are drawn from 5..60 and the step from 6..12.
        int heightRange = GameUtil.randomInt(5, 60);
        int step = GameUtil.randomInt(6, 12);

        position[0] = x;
        // curveX is the running argument of the parabola and always grows by step. position[0]
        // moves left or right instead, so the arc has the same shape in both directions.
        this.curveX = x;
        this.startY = y;
        this.spanX = spanRange;
        this.height = heightRange;
        this.step = step;

        // 计算抛物线系数
        int x0 = this.curveX;              // x0
        int y0 = this.startY;              // y0
        int x1 = this.curveX + this.spanX / 2;  // x1 = x0 + width/2
        int y1 = this.startY - this.height;   // y1 = y0 - height
        int x2 = this.curveX + this.spanX;    // x2 = x0 + width

        // The parabola passes through (x0, y0), peaks at (x1, y0 - height) and returns to y0 at
        // x2. Coefficients are held multiplied by scale (100) so integer division keeps two
        // decimal places, and update divides by scale again. Since y0 - startY is 0, the first
        // product is always 0.
        this.coefB = ((y0 - this.startY) * (x0 * x0 - x1 * x1) - (y0 - y1) * (x0 * x0 - x2 * x2)) * this.scale
                / ((x0 - x2) * (x0 * x0 - x1 * x1) - (x0 - x1) * (x0 * x0 - x2 * x2));
        this.coefA = ((y0 - y1) * this.scale - this.coefB * (x0 - x1)) / (x0 * x0 - x1 * x1);
        this.coefC = y0 * this.scale - this.coefA * x0 * x0 - this.coefB * x0;

        this.direction = (byte) GameUtil.randomInt(0, 1);
        // Offsets the three-frame animation so movers created together need not show the same
        // frame.
        this.frameIndex = GameUtil.randomInt(0, 3);
    }

    /**
     * 更新位置
     */
    public final void update() {
        // 计算当前y位置
        this.position[1] = (this.coefA * this.curveX * this.curveX + this.coefB * this.curveX + this.coefC) / this.scale;

        // y is evaluated at curveX before it advances, and position[1] is 0 until the first
        // update. Example: span 40, height 20 and step 10 give about y0, y0-15, y0-20, y0-15 and
        // y0 over the first five updates, after which y keeps falling below y0.
        this.curveX += this.step;

        if (this.direction == 0) {
            this.position[0] -= this.step;
        } else {
            this.position[0] += this.step;
        }
    }

    /**
     * 绘制移动图像
     * @param g 图形上下文
     */
    public final void draw(Graphics g) {
        int imgWidth = GameCanvas.particleImage.getWidth();
        int imgHeight = GameCanvas.particleImage.getHeight() / 3;
        GameUtil.drawImageRegion(g, GameCanvas.particleImage, this.position[0], this.position[1], 0, (GameCanvas.frameCount + this.frameIndex) % 3 * imgHeight, imgWidth, imgHeight);
    }

    /**
     * 获取当前位置
     * @return 位置数组 [x, y]
     */
    public final int[] getPosition() {
        // Returns the live array, so a caller writing into it moves the object.
        return this.position;
    }
}
