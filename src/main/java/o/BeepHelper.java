/*
 * Plays a short bundled beep sound and, when enabled, a 200 ms vibration as user feedback.
 * beepOrVibrate runs under the instance lock and builds a new MediaPlayer on each call; that
 * player prepares synchronously, starts at once and frees itself through its completion or error
 * listener. Beeping starts on and vibration off, and only beeping has a setter.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;
import tw.gov.belviria.mpost.R;

public final class BeepHelper
{
  private static final String TAG = "BeepManager";
  private boolean beepEnabled = true;
  private final Context context;
  private boolean vibrateEnabled = false;
  
  public BeepHelper(Activity activity)
  {
    // Makes the hardware volume keys adjust stream 3, the music stream, while this activity is in
    // front.
    activity.setVolumeControlStream(3);
    context = activity.getApplicationContext();
  }
  
  public void beepOrVibrate()
  {
    synchronized (this)
    {
      if (beepEnabled) {
        // The returned player is not kept; its own listeners release it when playback ends or
        // fails.
        buildMediaPlayer();
      }
      if (vibrateEnabled)
      {
        Vibrator vibrator = (Vibrator)context.getSystemService("vibrator");
        if (vibrator != null) {
          vibrator.vibrate(200L);
        }
      }
    }
  }
  
  public MediaPlayer buildMediaPlayer()
  {
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
    {
      public final void onCompletion(MediaPlayer player)
      {
        // Each beep gets its own player, so it must stop, reset and release itself here.
        player.stop();
        player.reset();
        player.release();
      }
    });
    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
    {
      public final boolean onError(MediaPlayer player, int what, int extra)
      {
        String tag = BeepHelper.TAG;
        StringBuilder message = new StringBuilder();
        message.append("Failed to beep ");
        message.append(what);
        message.append(", ");
        message.append(extra);
        Log.w(tag, message.toString());
        player.stop();
        player.reset();
        player.release();
        // Returning true marks the error handled, so the completion listener is not also called to
        // release the player a second time.
        return true;
      }
    });
    try
    {
      AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(R.raw.beep);
      try
      {
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
      }
      finally
      {
        // Closed in finally, so the descriptor is freed even when setDataSource throws.
        descriptor.close();
      }
      mediaPlayer.setVolume(0.1F, 0.1F);
      mediaPlayer.prepare();
      mediaPlayer.start();
      return mediaPlayer;
    }
    catch (IOException e)
    {
      Log.w(TAG, e);
      // On failure the player is freed and null is returned.
      mediaPlayer.reset();
      mediaPlayer.release();
      return null;
    }
  }
  
  public void setBeepEnabled(boolean enabled)
  {
    beepEnabled = enabled;
  }
}
