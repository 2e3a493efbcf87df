/**
 * Defines integer identifiers for the game's display strings, numbered from 0 to 132 with no gaps
 * and no duplicates, followed by a count of 133. Interface fields are implicitly public, static
 * and final, so a class that implements this interface can use the names without qualifying them.
 * The values are dense, so any id can index an array of 133 entries. Inserting a new id partway
 * through shifts every later value, and any table built in the same order would have to shift with
 * it.
 */
public interface Text
{

    /**
     * Zero is kept for TXT_NULL, so the first named string, STR_VENDOR, starts at 1.
     */
    final static int TXT_NULL               = 0;

    final static int STR_VENDOR             = 1;
    final static int STR_MENU_YES           = 2;
    final static int STR_MENU_NO            = 3;
    final static int STR_MENU_END           = 4;
    final static int STR_MENU_CONTINUE      = 5;
    final static int STR_MENU_HELP          = 6;
    final static int STR_MENU_ABOUT         = 7;
    final static int STR_MENU_CONFIRM       = 8;
    final static int STR_MENU_TITLE_DEMO    = 9;
    final static int STR_MENU_FULL_GAME     = 10;
    final static int STR_MENU_CLOSE         = 11;
    final static int STR_MENU_RESET_DONE    = 12;
    
    /**
     * Difficulty labels come in two triples: the menu ones at 13 to 15 and the Puyo ones at 16 to
     * 18. In both, easy, normal and hard are in ascending order, so adding a zero-based level to
     * the easy id selects its label. For example, 13 + 2 = 15 gives STR_MENU_HARD.
     */
    final static int STR_MENU_EASY          = 13;
    final static int STR_MENU_NORMAL        = 14;
    final static int STR_MENU_HARD          = 15;
    
    final static int STR_PUYO_EASY          = 16;
    final static int STR_PUYO_NORMAL        = 17;
    final static int STR_PUYO_HARD          = 18;

    final static int STR_MENU_COLORS        = 19;
    final static int STR_MENU_ASK_RESET     = 20;
    final static int STR_MENU_ASK_RESET_CONF= 21;
    final static int STR_MENU_LOAD          = 22;
    final static int STR_MENU_STAGE         = 23;
    
    /**
     * ON and OFF, and YOU and CPU, are adjacent pairs, so one member of each pair is the other
     * plus or minus one.
     */
    final static int STR_MENU_ON            = 24;
    final static int STR_MENU_OFF           = 25;
    final static int STR_MENU_YOU           = 26;
    final static int STR_MENU_CPU           = 27;
    
    final static int STR_MENU_RETRY         = 28;
    final static int STR_MENU_PRESS_KEY     = 29;
    
    final static int STR_MENU_ENABLE_SOUND  = 30;

    /**
     * The main menu titles take 31 to 36. The Columns submenu at 37 to 40 and the Puyo submenu at
     * 41 to 44 list their entries in the same order: versus CPU, endless, high score, help. A
     * position within one block therefore maps to the same position in the other; help is 40 - 37
     * = 3 and 44 - 41 = 3.
     */
    final static int STR_MENU_TITLE_GAME_PUYO       = 31;
    final static int STR_MENU_TITLE_GAME_COLUMNS    = 32;
    final static int STR_MENU_TITLE_SETTINGS        = 33;
    final static int STR_MENU_TITLE_ABOUT           = 34;
    final static int STR_MENU_TITLE_MORE_GAMES      = 35;
    final static int STR_MENU_TITLE_EXIT            = 36;

    final static int STR_MENU_TITLE_COL_VS_CPU      = 37;
    final static int STR_MENU_TITLE_COL_ENDLESS     = 38;
    final static int STR_MENU_TITLE_COL_HIGHSCORE_ITEM  = 39;
    final static int STR_MENU_TITLE_COL_HELP        = 40;

    final static int STR_MENU_TITLE_PUYO_VS_CPU     = 41;
    final static int STR_MENU_TITLE_PUYO_ENDLESS    = 42;
    final static int STR_MENU_TITLE_PUYO_HIGHSCORE_ITEM = 43;
    final static int STR_MENU_TITLE_PUYO_HELP = 44;
    
