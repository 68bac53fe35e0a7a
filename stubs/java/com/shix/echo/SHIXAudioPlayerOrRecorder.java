/*
 * Stand-in for com.shix.echo.SHIXAudioPlayerOrRecorder, the vendor's echo-cancelling audio SDK,
 * which no registry serves. It records the microphone with AudioRecord (source
 * VOICE_COMMUNICATION, where the platform does the echo cancelling) and hands each frame of 16-bit
 * mono PCM to AudioEchoResult, and it plays queued 16-bit mono PCM through an AudioTrack.
 */
package com.shix.echo;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SHIXAudioPlayerOrRecorder {

    public interface AudioEchoResult {
        /**
         * One recorded frame; data holds exactly len bytes and is not reused.
         */
        void AudioEchoData(byte[] data, int len);
    }

    private static SHIXAudioPlayerOrRecorder sInstance;

    private final AudioEchoResult mEchoResult;
    private final int mRecordFrameBytes;
    private final int mPlayFrameBytes;
    private final int mSampleRate;

    private final LinkedBlockingQueue<byte[]> mPlayQueue = new LinkedBlockingQueue<>();
    private volatile Thread mTalkThread;
    private volatile Thread mPlayThread;

    private SHIXAudioPlayerOrRecorder(AudioEchoResult echoResult, int recordFrameSamples, int playFrameSamples, int sampleRate) {
        mEchoResult = echoResult;
        mRecordFrameBytes = recordFrameSamples * 2;
        mPlayFrameBytes = playFrameSamples * 2;
        mSampleRate = sampleRate;
    }

    /**
     * recordFrameSamples and playFrameSamples are samples per frame (40 * 8 is 40 ms at 8 kHz),
     * sampleRate in Hz. The SDK holds one instance: a new one releases the previous one.
     */
    public static synchronized SHIXAudioPlayerOrRecorder getInstance(AudioEchoResult echoResult, int recordFrameSamples, int playFrameSamples, int sampleRate) {
        if (sInstance != null) {
            sInstance.release();
        }
        sInstance = new SHIXAudioPlayerOrRecorder(echoResult, recordFrameSamples, playFrameSamples, sampleRate);
        return sInstance;
    }

    public synchronized void startTalk() {
        if (mTalkThread != null) return;
        mTalkThread = new Thread(this::talkLoop, "SHIXAudioRecorder");
        mTalkThread.start();
    }

    public synchronized void stopTalk() {
        mTalkThread = null;
    }

    public synchronized void startPlay() {
        if (mPlayThread != null) return;
        mPlayThread = new Thread(this::playLoop, "SHIXAudioPlayer");
        mPlayThread.start();
    }

    public synchronized void stopPlay() {
        mPlayThread = null;
        mPlayQueue.clear();
    }

    public void addAudioPlayBuffer(byte[] data, int len) {
        if (mPlayThread == null || data == null || len <= 0) return;
        byte[] pcm = new byte[len];
        System.arraycopy(data, 0, pcm, 0, len);
        mPlayQueue.offer(pcm);
    }

    public void release() {
        stopTalk();
        stopPlay();
        synchronized (SHIXAudioPlayerOrRecorder.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private void talkLoop() {
        int minSize = AudioRecord.getMinBufferSize(mSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, mSampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, mRecordFrameBytes * 4));
        // Without the RECORD_AUDIO permission the recorder does not initialize.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            mTalkThread = null;
            return;
        }
        audioRecord.startRecording();

        long frameNanos = mRecordFrameBytes / 2 * 1000000000L / mSampleRate;
        while (mTalkThread == Thread.currentThread()) {
            long frameStart = System.nanoTime();
            byte[] frame = new byte[mRecordFrameBytes];
            int filled = 0;
            while (filled < frame.length && mTalkThread == Thread.currentThread()) {
                int read = audioRecord.read(frame, filled, frame.length - filled);
                if (read < 0) break;
                filled += read;
            }
            if (filled < frame.length) break;
            // On a device read blocks for the frame's time, so a frame comes only once it has been
            // recorded; a read that returns at once (no real microphone) is paced here the same way.
            long rest = frameNanos - (System.nanoTime() - frameStart);
            if (rest > 0) {
                try {
                    Thread.sleep(rest / 1000000L, (int) (rest % 1000000L));
                } catch (InterruptedException e) {
                    break;
                }
            }
            mEchoResult.AudioEchoData(frame, frame.length);
        }

        audioRecord.stop();
        audioRecord.release();
    }

    private void playLoop() {
        int minSize = AudioTrack.getMinBufferSize(mSampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, mPlayFrameBytes * 4), AudioTrack.MODE_STREAM);
        audioTrack.play();

        while (mPlayThread == Thread.currentThread()) {
            byte[] pcm;
            try {
                pcm = mPlayQueue.poll(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (pcm != null) {
                audioTrack.write(pcm, 0, pcm.length);
            }
        }

        audioTrack.stop();
        audioTrack.release();
    }
}
