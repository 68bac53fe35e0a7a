package com.evtenor.lib_bell.ui.video;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.media.MediaJni;

/**
 * Plays the audio chunks queued in a CustomBuffer. The chunks are the device's ADPCM audio as it
 * comes with a playback stream; a thread takes them in order, decodes each with MediaJni.decode
 * (1 byte gives 2 samples, 4 bytes of 16-bit PCM) and writes the PCM to an AudioTrack at 8 kHz mono.
 */
public class AudioPlayer {

    private static final int SAMPLE_RATE = 8000;

    private final CustomBuffer mAudioBuffer;
    private volatile boolean mIsPlaying = false;
    private volatile Thread mPlayThread = null;

    public AudioPlayer(CustomBuffer buffer) {
        mAudioBuffer = buffer;
    }

    public boolean isAudioPlaying() {
        return mIsPlaying;
    }

    public synchronized void AudioPlayStart() {
        if (mIsPlaying) return;
        mIsPlaying = true;
        mPlayThread = new Thread(this::playLoop, "AudioPlayer");
        mPlayThread.start();
    }

    /**
     * The thread sees the stop at its next chunk and then stops and releases its AudioTrack.
     */
    public synchronized void AudioPlayStop() {
        mIsPlaying = false;
        mPlayThread = null;
    }

    private void playLoop() {
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 1280 * 2), AudioTrack.MODE_STREAM);
        audioTrack.play();

        byte[] pcm = new byte[0];
        // A later AudioPlayStart gets its own thread, so this one ends once it is no longer current.
        while (mPlayThread == Thread.currentThread()) {
            CustomBufferData bufferData = mAudioBuffer.RemoveData();
            if (bufferData == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            int len = bufferData.head.length;
            if (pcm.length != len * 4) {
                pcm = new byte[len * 4];
            }
            int pcmLen = MediaJni.decode(bufferData.data, len, pcm);
            if (pcmLen > 0) {
                audioTrack.write(pcm, 0, pcmLen);
            }
        }

        audioTrack.stop();
        audioTrack.release();
    }
}
