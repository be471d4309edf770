/*
 * Holds the game's static settings as public static fields: the resource path, a sound file list
 * with matching ids, Chinese help and story text, menu labels, the screen size and several numeric
 * tables. The static block fills them the first time the class is used. Field initializers run
 * before that block, so where both assign a field, the block's value is the one that remains.
 * Other classes read the fields directly; for example, RandomTarget and TypewriterText clip their
 * drawing to screenWidth and screenHeight.
 */
package com.raldedex;

/**
 * 游戏配置类 - 存储游戏的静态配置数据
 */
public final class GameConfig {

    /** 资源路径 */
    public static String resourcePath = "";

    /** 音乐文件列表 */
    public static String[] musicFiles = new String[22];
    /**
     * Runs parallel to musicFiles. The static block sets every entry to its own index, so
     * musicIds[i] == i for all 22 slots, and both arrays must keep the same length.
     */
    public static int[] musicIds = new int[22];

    /**
     * Starts false, and nothing in this class changes it.
     */
    public static boolean soundEnabled = false;

    /** 游戏说明文本 */
    public static String skillText = "";
    public static String jumpHelpText;
    public static String jumpHelpDetailText;
    public static String storyText = "";
    public static String homePageUrl;

    // 屏幕尺寸
    public static int screenWidth = 360;
    /**
     * These 360×640 defaults are overwritten in the static block, so readers see 240×320.
     */
    public static int screenHeight = 640;

    // 菜单项文本
    public static String[] mainMenuItems;
    public static String[] optionMenuItems;
    public static String[] pauseMenuItems;

    /**
     * Eight rows of four shorts each, filled in the static block.
     */
    public static short[][] buttonRects;

    /**
     * Nineteen rows, each a pair of shorts.
     */
    public static short[][] enemySizes;

    /**
     * All three arrays start at 0 and rise, with three, two and four entries in turn.
     */
    public static byte[] frameOffsetsA;
    public static byte[] frameOffsetsB;
    public static byte[] frameOffsetsC;

    /**
     * Six ascending values, from 0 to 136.
     */
    public static short[] stageOffsets;
    /**
     * Four groups of 18 regions, each region four shorts. In every group, entries 9 to 17 repeat
     * the widths and heights of entries 0 to 8 in the same order, at other x positions.
     */
    public static short[][][] stageLayouts;

