/*
 * Runs the sound-question screen through a single MIDlet from Host.start, with the tests ordered
 * by method name so that each one starts from the state the previous one left. b leaves Yes chosen
 * and music playing, which c and d rely on, and e answers No before the interruption. f exits the
 * MIDlet, so it must sort last. Keys and screen changes reach Module on the event thread, so
 * results are polled with Host.waitFor, which tries for up to 200 × 25 ms = 5 s.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

///////////////////////////////////////////////////////////////////////////////
//! The jobs, in order, through pzl as the host starts it; exit comes last
///////////////////////////////////////////////////////////////////////////////
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PzlTest implements Constants, Specific, Text
{
    private static pzl      m_midlet;
    private static Module   m_module;

    @BeforeClass
    public static void start()
    {
        m_midlet = Host.start();
        m_module = m_midlet.m_module;
    }

    @Test
    public void a_startShowsTheModuleWithFontAndTexts() throws Exception
    {
        assertTrue(Host.waitFor(() -> m_module.isShown()));
        assertEquals(FONT_MENU_H, m_module.m_font.getFontHeight(0));
        // The array always has this length; the check on the last slot below is what shows the
        // whole file was read.
        assertEquals(_VARIBLE_COUNT, m_module.m_texts.length);
        assertEquals("", m_module.m_texts[TXT_NULL]);
        assertEquals("Enable sound?", m_module.m_texts[STR_MENU_ENABLE_SOUND]);
        // '|' marks a line break inside a text.
        assertEquals("The game ends when the|third column is full.", m_module.m_texts[_VARIBLE_COUNT - 1]);
        //the game loop takes the pause that startApp set
        assertTrue(Host.waitFor(() -> !m_midlet.m_bPause));
    }

    @Test
    public void b_soundQuestionMovesAndAnswers() throws Exception
    {
        // Each direction is tried with both its arrow key and its digit key.
        Host.key(KEY_DOWN);
        assertTrue(Host.waitFor(() -> m_module.m_choice == 1));
        Host.key(KEY_2);
        assertTrue(Host.waitFor(() -> m_module.m_choice == 0));
        Host.key(KEY_8);
        assertTrue(Host.waitFor(() -> m_module.m_choice == 1));
        Host.key(KEY_UP);
        assertTrue(Host.waitFor(() -> m_module.m_choice == 0));

        // m_choice is 0 here, so select turns sound on and starts music 1.
        Host.key(KEY_SELECT);
        assertTrue(Host.waitFor(Host::playing));
        assertTrue(m_module.m_sound.bSound);
        // previousMusic is what the game loop plays again after an interruption.
        assertEquals(RES_SOUND_MUSIC_1, m_module.m_sound.previousMusic);

        Host.key(KEY_DOWN);
        Host.key(KEY_5);
        // After soundOff no sound player is left.
        assertTrue(Host.waitFor(() -> Host.soundPlayer() == null));
        assertFalse(m_module.m_sound.bSound);

        //answered again
        Host.key(KEY_UP);
        // This answers Yes again so that music is playing for c and d.
        Host.key(KEY_SOFTLEFT);
        assertTrue(Host.waitFor(Host::playing));
    }

    @Test
    public void c_questionDrawnWhereSpecificPutsIt() throws Exception
    {
        int[] rgb = Host.paint();

        //the question: one line of the menu font, centred at MENU_QUESTION_Y
        int width = m_module.m_font.getTextWidth(0, m_module.m_texts[STR_MENU_ENABLE_SOUND]);
        // With CENTER the text is centred on the screen; a width of 100 on a 176-pixel screen
        // starts at 38.
        int left = (SCREEN_WIDTH - width) / 2;
        assertEquals(0xFFFFFF, rgb[MENU_QUESTION_Y * SCREEN_WIDTH + left] & 0xFFFFFF);
        assertEquals(0xFFFFFF, rgb[(MENU_QUESTION_Y + FONT_MENU_H - 1) * SCREEN_WIDTH + left + width - 1] & 0xFFFFFF);
        // Black just outside the text's box shows it is placed exactly at MENU_QUESTION_Y.
        assertEquals(0, rgb[MENU_QUESTION_Y * SCREEN_WIDTH + left - 1] & 0xFFFFFF);
        assertEquals(0, rgb[(MENU_QUESTION_Y - 1) * SCREEN_WIDTH + left] & 0xFFFFFF);
        assertEquals(0, rgb[(MENU_QUESTION_Y + FONT_MENU_H) * SCREEN_WIDTH + left] & 0xFFFFFF);

        //Yes is chosen: its line is marked, No's is not
        assertTrue((rgb[MENU_ANSWER_Y * SCREEN_WIDTH] & 0xFFFFFF) != 0);
        assertEquals(0, rgb[(MENU_ANSWER_Y + MENU_CHOICES_SPACING) * SCREEN_WIDTH] & 0xFFFFFF);

        //the soft keys stand on SOFTKEY_Y, in the corners
        int bottom = (SOFTKEY_Y - 1) * SCREEN_WIDTH;
        int exitWidth = m_module.m_font.getTextWidth(0, m_module.m_texts[STR_SOFT_EXIT]);
        assertEquals(0xFFFFFF, rgb[bottom] & 0xFFFFFF);
        assertEquals(0xFFFFFF, rgb[bottom + SCREEN_WIDTH - exitWidth] & 0xFFFFFF);
        assertEquals(0, rgb[bottom + SCREEN_WIDTH - exitWidth - 1] & 0xFFFFFF);
        // This is column 0 of row SOFTKEY_Y, just below the text.
        assertEquals(0, rgb[bottom + SCREEN_WIDTH] & 0xFFFFFF);
        assertEquals(0, rgb[(SOFTKEY_Y - FONT_MENU_H - 1) * SCREEN_WIDTH] & 0xFFFFFF);
    }

    @Test
    public void d_interruptionStopsAndResumesTheMusic() throws Exception
    {
        assertTrue(Host.playing());
        Player player = Host.soundPlayer();
        // Showing another Displayable hides the canvas, which calls hideNotify.
        m_midlet.display.setCurrent(new Form("Call"));
        assertTrue(Host.waitFor(() -> player.getState() != Player.STARTED));
        //the player is kept through the interruption
        assertSame(player, Host.soundPlayer());

        // Showing the canvas again calls showNotify; the loop replays the music and clears
        // wasInteruption.
        m_midlet.display.setCurrent(m_module);
        assertTrue(Host.waitFor(() -> Host.playing() && !m_module.m_sound.wasInteruption));
        assertFalse(m_midlet.m_bPause);
    }

    @Test
    public void e_noMusicAfterAnInterruptionWhenTheAnswerWasNo() throws Exception
    {
        Host.key(KEY_DOWN);
        Host.key(KEY_SELECT);
        assertTrue(Host.waitFor(() -> Host.soundPlayer() == null));
        m_midlet.display.setCurrent(new Form("Call"));
        assertTrue(Host.waitFor(() -> !m_module.isShown()));
        m_midlet.display.setCurrent(m_module);
        assertTrue(Host.waitFor(() -> m_module.isShown()));
        //a few frames of the loop, which takes the pause that showNotify set
        Thread.sleep(300);
        assertFalse(m_midlet.m_bPause);
        assertNull(Host.soundPlayer());
        assertFalse(m_module.m_sound.bSound);
    }

    @Test
    public void f_rightSoftKeyExits() throws Exception
    {
        Host.key(KEY_SOFTRIGHT);
        // The current MIDlet changes once Exit has finished.
        assertTrue(Host.waitFor(() -> MIDletBridge.getCurrentMIDlet() != m_midlet));
        assertFalse(m_module.m_bRunning);
        assertNull(Host.soundPlayer());
    }
}
