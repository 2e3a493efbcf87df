/*
 * Specific.java
 * This file defines all code/values have to be changed depends on platform/resolution/applications.
 */
public interface Specific {

   /**
    * Every position below is an absolute pixel value for a 176 by 220 screen. Only SOFTKEY_Y and
    * the logo line after it are computed from SCREEN_HEIGHT, so changing these two sizes alone
    * moves nothing else. Interface fields are implicitly public, static and final. The int
    * constants are compile-time constants that Java copies into each class that reads them, so
    * those classes must be recompiled after a change.
    */
   public static final int SCREEN_WIDTH  = 176;
   public static final int SCREEN_HEIGHT = 220;

   public static final int GEMSIZE = 12;
   
   /**
    * Evaluates to 220 - 1 = 219, the last pixel row of the screen.
    */
   public static final int SOFTKEY_Y = SCREEN_HEIGHT - 1;
   
   /**
    * Evaluates to 220 - 12 = 208, so it stays 12 pixels above the bottom edge whatever height is
    * set.
    */
   public static final int SEGA_LOGO_Y = SCREEN_HEIGHT-12;
   public static final int LOGO_Y = 68;

   /**
    * The help line at y 190 sits below the menu items at y 160. HELP_PAGE_NUMBER_Y uses the same
    * 190.
    */
   public final static int MENU_HELP_Y  = 190;
   public final static int MENU_ITEMS_Y = 160;
   /**
    * Sets the arrow spacing as a fixed 20 pixels rather than deriving it from the screen width.
    */
   public final static int MENU_ARROWS_DISTANCE_FROM_BORDER = 20;
   
   public static final int MENU_TITLE_Y               =  20;
   public static final int MENU_QUESTION_Y            =  64;
   public static final int MENU_ANSWER_Y              = 137;
   public static final int MENU_CHOICES_SPACING       =  25;

   public static final int MENU_HIGH_SCORE_HEADER_Y = 68;

   public static final int MENU_PREVIEW_IMG_Y =  41;
   
   public static final int SPLASH_BG_COL_GEM_NB = 24;
   public static final int SPLASH_BG_PUYO_GEM_NB = 12;
   public static final int PRESS_KEY_LOGO_Y = 63;
   
   public static final int LANG_OFFSET_SELECT = 2;
   
   public static final int SETTINGS_NAME_X = 20;
   /**
    * The on/off column starts 110 pixels right of the name column (130 - 20), leaving 46 pixels
    * before the 176-pixel right edge.
    */
   public static final int SETTINGS_ONOFF_X = 130;

   public static final int HELP_TITLE_Y = 20;
   public static final int HELP_CHOICES_SPACING = 45;
   public static final int HELP_TEXT_X = 9;
   public static final int HELP_TEXT_Y = 40;          
   public static final int HELP_IMG_X = 75;           
   public static final int HELP_MSTONES_Y = 38;
   public static final int HELP_TRANS_Y = 36; 
   public static final int HELP_OFFSETTING_Y = 32;
   public static final int HELP_BAR_Y = 150;
   public static final int HELP_WIN_DIST_BRODER = 12;
   public static final int HELP_BAR_HEIGHT = 36;
   public static final int HELP_BAR_OFFSET_X = 2;
   public static final int HELP_BAR_OFFSET_Y = 2;
   public static final int HELP_BOARDER_SMALLER_DOWN = 0; 
   public static final int HELP_ARROW_OFFSET_Y = 16;
   public static final int HELP_ARROW_OFFSET_X = 11;
   public static final int TEXT_DIST_BORDER=9;
   public static final int COL_HELP1_LENGTH=5;
   public static final int PUYO_HELP1_LENGTH=4;
   public static final int COL_HELP2_LENGTH=12;
   public static final int PUYO_HELP2_LENGTH=5;

   public static final int IMG_POWERBAR_PAGE_OFF = 0;
   public static final int IMG_PUYO_IMG1_OFF=0;
   public static final int IMG_PUYO_IMG2_OFF=0;
   /**
    * Shares y 190 with MENU_HELP_Y, so the page number and the menu help line fall on the same
    * row.
    */
   public static final int HELP_PAGE_NUMBER_Y = 190;
   public static final int HELP_PAGE_NUMBER_X_MOD = 10;