    /**
     * Sixteen entries, of which only index 0 starts at 1.
     */
    public static byte[] flagBytes = new byte[]{
            1, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Sixteen counters, all starting at 0.
     */
    public static int[] scoreCounts = new int[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static byte[] stateByte = new byte[]{0};

    /**
     * Four entries, of which only the first starts at 1.
     */
    public static byte[] levelBytes = new byte[]{1, 0, 0, 0};

    public static byte[] saveBytes = new byte[]{0, 0, 0, 0, 0};

    public static int loadCounter = 0;

    public static byte[] pendingByte = new byte[]{0};
    public static byte[] pendingBytes = new byte[]{0, 0};
    public static byte[] spareBytes = new byte[]{0};

    // 联系电话
    public static String contactNumber = "13000000000";

    static {
        // 设置资源路径
        resourcePath = "/nokia_n73/";

        // 初始化音乐文件列表
        musicFiles[0] = "0.mid";
        // Each index here pairs with musicIds at the same index. The list mixes .mid and .wav
        // names, and entry 15 carries a subfolder prefix.
        musicFiles[1] = "1.mid";
        musicFiles[2] = "2.mid";
        musicFiles[3] = "3.mid";
        musicFiles[4] = "4.mid";
        musicFiles[5] = "5.mid";
        musicFiles[6] = "6.mid";
        musicFiles[7] = "7.mid";
        musicFiles[8] = "boss0.mid";
        musicFiles[9] = "boss1.mid";
        musicFiles[10] = "end.mid";
        musicFiles[11] = "missioncomplete.mid";
        musicFiles[12] = "missionstart.mid";
        musicFiles[13] = "op.mid";
        musicFiles[14] = "story.mid";
        musicFiles[15] = "g/sound.mid";
        musicFiles[16] = "laugh0.wav";
        musicFiles[17] = "laugh1.wav";
        musicFiles[18] = "laugh2.wav";
        musicFiles[19] = "laugh3.wav";
        musicFiles[20] = "light.mid";
        musicFiles[21] = "die.mid";

        // 初始化音乐ID
        musicIds[0] = 0;
        musicIds[1] = 1;
        musicIds[2] = 2;
        musicIds[3] = 3;
        musicIds[4] = 4;
        musicIds[5] = 5;
        musicIds[6] = 6;
        musicIds[7] = 7;
        musicIds[8] = 8;
        musicIds[9] = 9;
        musicIds[10] = 10;
        musicIds[11] = 11;
        musicIds[12] = 12;
        musicIds[13] = 13;
        musicIds[14] = 14;
        musicIds[15] = 15;
        musicIds[16] = 16;
        musicIds[17] = 17;
        musicIds[18] = 18;
        musicIds[19] = 19;
        musicIds[20] = 20;
        musicIds[21] = 21;

        // 初始化说明文本
        skillText = "角色特技\n\n取得光明道具之后一段时间内，玩家角色将处于无敌状态，并发挥特技。\n\n喜羊羊\n在二次跳跃中再次按下选择键或5键，可以进行三次跳跃。\n\n美羊羊\n跳跃的高度变为通常的两倍。\n\n懒羊羊\n自动吸收附近的道具。\n\n潇洒哥\n画圈圈诅咒附近的敌人。";

        // 初始化屏幕尺寸
        screenWidth = 360;
        screenHeight = 640;
        // The condition is always true, so this branch always runs and the 360×640 assigned just
        // above never survives the initializer.
        if (true) {
            screenWidth = 240;
            screenHeight = 320;
        }

        // 初始化首页URL
        homePageUrl = "http://portal.example";

        // 主菜单
        mainMenuItems = new String[]{"进入游戏", "更多游戏", "排行榜", "设 置", "帮 助", "关 于", "退 出"};

        // 选项菜单
        optionMenuItems = new String[]{"音乐", "重置游戏"};

        // 暂停菜单
        pauseMenuItems = new String[]{"回到游戏", "重新挑战", "音乐", "帮 助", "主菜单"};

        // 帮助文本
        jumpHelpText = "";
        jumpHelpDetailText = "";
        storyText = "";
        // These assignments overwrite the empty strings above, so they are the final texts. The
        // jump help sentences are repeated word for word inside storyText, so any edit must be
        // made in both places.
        jumpHelpText = "按住数字键4/6，或者1/3可以在跳跃中左右移动。";
        jumpHelpDetailText = "跳跃接近最高点时，按住数字键1/2/3可以往左中右三个方向进行二次跳跃，达到更高的高度。\n帮助界面中还有更丰富的技巧说明哦！";
        storyText = "本游戏以《喜羊羊与灰太狼之古古怪界大作战》为故事原型。\n\n-操作说明-\n\n按住数字键4/6，或者1/3可以在跳跃中左右移动。跳跃接近最高点时，按住数字键1/2/3可以往左中右三个方向进行二次跳跃，达到更高的高度。\n\n-攻击-\n\n跳跃中蜷成一团时，可以撞飞敌人。\n\n-受伤-\n\n没有蜷成一团时碰到敌人就会受伤,并损失勋章。\n\n-勋章-\n\n一口气吃的勋章越多，得分奖励越高。获得的勋章数超过50枚即奖励一次生命，每一关都拿到50枚以上的勋章，才能挑战最终关卡。\n\n-四种踏板-\n\n一般踏板/踩过后会消失的踏板/底部带刺的踏板/弹性更大的弹簧踏板\n\n-两种花环-\n\n穿过后极速上升的花环/通过后有得分奖励的花环";

        buttonRects = new short[][]{
                {0, 0, 21, 36}, {123, 0, 21, 36},
                {0, 37, 21, 13}, {123, 37, 21, 13},
                {22, 0, 100, 36}, {22, 37, 100, 13},
                {145, 0, 21, 50}, {167, 0, 21, 50}};

        enemySizes = new short[][]{
                {46, 18}, {46, 18}, {46, 18}, {46, 18},
                {67, 20}, {70, 20}, {30, 38}, {21, 21},
                {29, 77}, {22, 22}, {41, 38}, {41, 35},
                {28, 26}, {59, 37}, {26, 52}, {32, 37},
                {31, 47}, {56, 68}, {27, 24}};

        frameOffsetsA = new byte[]{0, 18, 36};
        frameOffsetsB = new byte[]{0, 51};
        frameOffsetsC = new byte[]{0, 13, 26, 46};

        stageOffsets = new short[]{0, 40, 61, 75, 96, 136};

        // 每组 18 个区域 [x, y, width, height]
        stageLayouts = new short[][][]{
                {{0, 0, 28, 36}, {28, 0, 29, 36},
                        {57, 0, 29, 33}, {0, 36, 33, 29},
                        {33, 36, 35, 37}, {68, 33, 28, 27},
                        {0, 65, 31, 33}, {39, 73, 29, 27},
                        {68, 60, 28, 29}, {164, 0, 28, 36},
                        {135, 0, 29, 36}, {106, 0, 29, 33},
                        {159, 36, 33, 29}, {124, 36, 35, 37},
                        {96, 33, 28, 27}, {161, 65, 31, 33},
                        {124, 73, 29, 27}, {96, 60, 28, 29}},
                {{0, 0, 28, 36}, {28, 0, 29, 37},
                        {57, 0, 28, 35}, {0, 36, 31, 30},
                        {31, 37, 28, 36}, {59, 36, 28, 27},
                        {0, 66, 31, 36}, {31, 73, 29, 27},
                        {60, 63, 28, 29}, {148, 0, 28, 36},
                        {120, 0, 29, 37}, {92, 0, 28, 35},
                        {145, 36, 31, 30}, {117, 37, 28, 36},
                        {89, 36, 28, 27}, {145, 66, 31, 36},
                        {116, 73, 29, 27}, {88, 63, 28, 29}},
                {{0, 0, 28, 35}, {28, 0, 28, 35},
                        {56, 0, 27, 35}, {0, 35, 31, 27},
                        {31, 35, 34, 31}, {65, 35, 28, 27},
                        {0, 62, 31, 36}, {31, 66, 29, 27},
                        {60, 62, 28, 29}, {159, 0, 28, 35},
                        {130, 0, 28, 35}, {103, 0, 27, 35},
                        {155, 35, 31, 27}, {121, 35, 34, 31},
                        {93, 35, 28, 27}, {155, 62, 31, 36},
                        {126, 66, 29, 27}, {98, 62, 28, 29}},
                {{0, 0, 35, 42}, {35, 0, 37, 43},
                        {72, 0, 36, 42}, {0, 42, 32, 36},
                        {38, 43, 35, 38}, {73, 42, 36, 36},
                        {0, 78, 38, 37}, {38, 81, 38, 38},
                        {76, 78, 38, 41}, {193, 0, 35, 42},
                        {156, 0, 37, 43}, {120, 0, 36, 42},
                        {196, 42, 32, 36}, {155, 43, 35, 38},
                        {119, 42, 36, 36}, {190, 78, 38, 37},
                        {152, 81, 38, 38}, {114, 78, 38, 41}}};

        // Assigns the same value the field initializer already gave.
        contactNumber = "13000000000";
    }
}
