import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

///////////////////////////////////////////////////////////////////////////////
//! The rules the jobs rest on: the font engine's wrapping and anchors, the
//! texts and the sounds that ship
///////////////////////////////////////////////////////////////////////////////
public class RulesTest implements Constants, Specific, Text
{
    private static String[]     m_texts;
    private static FontEngine   m_font;

    @BeforeClass
    public static void start()
    {
        // Starts the host too when this class runs alone; the texts are the module's own.
        m_texts = Host.start().m_module.m_texts;
        //an engine of the tests' own, loaded as Module loads its own
        m_font = new FontEngine(SCREEN_WIDTH, 1);
        m_font.openTextStream();
        m_font.addFont(0, RES_FONT_MENU, FONT_MENU_WIDTHS, FONT_MENU_H);
        m_font.closeTextStream();
    }

    //left, top, right, bottom of the text's blocks, drawn on black
    private static int[] drawnBox(String text, int x, int y, int anchor)
    {
        Image image = Image.createImage(SCREEN_WIDTH, SCREEN_HEIGHT);
        Graphics g = image.getGraphics();
        g.setColor(0x000000);
        g.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        m_font.drawFont(g, 0, text, x, y, anchor);
        int[] rgb = new int[SCREEN_WIDTH * SCREEN_HEIGHT];
        image.getRGB(rgb, 0, SCREEN_WIDTH, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        // Starts inverted so the first lit pixel sets every side; with nothing drawn it stays
        // {SCREEN_WIDTH, SCREEN_HEIGHT, -1, -1}.
        int[] box = {SCREEN_WIDTH, SCREEN_HEIGHT, -1, -1};
        for (int i = 0; i < rgb.length; i++)
        {
            if ((rgb[i] & 0xFFFFFF) != 0)
            {
                // i % SCREEN_WIDTH is the column, i / SCREEN_WIDTH the row.
                box[0] = Math.min(box[0], i % SCREEN_WIDTH);
                box[1] = Math.min(box[1], i / SCREEN_WIDTH);
                box[2] = Math.max(box[2], i % SCREEN_WIDTH);
                box[3] = Math.max(box[3], i / SCREEN_WIDTH);
            }
        }
        return box;
    }

    @Test
    public void longTextWrapsAtASpaceAndKeepsItsAnchor()
    {
        String text = m_texts[STR_MENU_HELP_PUYO_ENDLESS];
        String wrapped = m_font.wrapText(0, text, SCREEN_WIDTH);
        // Wrapping only turns spaces into '|'; no character is added or dropped.
        assertEquals(text, wrapped.replace('|', ' '));
        assertEquals(2 * FONT_MENU_H, m_font.getTextHeight(0, wrapped));
        int first = m_font.getTextWidth(0, wrapped.substring(0, wrapped.indexOf('|')));
        // The first line is the longest that fits: one more word would overflow.
        assertTrue(first <= SCREEN_WIDTH && first + m_font.getTextWidth(0, " board") > SCREEN_WIDTH);

        //centred: the widest line about x, the two lines about y
        int left = 88 - (first >> 1);
        assertArrayEquals(new int[] {left, 110 - FONT_MENU_H, left + first - 1, 110 + FONT_MENU_H - 1},
            drawnBox(text, 88, 110, FontEngine.CENTER | FontEngine.VCENTER));
        //a line break of the text's own, the lines ending at the right anchor, the last on the bottom one
        int widest = m_font.getTextWidth(0, "Columns of three jewels");
        // RIGHT|BOTTOM ends every line at SCREEN_WIDTH - 1 and the last row at y - 1.
        assertArrayEquals(new int[] {SCREEN_WIDTH - widest, 20, SCREEN_WIDTH - 1, 20 + 2 * FONT_MENU_H - 1},
            drawnBox(m_texts[STR_HELP_COL_PART1_PAGE1], SCREEN_WIDTH, 20 + 2 * FONT_MENU_H, FontEngine.RIGHT | FontEngine.BOTTOM));
        //centred, the lines start where the widest one does, also when a line break is the text's own
        assertArrayEquals(new int[] {88 - (widest >> 1), 20, 88 - (widest >> 1) + widest - 1, 20 + 2 * FONT_MENU_H - 1},
            drawnBox(m_texts[STR_HELP_COL_PART1_PAGE1], 88, 20, FontEngine.CENTER));
        //or when only the last word wraps
        String continued = m_texts[STR_MENU_HELP_CONTINUE];
        int saved = m_font.getTextWidth(0, continued.substring(0, continued.lastIndexOf(' ')));
        // Only the left edge is checked: it follows the wider first line, not the wrapped last
        // word.
        assertEquals(88 - (saved >> 1), drawnBox(continued, 88, 110, FontEngine.CENTER)[0]);

        //a first word wider than the width keeps a line of its own
        assertEquals("Columns|fall", m_font.wrapText(0, "Columns fall", m_font.getTextWidth(0, "Col")));

        //a second font, in an engine for two
        FontEngine fonts = new FontEngine(SCREEN_WIDTH, 2);
        fonts.openTextStream();
        assertTrue(fonts.addFont(1, RES_FONT_MENU, FONT_MENU_WIDTHS, FONT_MENU_H));
        fonts.closeTextStream();
        // Slot 1 of a two-font engine wraps the same as slot 0 of a one-font engine.
        assertEquals(wrapped, fonts.wrapText(1, text, SCREEN_WIDTH));
    }

    @Test
    public void everyTextIsInTheFontAndFitsTheScreen()
    {
        for (int id = 0; id < _VARIBLE_COUNT; id++)
        {
            String wrapped = m_font.wrapText(0, m_texts[id], SCREEN_WIDTH);
            String[] lines = wrapped.split("\\|");
            for (int i = 0; i < lines.length; i++)
            {
                // After wrapping, every line of every text fits the screen width.
                assertTrue(id + ": " + lines[i], m_font.getTextWidth(0, lines[i]) <= SCREEN_WIDTH);
            }
            //where the text's own lines fit, they stay as they are
            int widest = 0;
            String[] own = m_texts[id].split("\\|");
            for (int i = 0; i < own.length; i++)
            {
                widest = Math.max(widest, m_font.getTextWidth(0, own[i]));
            }
            if (widest <= SCREEN_WIDTH)
            {
                // Wrapping leaves a text untouched when all its own lines already fit.
                assertEquals(m_texts[id], wrapped);
            }
        }
    }

    @Test
    public void soundsPlayFromTheirSlotsOnlyWhileSoundIsOn() throws Exception
    {
        SoundPlayer sound = new SoundPlayer(false);
        sound.soundOn();
        // Every slot but the last is played as a sound, each starting the shared player.
        for (int i = 0; i < RES_SOUND.length - 1; i++)
        {
            sound.play(i, SoundPlayer.SOUND);
            assertTrue("slot " + i, Host.playing());
        }
        sound.soundOff();
        // soundOff drops the player; play while off starts nothing and leaves previousMusic at -1.
        assertNull(Host.soundPlayer());
        sound.play(RES_SOUND_MUSIC_2, SoundPlayer.MUSIC);
        assertNull(Host.soundPlayer());
        assertEquals(-1, sound.previousMusic);

        //direct music: a sound and the music stop one without the other
        SoundPlayer direct = new SoundPlayer(true);
        direct.soundOn();
        direct.play(RES_SOUND_MUSIC_2, SoundPlayer.MUSIC);
        direct.play(RES_SOUND_SOUND_1, SoundPlayer.SOUND);
        direct.stop(SoundPlayer.SOUND);
        assertEquals(Player.STARTED, Host.player("musicPlayer").getState());
        direct.play(RES_SOUND_SOUND_1, SoundPlayer.SOUND);
        direct.stop(SoundPlayer.MUSIC);
        assertTrue(Host.playing());
        // Leaves sound off for whatever runs next in this JVM.
        direct.soundOff();
    }
}