    final static int STR_MENU_TITLE_BEGIN     = 45;
    final static int STR_MENU_TITLE_CONTINUE  = 46;

    final static int STR_MENU_TITLE_COL_HIGHSCORE_TITLE     = 47;
    final static int STR_MENU_TITLE_PUYO_HIGHSCORE_TITLE    = 48;

    final static int STR_MENU_TITLE_SCORE           = 49;
    final static int STR_MENU_TITLE_NB_ERASED       = 50;
    final static int STR_MENU_TITLE_CHAINS          = 51;
    final static int STR_MENU_TITLE_LEVEL           = 52;

    final static int STR_MENU_TITLE_SOUND           = 53;
    final static int STR_MENU_TITLE_VIBRATION       = 54;
    final static int STR_MENU_TITLE_RESET           = 55;

    final static int STR_MENU_TITLE_COL_HELP1       = 56;
    final static int STR_MENU_TITLE_COL_HELP2       = 57;

    final static int STR_MENU_TITLE_PUYO_HELP1      = 58;
    final static int STR_MENU_TITLE_PUYO_HELP2      = 59;

    /**
     * The help lines follow the title ids 31 to 46 at a fixed offset of 29; for example,
     * STR_MENU_TITLE_SETTINGS is 33 and STR_MENU_HELP_SETTINGS is 33 + 29 = 62. Sound, vibration
     * and reset break that pattern: their titles are 53 to 55 but their help lines are 76 to 78,
     * an offset of 23. A single offset therefore can't map every title to its help line.
     */
    final static int STR_MENU_HELP_PLAY_PUYO                = 60;
    final static int STR_MENU_HELP_PLAY_COL                 = 61;
    final static int STR_MENU_HELP_SETTINGS                 = 62;
    final static int STR_MENU_HELP_ABOUT                    = 63;
    final static int STR_MENU_HELP_MORE_GAMES               = 64;
    final static int STR_MENU_HELP_EXIT                     = 65;
    final static int STR_MENU_HELP_COL_VS_CPU               = 66;
    final static int STR_MENU_HELP_COL_ENDLESS              = 67;
    final static int STR_MENU_HELP_COL_HIGHSCORE            = 68;
    final static int STR_MENU_HELP_COL_HELP                 = 69;
    final static int STR_MENU_HELP_PUYO_VS_CPU              = 70;
    final static int STR_MENU_HELP_PUYO_ENDLESS             = 71;
    final static int STR_MENU_HELP_PUYO_HIGHSCORE           = 72;
    final static int STR_MENU_HELP_PUYO_HELP                = 73;
    final static int STR_MENU_HELP_BEGIN                    = 74;
    final static int STR_MENU_HELP_CONTINUE                 = 75;
    final static int STR_MENU_HELP_SOUND                    = 76;
    final static int STR_MENU_HELP_VIBRATION                = 77;
    final static int STR_MENU_HELP_RESET                    = 78;
    /**
     * STR_MENU_HELP_NULL closes the help block at 79, directly before the soft-key labels begin at
     * 80.
     */
    final static int STR_MENU_HELP_NULL                     = 79;

