/*
 * Keeps a single static MediaPlayer, so starting a new sound or calling release from anywhere
 * stops the current one. Both methods synchronize on the class, so a play and a release on
 * different threads cannot interleave on that field.
 */
package com.crm.sankegsp.ui.talk.recorderView;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one voice message at a time, from a local path or a URL.
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;

    /**
     * Stops what is playing and plays path; onCompletion runs when it ends or fails to play.
     */
    public static synchronized void playSound(Context context, String path, MediaPlayer.OnCompletionListener onCompletion) {
        // Frees the previous player first, so at most one sound plays at a time.
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mMediaPlayer.setOnCompletionListener(onCompletion);
        // Errors go to the same callback; returning true marks the error as handled, so the player
        // does not also fire its completion listener.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (onCompletion != null) onCompletion.onCompletion(mp);
            return true;
        });
        // Prepares asynchronously and starts once ready, so the caller's thread is not blocked
        // while a URL loads.
        mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            // A path starting with "/" is read as a local file; anything else is parsed as a URI,
            // such as an http URL.
            if (path.startsWith("/")) {
                mMediaPlayer.setDataSource(path);
            } else {
                mMediaPlayer.setDataSource(context, Uri.parse(path));
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
            // On a setup failure the callback gets null instead of a player, so callers must not
            // use its argument.
            if (onCompletion != null) onCompletion.onCompletion(null);
        }
    }

    public static synchronized void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
