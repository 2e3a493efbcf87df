/*
 * Shows a full-screen question asking whether to enable sound, with Yes and No answers and two
 * soft-key labels, drawn in one bitmap font from texts read out of a UTF-8 resource. The
 * constructor loads the font and texts and creates the sound player, then starts a thread on run.
 * That thread repaints at FPS and, whenever the MIDlet's m_bPause flag is set, clears it and plays
 * the previous music again. Keys move m_choice and apply the answer through SoundPlayer, and the
 * right soft key stops the loop and exits.
 */
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

///////////////////////////////////////////////////////////////////////////////
//! The core: game canvas, game loop and event management
///////////////////////////////////////////////////////////////////////////////
public class Module extends Canvas implements Runnable, Constants, Specific, Text
{
    private pzl         m_midlet;
    public FontEngine   m_font;
    public SoundPlayer  m_sound;
    public String[]     m_texts;

    /**
     * 0 is Yes and 1 is No; keyPressed writes it and paint reads it to place the highlight bar.
     */
    public int          m_choice;
    /**
     * Cleared only by the right soft key; the loop then ends after its current sleep.
     */
    public boolean      m_bRunning;

    public Module(Display display, pzl midlet)
    {
        m_midlet = midlet;
        setFullScreenMode(true);

        m_font = new FontEngine(SCREEN_WIDTH, 1);
        m_font.openTextStream();
        m_font.addFont(0, RES_FONT_MENU, FONT_MENU_WIDTHS, FONT_MENU_H);
        m_font.closeTextStream();

        //music goes through the interruptable sound player
        m_sound = new SoundPlayer(false);
        // Texts load before the thread starts, so paint never sees a null m_texts array.
        loadTexts();

        m_bRunning = true;
        new Thread(this).start();
    }

    //one line a text id, in id order
    private void loadTexts()
    {
        // Slots past the last line read, or past an IOException, stay null.
        m_texts = new String[_VARIBLE_COUNT];
        StringBuffer line = new StringBuffer();
        int id = 0;
        try
        {
            InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/RES_TEXT.txt"), "UTF-8");
            // Lines beyond _VARIBLE_COUNT are never read; an empty line stores "" in its slot.
            for (int c = reader.read(); c != -1 && id < _VARIBLE_COUNT; c = reader.read())
            {
                if (c == '\n')
                {
                    m_texts[id++] = line.toString();
                    line.setLength(0);
                }
                else if (c != '\r')
                {
                    line.append((char) c);
                }
            }
            //the last line, if no line break ends it
            if (id < _VARIBLE_COUNT && line.length() > 0)
            {
                m_texts[id] = line.toString();
            }
            reader.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public void run()
    {
        while (m_bRunning)
        {
            //back from startApp or an interruption: play the previous music again
            if (m_midlet.m_bPause)
            {
                m_midlet.m_bPause = false;
                // Picks one of the two replay calls by what checkPrefetchedPlayer reports.
                if (m_sound.checkPrefetchedPlayer())
                {
                    m_sound.playPreviousMusic();
                }
                else
                {
                    m_sound.forcePlayPreviousMusic();
                }
                m_sound.wasInteruption = false;
            }

            repaint();
            // serviceRepaints blocks until paint has run, so each frame draws once before the loop
            // sleeps.
            serviceRepaints();
            try
            {
                // For example, an FPS of 20 gives a 50 ms wait between frames.
                Thread.sleep(1000 / FPS);
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    protected void paint(Graphics g)
    {
        // Horizontal centre for the CENTER-anchored lines; a 176-pixel screen gives 88.
        int x = SCREEN_WIDTH >> 1;
        g.setColor(0x000000);
        // Clearing the whole screen first stops a highlight from the previous choice from
        // lingering.
        g.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        //mark the chosen answer
        g.setColor(0x0000A0);
        // The bar starts 2 pixels above the chosen answer's row and is FONT_MENU_H + 4 tall,
        // leaving a 2-pixel margin on each side.
        g.fillRect(0, MENU_ANSWER_Y + m_choice * MENU_CHOICES_SPACING - 2, SCREEN_WIDTH, FONT_MENU_H + 4);

        m_font.setGraphics(g);
        m_font.drawFont(0, m_texts[STR_MENU_ENABLE_SOUND], x, MENU_QUESTION_Y, FontEngine.CENTER);
        m_font.drawFont(0, m_texts[STR_MENU_YES], x, MENU_ANSWER_Y, FontEngine.CENTER);
        m_font.drawFont(0, m_texts[STR_MENU_NO], x, MENU_ANSWER_Y + MENU_CHOICES_SPACING, FontEngine.CENTER);
        m_font.drawFont(0, m_texts[STR_SOFT_SELECT], 0, SOFTKEY_Y, FontEngine.LEFT | FontEngine.BOTTOM);
        m_font.drawFont(0, m_texts[STR_SOFT_EXIT], SCREEN_WIDTH, SOFTKEY_Y, FontEngine.RIGHT | FontEngine.BOTTOM);
    }

    protected void keyPressed(int keyCode)
    {
        switch (keyCode)
        {
            case KEY_UP:
            case KEY_2:
                m_choice = 0;
                break;
            case KEY_DOWN:
            case KEY_8:
                m_choice = 1;
                break;
            case KEY_SELECT:
            case KEY_5:
            case KEY_SOFTLEFT:
                // The answer can be given again at any time; Yes restarts music 1 and No turns
                // sound off.
                if (m_choice == 0)
                {
                    m_sound.soundOn();
                    m_sound.play(RES_SOUND_MUSIC_1, SoundPlayer.MUSIC);
                }
                else
                {
                    m_sound.soundOff();
                }
                break;
            // Sound goes off before the MIDlet exits, so no music outlives the loop.
            case KEY_SOFTRIGHT:
                m_sound.soundOff();
                m_bRunning = false;
                m_midlet.Exit();
                break;
        }
    }

    protected void hideNotify()
    {
        //keep the player to start it again after the interruption
        m_sound.wasInteruption = true;
        m_sound.stop(SoundPlayer.MUSIC);
    }

    protected void showNotify()
    {
        m_midlet.resumeApp();
    }
}
