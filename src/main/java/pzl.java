import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

///////////////////////////////////////////////////////////////////////////////
//! The MIDlet! =)
///////////////////////////////////////////////////////////////////////////////
public class pzl extends MIDlet
{
    public boolean  cheats  = false;
    public Module   m_module;
    
    public boolean  m_bPause;
    public  Display display;

    public String   upsellURL;
    public String   demoURL;

    public pzl()
    {
        m_bPause = false;
        //Init Calback Object for event management
        display = Display.getDisplay(this);
        m_module = new Module(display, this);
    }

    public void startApp()
    {
        m_bPause = true;
        //tell the VM we're ready for foreground
        display.setCurrent(m_module);

        String cheat = this.getAppProperty("cheat");
        if (cheat != null)
        {
            // Any "cheat" attribute in the descriptor or manifest turns cheats on, whatever its
            // value, even an empty one.
            cheats = true;
        }
        // getAppProperty returns null when the attribute is absent, so both URLs may stay null.
        upsellURL = this.getAppProperty("Rockpool-UpsellURL");
        demoURL = this.getAppProperty("Rockpool-DemoURL");
    }
    
    public void pauseApp()      {}

    public void destroyApp(boolean unconditional)
    {
    }

    public void resumeApp()
    {
        m_bPause = true;
    }
    
    /**
    *  clean up and tell the VM the MIDlet has finished
    */
    public void Exit()
    {
        destroyApp(false);
        // notifyDestroyed does not call destroyApp itself, so the cleanup has to run first.
        notifyDestroyed();
    }
    /**
    *  let the core call the destroyApp for cleanup
    */
    public void ExitCore()
    {
        destroyApp(true);
        notifyDestroyed();
    }

}