   //column
   public static final int COL_HISCORE_X=74;
   /**
    * The high-score value column starts at x 17 while its header starts at x 74; the second table
    * uses 10 for both.
    */
   public static final int COL_HISCORE_VALUE_X=17;
   public static final int COL_HISCORE_Y=70;
   public static final int COL_HISCORE_COL_WIDTH=32;
   public static final int COL_HISCORE_Y_MOD=10;
   public static final int COL_HISCORE_EXTRA_WIDTH_FOR_SCORE=10;
   public static final int COL_HISCORE_BOARDER_SMALLER_DOWN = 5; // hisocre table is not centered, so we leave an extra space hfor smaller box 
   public static final int COL_HISCORE_WIN_DIST_BORDER=10;

   //puyo
   public static final int PUYO_HISCORE_X=10;
   public static final int PUYO_HISCORE_VALUE_X=10;
   public static final int PUYO_HISCORE_Y=70;
   public static final int PUYO_HISCORE_COL_WIDTH=42;
   public static final int PUYO_HISCORE_Y_MOD=10;
   public static final int PUYO_HISCORE_EXTRA_WIDTH_FOR_SCORE=25;
   public static final int PUYO_HISCORE_BOARDER_SMALLER_DOWN = 0; 
   public static final int PUYO_HISCORE_WIN_DIST_BORDER=5;

   
   public static final int PAUSE_OR_CONTINUE_Y = 40;

   public static final int MINIMAL_SPACE_BETWEEN_BOARDERS_IN_PAUSE_MENU = 14;
   
   public static final int COL_EXPLO1_OFFX=24;
   /**
    * Equals GEMSIZE in value (12) but is a separate literal.
    */
   public static final int COL_EXPLO1_SIZE=12;
   
   public static final int POWER_HEIGHT = 36;
   public static final int POWER_WIDTH = 5;
   public static final int CIRCLE_OFFSET_X = 9;   
   public static final int POWER_OFFSET_Y = 50;   
   /**
    * The sprite is 13 wide by 12 high, one pixel wider than a board cell.
    */
   public static final int STARDUST_HEIGHT = 12;
   public static final int STARDUST_WIDTH = 13;
   public static final int STARDUST_X_OFFSET = 2;
   public static final int STARDUST_CLIP_OFFSET = 32;

   public static final int HELP_WINDOW_DISTANCE_FROM_BRODER = 15;
   
   ///////////////////
   // endless screens
   ///////////////////
   // gems
   public final static int COL_MENU_TITLE_OFFSET_Y         = 150;
   // HUD
   public final static int COL_ENDLESS_HUD_TEXT_X = 92;
   public final static int COL_ENDLESS_HUD_SCORE_TEXT_Y  = 105;
   public final static int COL_ENDLESS_HUD_LEVEL_TEXT_Y  = 133;
   public final static int COL_ENDLESS_HUD_JEWELS_TEXT_Y = 161;

   public final static int COL_ENDLESS_HUD_VALUE_X = 160;
   public final static int COL_ENDLESS_HUD_SCORE_VALUE_Y = 119;
   public final static int COL_ENDLESS_HUD_LEVEL_VALUE_Y = 147;
   public final static int COL_ENDLESS_HUD_JEWELS_VALUE_Y = 175;
   /**
    * A separate anchor at (125, 76), above the first label row.
    */
   public final static int COL_ENDLESS_HUD_ADD_X = 125;
   public final static int COL_ENDLESS_HUD_ADD_Y = 76;

   public final static int COL_ENDLESS_IMG_X     = 133;
   public final static int COL_ENDLESS_IMG_Y     = 35;
   // steps
   public final static int COL_ENDLESS_AREA_START_X     = 5;
   /**
    * The single-player field starts at (5, 34), with its next-piece box at (93, 36).
    */
   public final static int COL_ENDLESS_AREA_START_Y     = 34;
   
   public final static int COL_ENDLESS_NEXT_X          = 93;
   public final static int COL_ENDLESS_NEXT_Y          = 36;

   public final static int COL_ENDLESS_GAMEOVER_OFFSET_X = 88;
   
   // difficulty selection
   public static final int COL_DIFFICULTY_BOARD_W          = 82;
   /**
    * The top board is 38 high, then 16 pixels of gap, then a 2-pixel bottom board, for 56 pixels
    * in total.
    */
   public static final int COL_DIFFICULTY_TOP_BOARD_H      = 38;
   public static final int COL_DIFFICULTY_SPACE_BETWEEN_BOARD = 16;
   public static final int COL_DIFFICULTY_BOTTOM_BOARD_H   = 2;
   
   
   // columns VS
   public static final int COLUMNS_VS_WIN_LOOSE_MSG_Y          = 80;
   public static final int COLUMNS_VS_PLAYER_AREA_START_X = 2;
   public static final int COLUMNS_VS_PLAYER_AREA_START_Y = 27;
   public static final int COLUMNS_VS_PLAYER_NEXT_X = 77;
   public static final int COLUMNS_VS_PLAYER_NEXT_Y = 29;
   public static final int COLUMNS_VS_PLAYER_GAUGE_X =  77;
   public static final int COLUMNS_VS_PLAYER_GAUGE_Y =  71;

