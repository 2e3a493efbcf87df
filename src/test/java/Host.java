import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

///////////////////////////////////////////////////////////////////////////////
//! pzl as MicroEmulator's headless host starts it; the host's state is static:
//! one MIDlet a JVM, started once for all the tests
///////////////////////////////////////////////////////////////////////////////
public class Host
{
    private static pzl m_midlet;

    public static synchronized pzl start()
    {
        // Only the first call starts the host; later calls return the same MIDlet, as the host's
        // state is static.
        if (m_midlet == null)
        {
            Headless.main(new String[] {"--usesystemclassloader", "--quiet", "pzl"});
            m_midlet = (pzl) MIDletBridge.getCurrentMIDlet();
        }
        return m_midlet;
    }

    //a key press as the device sends it, queued to the event thread
    public static void key(int keyCode)
    {
        // Goes through the display's event queue, so callers wait for its effect rather than check
        // it at once.
        MIDletBridge.getMIDletAccess(m_midlet).getDisplayAccess().keyPressed(keyCode);
    }

    //the screen as the host paints it, in its event thread
    public static int[] paint() throws Exception
    {
        final Image screen = Image.createImage(Specific.SCREEN_WIDTH, Specific.SCREEN_HEIGHT);
        final boolean[] painted = {false};
        // Painted on the event thread, so the frame can't interleave with queued key events; the
        // array lets the lambda set the flag.
        m_midlet.display.callSerially(() ->
        {
            MIDletBridge.getMIDletAccess(m_midlet).getDisplayAccess().paint(screen.getGraphics());
            painted[0] = true;
        });
        waitFor(() -> painted[0]);
        int[] rgb = new int[Specific.SCREEN_WIDTH * Specific.SCREEN_HEIGHT];
        screen.getRGB(rgb, 0, Specific.SCREEN_WIDTH, 0, 0, Specific.SCREEN_WIDTH, Specific.SCREEN_HEIGHT);
        return rgb;
    }

    public interface Condition
    {
        boolean holds() throws Exception;
    }

    public static boolean waitFor(Condition condition) throws Exception
    {
        // Polls every 25 ms up to 200 times, about 5 s, and reports false on a timeout rather than
        // throwing.
        for (int i = 0; i < 200 && !condition.holds(); i++)
        {
            Thread.sleep(25);
        }
        return condition.holds();
    }

    //SoundPlayer's player of sounds and interruptable music
    public static Player soundPlayer() throws Exception
    {
        return player("soundPlayer");
    }

    //one of SoundPlayer's players, by its field's name
    public static Player player(String name) throws Exception
    {
        java.lang.reflect.Field field = SoundPlayer.class.getDeclaredField(name);
        field.setAccessible(true);
        // The field is static, hence null as the instance; the value is null when no player
        // exists.
        return (Player) field.get(null);
    }

    public static boolean playing() throws Exception
    {
        Player player = soundPlayer();
        // A missing player counts as not playing.
        return player != null && player.getState() == Player.STARTED;
    }
}