    /**
     * The soft-key labels take 80 to 86, with STR_SOFT_NULL as the last entry in that block.
     */
    final static int STR_SOFT_BACK                          = 80;
    final static int STR_SOFT_EXIT                          = 81;
    final static int STR_SOFT_PAUSE                         = 82;
    final static int STR_SOFT_CONTINUE                      = 83;
    final static int STR_SOFT_SELECT                        = 84;
    final static int STR_SOFT_MENU                          = 85;
    final static int STR_SOFT_NULL                          = 86;
    /**
     * The HUD strings are grouped by game: Puyo takes 87 to 95 and Columns takes 96 to 106. Both
     * groups include their own game-over and continue entries, so each game has a separate id for
     * each of these messages.
     */
    final static int STR_PUYO_HUD_OFFSETTING                = 87;
    final static int STR_PUYO_HUD_ALLCLEAR                  = 88;
    final static int STR_PUYO_HUD_NB_ERASED                 = 89;
    final static int STR_PUYO_HUD_MAX_CHAIN                 = 90;
    final static int STR_PUYO_HUD_CHAIN_PT                  = 91;
    final static int STR_PUYO_HUD_POINTS                    = 92;
    final static int STR_PUYO_HUD_CHAINS                    = 93;
    final static int STR_PUYO_HUD_GAMEOVER                  = 94;
    final static int STR_PUYO_HUD_CONTINUE                  = 95;
    final static int STR_COLUMNS_HUD_PAUSE                  = 96;
    final static int STR_COLUMNS_HUD_SCORE                  = 97;
    final static int STR_COLUMNS_HUD_LEVEL                  = 98;
    final static int STR_COLUMNS_HUD_JEWELS                 = 99;
    final static int STR_COLUMNS_HUD_READY                  = 100;
    final static int STR_COLUMNS_HUD_GO                     = 101;
    final static int STR_COLUMNS_HUD_STAGE                  = 102;
    final static int STR_COLUMNS_HUD_GAMEOVER               = 103;
    final static int STR_COLUMNS_HUD_CONTINUE               = 104;
    final static int STR_COLUMNS_HUD_WIN                    = 105;
    final static int STR_COLUMNS_HUD_LOOSE                  = 106;
    /**
     * The help pages for Columns part 1 are 107 to 111 and part 2 are 112 to 123. Puyo part 1 is
     * 124 to 127 and part 2 is 128 to 132. Each id with a _1 suffix comes right after its base
     * page, so a page and its continuation are consecutive numbers.
     */
    final static int STR_HELP_COL_PART1_PAGE1               = 107;
    final static int STR_HELP_COL_PART1_PAGE2               = 108;
    final static int STR_HELP_COL_PART1_PAGE2_1             = 109;
    final static int STR_HELP_COL_PART1_PAGE3               = 110;
    final static int STR_HELP_COL_PART1_PAGE3_1             = 111;
    final static int STR_HELP_COL_PART2_PAGE1               = 112;
    final static int STR_HELP_COL_PART2_PAGE1_1             = 113;
    final static int STR_HELP_COL_PART2_PAGE2               = 114;
    final static int STR_HELP_COL_PART2_PAGE3               = 115;
    final static int STR_HELP_COL_PART2_PAGE4               = 116;
    final static int STR_HELP_COL_PART2_PAGE5               = 117;
    final static int STR_HELP_COL_PART2_PAGE5_1             = 118;
    final static int STR_HELP_COL_PART2_PAGE6               = 119;
    final static int STR_HELP_COL_PART2_PAGE6_1             = 120;
    final static int STR_HELP_COL_PART2_PAGE7               = 121;
    final static int STR_HELP_COL_PART2_PAGE8               = 122;
    final static int STR_HELP_COL_PART2_PAGE8_1             = 123;
    final static int STR_HELP_PUYO_PART1_PAGE1              = 124;
    final static int STR_HELP_PUYO_PART1_PAGE2              = 125;
    final static int STR_HELP_PUYO_PART1_PAGE3              = 126;
    final static int STR_HELP_PUYO_PART1_PAGE3_1            = 127;
    final static int STR_HELP_PUYO_PART2_PAGE1              = 128;
    final static int STR_HELP_PUYO_PART2_PAGE2              = 129;
    final static int STR_HELP_PUYO_PART2_PAGE2_1            = 130;
    final static int STR_HELP_PUYO_PART2_PAGE3              = 131;
    final static int STR_HELP_PUYO_PART2_PAGE3_1            = 132;

    /**
     * This is one past the highest id: 132 + 1 = 133, which counts every id including TXT_NULL. A
     * string added at the end should take 133, and this value must then rise to 134 so that tables
     * sized by it still cover every id.
     */
    final static int _VARIBLE_COUNT             = 133;

}