   public static final int COLUMNS_VS_COMP_AREA_START_X = 102;
   public static final int COLUMNS_VS_COMP_AREA_START_Y = 27;
   /**
    * The computer's next-piece box, at x 86, sits between the two fields rather than beside its
    * own field.
    */
   public static final int COLUMNS_VS_COMP_NEXT_X = 86;
   public static final int COLUMNS_VS_COMP_NEXT_Y = 70;

   public static final int COLUMNS_VS_COMP_GAUGE_X = 94;
   public static final int COLUMNS_VS_COMP_GAUGE_Y = 31;
   
   public static final int COLUMNS_VS_INFO_Y=189;
   /**
    * The two labels are mirrored about the screen centre: 35 from the left and 176 - 141 = 35 from
    * the right.
    */
   public static final int COLUMNS_VS_INFO_YOU_X=35;
   public static final int COLUMNS_VS_INFO_CPU_X=141;

   
   //puyo
   public static final int PUYO_EXPLO_SIZE=24;
   /**
    * Twice GEMSIZE in value (24) and equal to PUYO_EXPLO_SIZE, yet written as a literal.
    */
   public static final int MONSTERSIZE=24;
   public static final int PUYO_MENU_MONSTER_STEP=3;
   public final static int PUYO_MENU_TITLE_OFFSET_Y         = 150;
   // HUD   
   
   public final static int PUYO_ENDLESS_HUD_TEXT_X = 92;
   public final static int PUYO_ENDLESS_HUD_SCORE_TEXT_Y  = 164;
   public final static int PUYO_ENDLESS_HUD_CHAINS_TEXT_Y = 135;
   public final static int PUYO_ENDLESS_HUD_ERASED_TEXT_Y = 107;
   public final static int PUYO_ENDLESS_HUD_MAX_CHAIN_TEXT_X = 139;
   
   public final static int PUYO_ENDLESS_HUD_VALUE_X = 166;
   public final static int PUYO_ENDLESS_HUD_SCORE_VALUE_Y = 175;
   public final static int PUYO_ENDLESS_HUD_CHAINS_VALUE_Y = 146;
   public final static int PUYO_ENDLESS_HUD_ERASED_VALUE_Y = 118;
   /**
    * The erased and chains values have their own x positions, 135 and 160, besides the shared
    * value x of 166.
    */
   public final static int PUYO_ENDLESS_HUD_ERASED_VALUE_X = 135;
   public final static int PUYO_ENDLESS_HUD_CHAINS_VALUE_X = 160;
   
   public static final int PUYO_MONSTER_OFFX = 132;
   public static final int PUYO_MONSTER_OFFY = 33;
   
   // steps   
   public final static int PUYO_ENDLESS_AREA_START_X = 6;
   public final static int PUYO_ENDLESS_AREA_START_Y = 40;
   public final static int PUYO_ENDLESS_NEXT_X = 92;
   public final static int PUYO_ENDLESS_NEXT_Y = 42;
   
   // difficulty section
   public static final int PUYO_DIFFICULTY_BOARD_W          = 164;
   public static final int PUYO_DIFFICULTY_TOP_BOARD_H      = 80;
   public static final int PUYO_DIFFICULTY_SPACE_BETWEEN_BOARD = 8;
   public static final int PUYO_ENDLESS_MONSTER_PATH_WIDTH = 30;
   /**
    * Evaluates to 12 * 2 + 6 = 30 and follows any change to GEMSIZE.
    */
   public static final int PUYO_DIFFICULTY_BOTTOM_BOARD_H = GEMSIZE*2+6;
   
   public static final int PUYO_ENDLESS_ALLCLEAR_X          = 41;
   
   // puyo VS
   public static final int PUYO_VS_WIN_LOOSE_MSG_Y          = 80;
   /**
    * As in the other versus layout, the two fields start at x 2 and x 102. Here both use y 40.
    */
   public static final int PUYO_VS_PLAYER_AREA_START_X = 2;
   public static final int PUYO_VS_PLAYER_AREA_START_Y = 40;
   public static final int PUYO_VS_PLAYER_NEXT_X = 78;
   public static final int PUYO_VS_PLAYER_NEXT_Y = 41;

