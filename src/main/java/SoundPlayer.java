import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundPlayer {
   
   //
   // Attributes
   //
   
   private static Player  soundPlayer;
   private static Player  musicPlayer;
   public boolean wasInteruption=false;
   
   public boolean bSound=false;		            // sound on?
   private boolean useDirectMusic;              // interruptable music if false
   
   public int previousMusic=-1;      // relaunch previous only if valid
   
   /****************************
   *****  STATIC VARIABLES  *****
   ****************************/
   
   // sound type
   public static final int SOUND       = 1;
   /**
    * The values are distinct bits but are compared with ==, so a combined value matches no branch.
    */
   public static final int MUSIC       = 1 << 4;
   public static final int MIXED       = 1 << 5;
   
   // sound volume
   public static final int VOLUME_FULL         = 100;
   public static final int VOLUME_HALF         = 50;
   public static final int VOLUME_OFF          = 0;
   
   private byte[]	musicData;
   private byte[][]	soundData;
   /*****************************************************************
   *****  ----------------      ctor     ----------------        *****
   *****************************************************************/
   
   public SoundPlayer(boolean useDirectMusic) {
      this.useDirectMusic = useDirectMusic;
      loadsounds();
   }
   
   public void loadsounds()
   {
	   soundData=new byte[Constants.RES_SOUND.length][];
       try
       {
    	   // Entries are read back to back from the start of the file, so RES_SOUND must hold
    	   // ascending offsets starting at the first byte, with each entry ending where the next
    	   // begins.
    	   DataInputStream inputStream = new DataInputStream(getClass().getResourceAsStream("/RES_SND.bin"));
    	   int size;
    	   // The last offset only marks the end of the data, so the last slot of soundData stays
    	   // null. For offsets 0, 120, 300, entry 0 gets 120 bytes, entry 1 gets 180 and entry 2
    	   // none.
    	   for(int i=0;i<Constants.RES_SOUND.length-1;i++)
    	   {
    		   // watch out: this way it will not be possible to get the index of the last music
    		   size=Constants.RES_SOUND[i+1]-Constants.RES_SOUND[i];    		   
    		   soundData[i]=new byte[size];
    		   try
    		   {
    			   inputStream.readFully(soundData[i] , 0 , size);
    		   }
    		   catch (Exception e)
    		   {
    			   e.printStackTrace();
    		   }
    	   }
           inputStream.close();
       }catch(java.lang.Exception ignored){
       }

   }
   
   /**
    * Start playing a sound from the loaded sound data.
    * If useDirectMusic is false, this method is also used to play music.
    *
    * @param soundIdx Index of the sound in the sound resource
    * @param loop true : infinite looping, false : no loop
    */
   private void startSound(int soundIdx , boolean loop) {
      try {
    	  // After an interruption the existing player is resumed without rebuilding it. This
    	  // relies on stop() keeping soundPlayer while wasInteruption is set.
    	  if(!wasInteruption)
    	  {
		      if (soundPlayer != null) {
		         soundPlayer.stop();
		         soundPlayer.deallocate();
		         soundPlayer.close();
		         soundPlayer = null;
		      }
		      
		      InputStream inputStream = new ByteArrayInputStream(soundData[soundIdx]);
		      soundPlayer = Manager.createPlayer(inputStream , "audio/midi");
		      
		      soundPlayer.realize();
		      // A loop count of -1 repeats forever; 1 plays once.
		      soundPlayer.setLoopCount(loop ? -1 : 1);
		      soundPlayer.start();
		      inputStream.close();
		      
		      // Frees the buffer left by forcePlayPreviousMusic.
		      musicData=null;// => delete data
    	  }
    	  else
    	  {
    		  // for the wasInteruption, we don't reload the sound data so just play it
    		  soundPlayer.start();
    	  }
      } catch(Exception e) {e.printStackTrace();}
   }

   /**
    * Start playing some music from the loaded sound data.
    * The music starts in looping mode.
    *
    * @param musicIdx Index of the music in the sound resource
    */
   private void startMusic(int musicIdx) {
      try {
    	  if (musicPlayer != null) {
         	musicPlayer.stop();
         	musicPlayer.deallocate();
         	musicPlayer.close();
         	musicPlayer = null;
         }
         
	     InputStream inputStream = new ByteArrayInputStream(soundData[musicIdx]); 
         musicPlayer = Manager.createPlayer(inputStream , "audio/midi");
         
         musicPlayer.realize();
         musicPlayer.setLoopCount(-1);
         musicPlayer.start();
         inputStream.close();
         musicData=null;// => delete data
      } catch(Exception e) { e.printStackTrace();}
      
   }
   /**
    * Play a sound or some music inside the SoundPlayer.
    * If useDirectMusic is false, music is played with the sound player.
    *
    * @param idx Index of the sound or music in the sound resource
    * @param what SOUND or MUSIC
    */
   public void play(int idx, int what) {
      if (bSound==false) {
         return;
      }
      if (what == SOUND) {
         startSound(idx,false);
      } 
      else if (what == MUSIC) {
         // Remembered before playback so playPreviousMusic can restart it. It is not recorded
         // while sound is off.
         previousMusic=idx;   
         if (useDirectMusic) {
            startMusic(idx);
         } 
         else {
            startSound(idx,true);
         }
      }
   }
   
   /**
    * Set volume of played sound and music.
    *
    * @param volume Sets volume from 0 thru 100.
    */
   public void setVolume(int volume, int what) {
	  // Without direct music everything plays on the sound player, so only that player's volume
	  // applies.
	  if(!useDirectMusic)what=SOUND;
	  try
	  {
	      if (what == SOUND) {
	    	  if(soundPlayer==null)return;
	    	  // Controls can be fetched only from a realized player.
	    	  soundPlayer.realize();
	          VolumeControl volumeControl= (VolumeControl) soundPlayer.getControl("VolumeControl");   
	          volumeControl.setLevel(volume);
	      } else if (what == MUSIC) {
	    	  if(musicPlayer==null)return;
	    	  musicPlayer.realize();
	          VolumeControl volumeControl= (VolumeControl) musicPlayer.getControl("VolumeControl");   
	          volumeControl.setLevel(volume);
	      } else {
	    	  if(soundPlayer!=null)
	    	  {
		    	  soundPlayer.realize();
		          VolumeControl volumeControl= (VolumeControl) soundPlayer.getControl("VolumeControl");   
		          volumeControl.setLevel(volume);
	    	  }
	    	  if(musicPlayer!=null)
	    	  {
		    	  musicPlayer.realize(); 
		          VolumeControl volumeControl= (VolumeControl) musicPlayer.getControl("VolumeControl");   
		          volumeControl.setLevel(volume);
	    	  }
	      }
	  }
	  catch (MediaException e) {
          e.printStackTrace();
      }
   }
   
   /**
    * Forced stop (if it can not stop by standar stop way)
    *
    * @param what SOUND, MUSIC or MIXED
    */
   
   public void forceStop(int what)
   {
	   // MIXED differs from both SOUND and MUSIC, so it stops both players.
	   if(soundPlayer != null && what != MUSIC)
	   {
		   try
		   {
			   // Keeps calling stop until the player leaves STARTED. Errors are ignored.
			   while(soundPlayer.getState() == Player.STARTED)
				   soundPlayer.stop();
		   }
		   catch(Exception e){  }
	   }
	   if(musicPlayer != null && what != SOUND)
	   {
		   try
		   {
			   while(musicPlayer.getState() == Player.STARTED)
				   musicPlayer.stop();
		   }
		   catch(Exception e){  }
		   
	   }
   }
   /**
    * Stop playing sound or music.
    *
    */
   
   public void stop(int what) {
      try {
    	 if(!useDirectMusic)what=SOUND;
         if (what == SOUND) {
            if (soundPlayer != null) {
            	forceStop(what);//stop method can be quite long to execute so force it to stop using a loop
            	// While wasInteruption is set, the sound player is only stopped and kept, so
            	// startSound can resume it later. The music player is always released.
            	if(!wasInteruption)
            	{
            		soundPlayer.deallocate();
            		soundPlayer.close();
            	}
            }
            if(!wasInteruption)soundPlayer = null;
         } 
         else if (what == MUSIC) {
            if (musicPlayer != null) {
            	forceStop(what);//stop method can be quite long to execute so force it to stop using a loop
               musicPlayer.deallocate();
               musicPlayer.close();
            }
            musicPlayer = null;
         } 
         else if (what == MIXED) {
            if (soundPlayer != null) {
            	forceStop(what);//stop method can be quite long to execute so force it to stop using a loop
                if(!wasInteruption)
                {
                	soundPlayer.deallocate();
                	soundPlayer.close();
                }
            }
            if(!wasInteruption)soundPlayer = null;

            if (musicPlayer != null) {
            	forceStop(what);//stop method can be quite long to execute so force it to stop using a loop
               musicPlayer.deallocate();
               musicPlayer.close();
            }
            musicPlayer = null;
         }
      } catch(Exception e) { e.printStackTrace();}
   }
         
   public void forcePlayPreviousMusic()
   {
	   soundOn();
	   if(!bSound)return;
	   int musicIdx=previousMusic;
	   
	   try
	   {
		   if(soundPlayer != null)
	       {
	           soundPlayer.stop();
	           soundPlayer.deallocate();
	           soundPlayer.close();
	           soundPlayer = null;
	       }
		   int size=Constants.RES_SOUND[musicIdx+1]-Constants.RES_SOUND[musicIdx];
	       musicData=new byte[size];
	       DataInputStream inputStream = new DataInputStream(getClass().getResourceAsStream("/RES_SND.bin"));
	       // This reads the music straight from the resource instead of soundData, so musicIdx
	       // must be a valid entry with a following offset. With previousMusic at -1 the index
	       // lookup throws and is only printed.
	       inputStream.skipBytes(Constants.RES_SOUND[musicIdx]);
		      try
		      {
		    	      	    		   
		    	  inputStream.readFully(musicData, 0 , size);
		      }
		      catch (Exception e)
		      {
		    	  System.out.println("idx: "+musicIdx);
		    	  e.printStackTrace();
		      }
	       InputStream soundStream = new ByteArrayInputStream(musicData);
	       
	        // This always plays on the sound player, whatever useDirectMusic is.
	        soundPlayer = Manager.createPlayer( soundStream, "audio/midi");
	        soundPlayer.realize();
	        soundPlayer.setLoopCount(-1);
	        // keep trying until the player is really started, unless it fails to start
	        while(soundPlayer.getState() != Player.STARTED)
	        {
	        	try
	        	{
	        		soundPlayer.start();
	        	}
	        	catch(MediaException me){me.printStackTrace(); break;}
	        }
	        
	        inputStream.close();
	        soundStream.close();
	        musicData=null;// => delete data
	   }
	   catch (Exception ex) 
	   {   
		   ex.printStackTrace();
	   }
   }
   public void dontRetryMusicAfterInterruption() {
	   // -1 makes playPreviousMusic skip replaying.
	   previousMusic=-1;
   }
   /**
    * Turn sound off and stop playing sound and music.
    */
   public void soundOff() {
      // Cleared first so play() ignores requests from now on.
      bSound=false;
      stop(MIXED);
   }
   
   /**
    * Turn sound on.
    */
   public void soundOn() {
      bSound=true;
   }
   public void playPreviousMusic()
   {
	   
	   // Replays only when there is a remembered music and the sound player is missing or not
	   // running. In direct music mode the music player is not checked.
	   if(((soundPlayer != null && soundPlayer.getState() != Player.STARTED) || soundPlayer==null) && previousMusic!=-1)
	   {
		  play(previousMusic,MUSIC); 
	   } 
	   	  
   }
   public boolean checkPrefetchedPlayer() {
	   if(soundPlayer != null)
	   {
		   // Returns false only when a sound player exists and is stuck in PREFETCHED.
		   if(soundPlayer.getState() == Player.PREFETCHED)
		   {
			   return false;
		   }
	   }
	   return true;
   }
}
