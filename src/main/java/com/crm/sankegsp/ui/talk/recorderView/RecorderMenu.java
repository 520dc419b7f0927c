/*
 * Hold-to-talk view that records AAC audio into an MPEG-4 file in the app cache while pressed,
 * with a hint popup centred on the root view. onTouchEvent drives it: down starts a recording,
 * moving higher above the view than its height turns cancel on, up stops and sends unless
 * cancelled, and a system cancel or detaching from the window discards the recording. A non-null
 * mRecorder marks a recording in progress. stopRecord clears it, deletes the file when the
 * recording was cancelled, failed or lasted under a second, and otherwise passes the length and
 * path to the listener.
 */
package com.crm.sankegsp.ui.talk.recorderView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.crm.sankegsp.databinding.HdWidgetRecorderMenuBinding;
import com.crm.sankegsp.databinding.HdWidgetVoiceRecorderBinding;
import com.crm.sankegsp.utils.ToastUtils;

import java.io.File;

/**
 * Hold-to-talk button: press records with the microphone, release sends, slide up and release
 * cancels. A finished recording of at least one second is reported with its length and file.
 */
public class RecorderMenu extends RelativeLayout {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    /**
     * In seconds; shorter recordings are deleted, and a toast shows when the user meant to send.
     */
    private static final float MIN_SECONDS = 1f;

    private final HdWidgetRecorderMenuBinding menuBinding;
    private final HdWidgetVoiceRecorderBinding hintBinding;
    private final PopupWindow hintWindow;
    private AudioFinishRecorderListener mListener;
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private boolean mCancel;

    public RecorderMenu(Context context) {
        this(context, null);
    }

    public RecorderMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menuBinding = HdWidgetRecorderMenuBinding.inflate(LayoutInflater.from(context), this, true);
        menuBinding.recordMenuText.setText("按住 说话");
        // Inflated with no parent because it lives in the PopupWindow, which sizes itself to wrap
        // the content.
        hintBinding = HdWidgetVoiceRecorderBinding.inflate(LayoutInflater.from(context));
        hintWindow = new PopupWindow(hintBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                // Consuming down is what makes the following move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to this view, so cancel turns on when the finger is higher above
                // the top than the view is tall; e.g. for a 100px view, cancel turns on above y =
                // -100 and off again when the finger moves back down.
                if (mRecorder != null) setCancel(event.getY() < -getHeight());
                return true;
            case MotionEvent.ACTION_UP:
                // Uses whatever cancel state the last move left.
                stopRecord(mCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken away by the system always discards the recording.
                stopRecord(true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setCancel(boolean cancel) {
        mCancel = cancel;
        hintBinding.recordingHint.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
        menuBinding.recordMenuText.setText(cancel ? "松开手指，取消发送" : "松开 结束");
    }

    private void startRecord() {
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        // A timestamped name gives each recording its own file in cache/voice.
        mFilePath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // mRecorder is set back to null, so later move and up events of this gesture do
            // nothing.
            mRecorder.release();
            mRecorder = null;
            ToastUtils.show("录音失败");
            return;
        }
        // Playback is stopped only once recording has actually started.
        MediaManager.release();
        mStartTime = System.currentTimeMillis();
        // Clears the cancel flag left by the previous gesture and sets both hint texts.
        setCancel(false);
        hintWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
    }

    private void stopRecord(boolean cancel) {
        // With no recording in progress, nothing happens, so a second stop, such as a detach after
        // up, is harmless.
        if (mRecorder == null) return;
        boolean ok = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, as
            // after a very short press; the recording is then treated as failed.
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mRecorder.release();
        mRecorder = null;
        hintWindow.dismiss();
        menuBinding.recordMenuText.setText("按住 说话");
        // E.g. a 600 ms press gives 0.6, which is under MIN_SECONDS, so the file is deleted; 2500
        // ms gives 2.5, which is sent.
        float seconds = (System.currentTimeMillis() - mStartTime) / 1000f;
        // The toast shows only when the user meant to send and the stop succeeded.
        if (!cancel && ok && seconds < MIN_SECONDS) {
            ToastUtils.show("录音时间太短");
        }
        if (cancel || !ok || seconds < MIN_SECONDS) {
            new File(mFilePath).delete();
            return;
        }
        if (mListener != null) {
            mListener.onFinish(seconds, mFilePath);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Treated as a cancel, so a view removed mid-recording frees the microphone and deletes
        // the partial file.
        stopRecord(true);
        super.onDetachedFromWindow();
    }
}