   public static final int PUYO_VS_COMP_AREA_START_X = 102;
   public static final int PUYO_VS_COMP_AREA_START_Y = 40;

   public static final int PUYO_VS_COMP_NEXT_X = 88;
   public static final int PUYO_VS_COMP_NEXT_Y = 160;

   /**
    * The labels sit 32 pixels from the left and 176 - 143 = 33 from the right.
    */
   public static final int PUYO_VS_INFO_Y=195;
   public static final int PUYO_VS_INFO_YOU_X=32;
   public static final int PUYO_VS_INFO_CPU_X=143;

   /**
    * Mirrored about the centre: 38 from the left and 176 - 138 = 38 from the right.
    */
   public static final int PUYO_VS_ALLCLEAR_X = 38;
   public static final int PUYO_VS_ALLCLEAR_CPU_X = 138;

   public static final int PUYO_VS_OFFSETTING_X = 40;
   public static final int PUYO_VS_OFFSETTING_Y = 34;

   ///////////
   // CONTROL
   ///////////
   /*** Key Codes ***/
   public final static int KEY_SELECT = -5;
   public final static int KEY_SOFTLEFT = -6;
   public final static int KEY_SOFTRIGHT = -7;
   public final static int KEY_CLEAR = -8;
   
   public final static int KEY_SHARP = 35; // #
   public final static int KEY_STAR = 42;  // *

   public final static int KEY_UP = -1;
   public final static int KEY_DOWN = -2;
   public final static int KEY_LEFT = -3;
   public final static int KEY_RIGHT = -4;

   /**
    * The digit keys use the ASCII codes of '0' to '9', so KEY_0 is 48 and the codes run up to 57
    * without gaps. Subtracting 48 gives the digit, for example KEY_7 = 55 and 55 - 48 = 7.
    */
   public final static int KEY_1 = 49;
   public final static int KEY_2 = 50;
   public final static int KEY_3 = 51;
   public final static int KEY_4 = 52;
   public final static int KEY_5 = 53;
   public final static int KEY_6 = 54;
   public final static int KEY_7 = 55;
   public final static int KEY_8 = 56;
   public final static int KEY_9 = 57;
   public final static int KEY_0 = 48;


   /***************
    *  GAME LOOP  *
    ***************/
   // FPS is how many games loop run per seconds
   public final static int FPS = 20;

   /***********
    *  TIMEs  *
    ***********/
   // this is the value sub from the fallingFramesRemaining per fallmode
   public final static int[] SPEED_ARRAY = { 1, 1, 1, 1, 1, 1, 3, 5, 7, 9, 
                                                 1, 2, 3, 4, 5, 5, 6, 6, 7, 7,
                                                 8, 8, 9, 9, 10, 10, 10, 11, 11, 11, 11 };

   // milliseconds length between each vibrate
   public static final int VIBRATION_LENGTH = 50;

   // milliseconds length between pausing for level end (board+time+level)
   public static final int PAUSE_LENGTH = 3000;

   /**
    * Each height pairs with the width table of the same prefix below. The small and big fonts of
    * the first family are 13 and 23 high; the menu font is 14.
    */
   public static final int FONT_COL_SMALL_H = 13;
   public static final int FONT_MENU_H = 14;
   public static final int FONT_COL_BIG_H = 23;
   
   public static final int FONT_PUYO_SMALL_H = 18;
   public static final int FONT_PUYO_BIG_H = 28;   
   
   /**
    * Holds one pixel width for each glyph index from 0 to 139, fourteen rows of ten. A string's
    * width is the sum of the entries for its glyph indices, for example indices 0 and 1 give 7 + 7
    * = 14. An index below 0 or above 139 throws ArrayIndexOutOfBoundsException.
    */
   public static final int[] FONT_COL_SMALL_WIDTHS = {
       7,7,7,7,7,6,8,7,4,8, //0-9
       7,6,9,8,6,6,6,7,8,5, //10-19
       7,6,7,5,6,8,5,4,5,4, //20-29
       4,3,4,4,1,3,4,2,7,4, //30-39
       5,4,4,4,4,5,4,5,8,5, //40-49
       5,5,5,2,4,4,5,5,5,5, //50-59
       5,4,1,3,3,3,4,4,3,3, //60-69
       2,2,2,2,5,1,4,4,3,3, //70-79
       3,7,4,4,3,3,3,5,8,7, //80-89
       9,7,7,7,7,10,6,7,7,7,//90-99
       7,3,3,3,3,6,6,6,6,7, //100-109
       7,7,7,5,5,5,5,7,5,4, //110-119
       4,4,4,2,2,3,3,5,5,5, //120-129
       5,4,4,4,4,7,9,6,9,11};//130-139  
   
   /**
    * Uses the same 0 to 139 indexing. The widest entry is 13, at index 95, and the narrowest is 4.
    */
   public static final int[] FONT_MENU_WIDTHS = {
       9,8,9,9,8,8,9,9,6,6, //0-9
       8,7,10,9,10,8,10,8,8,8, //10-19
       9,8,12,7,8,8,7,7,6,7, //20-29
       7,6,8,8,4,5,8,4,10,8, //30-39
       6,7,8,6,6,5,7,7,10,7, //40-49
       7,6,7,6,7,7,8,7,7,7, //50-59
       7,7,4,6,6,6,7,7,6,6, //60-69
       4,5,4,5,7,4,9,9,8,6, //70-79
       8,12,7,7,8,9,8,8,10,9, //80-89
       11,9,9,9,9,13,9,8,8,8,//90-99
       8,6,6,6,6,10,10,10,10,9, //100-109
       9,9,9,7,7,7,7,11,6,7, //110-119
       7,7,7,5,5,6,7,6,6,6, //120-129
       6,7,7,7,7,7,9,4,9,11};//130-139  
   
   
   
   /**
    * Entries run from 2, at indices 34, 62 and 70, up to 17, at indices 22 and 95.
    */
   public static final int[] FONT_COL_BIG_WIDTHS = {
       12,10,11,10,11,8,12,10,4,12, //0-9
       11,10,13,12,13,9,13,10,12,8,  //10-19
       12,12,17,10,10,11,8,8,7,8, //20-29
       7,4,8,8,2,5,8,4,10,6, //30-39
       8,7,7,8,6,5,6,7,9,9, //40-49
       8,8,8,4,8,8,7,8,8,8, //50-59
       9,8,2,3,4,4,6,5,5,5, //60-69
       2,2,3,3,10,6,8,7,6,5,//70-79
       9,13,5,5,5,5,5,13,9,10,//80-89
       12,12,12,12,12,17,11,11,11,11,//90-99
       11,5,5,6,6,13,13,13,13,11,//100-109
       11,11,11,8,8,8,8,13,7,7, //110-119
       7,7,7,5,5,4,6,8,8,8, // 120-129
       8,6,6,6,6,10,9,6,9,11};//130-139  
   
   /**
    * All five width tables have 140 entries over the same index range, so a glyph index valid in
    * one is valid in each of the others.
    */
   public static final int[] FONT_PUYO_SMALL_WIDTHS = {
       11,10,10,10,9,9,10,11,6,7, //0-9
       8,8,12,11,11,10,10,10,9,10,  //10-19
       10,11,13,11,10,10,7,7,6,7, //20-29
       6,7,7,7,4,7,7,4,9,7,//30-39
       7,7,7,6,6,6,8,8,13,8,//40-49
       8,7,11,7,9,10,11,9,9,10,//50-59
       11,10,3,5,5,5,6,6,5,5,//60-69
       3,4,3,4,9,6,6,5,7,5,//70-79
       7,8,7,6,5,5,5,9,9,10,//80-89
       10,11,11,11,11,13,10,9,9,9,//90-99
       9,6,6,8,7,11,11,11,11,10,//100-109
       10,10,10,7,7,8,7,9,6,6,//110-119
       6,7,7,5,5,8,6,7,7,7,//120-129
       7,8,8,8,8,9,10,7,9,11};//130-139  
   
   /**
    * The largest table, with a maximum of 26 at index 95. Its last two entries, 9 and 11, match
    * the last two of the other four tables.
    */
   public static final int[] FONT_PUYO_BIG_WIDTHS = {
       19,17,13,17,15,15,17,18,8,16, //0-9
       17,14,20,17,18,16,20,16,17,18, //10-19
       17,18,25,19,18,15,12,12,11,11, //20-29
       11,10,11,11,5,8,10,11,14,12, //30-39
       12,11,11,10,12,10,11,11,16,11, //40-49
       11,10,19,10,17,17,17,17,19,17, //50-59
       17,18,7,11,7,6,11,11,7,7, //60-69
       6,7,6,8,12,6,15,13,15,10, //70-79
       9,22,12,12,15,16,15,15,17,14, //80-89
       21,19,19,19,19,26,13,15,15,15,  //90-99
       15,8,8,12,10,18,18,18,18,17, //100-109
       17,17,17,12,12,12,12,19,12,12,//110-119
       11,11,11,7,7,10,10,12,12,12,//120-129
       12,11,11,11,11,12,17,6,9,11};//130-139  
}
