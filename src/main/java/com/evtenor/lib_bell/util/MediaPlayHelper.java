/*
 * Plays short sounds through one shared MediaPlayer held by a lazily created singleton. Every play
 * overload ends in one of two methods, one taking a file path and one taking a raw resource ID.
 * Each of those cancels any pending timed stop, stops and resets the player, sets looping and the
 * source, prepares synchronously and starts playback. A positive playTime posts stop() on the
 * main-thread Handler, which cuts a looping sound off after that many milliseconds. Errors during
 * setup are swallowed and the shared player is returned either way; after release(), the next
 * resource play recreates the player through init().
 */
package com.evtenor.lib_bell.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evtenor.lib.app.EvteNor;

import java.io.File;

/**
 * Description: 声音播放类
 */
public final class MediaPlayHelper {

    private static class Holder {
        private static final MediaPlayHelper INSTANCE = new MediaPlayHelper();
    }

    public static MediaPlayHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Field initializers run before this body, so mMediaPlayer is already null when init() creates
     * the player.
     */
    private MediaPlayHelper() {
        init();
    }

    private MediaPlayer mMediaPlayer = null;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private void init() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public MediaPlayer play(String path, boolean isCirc) {
        return play(path, isCirc, 0);
    }

    /**
     * 播放指定文件名的音频
     *
     * @param path     音频文件的路径（后者传入的路径，音频的播放状态会在传入的延时时间结束后复位）
     * @param isCirc   是否循环播放
     * @param playTime 播放时长
     * @return MediaPlayer
     */
    public MediaPlayer play(String path, boolean isCirc, long playTime) {
        // A missing file returns the player unchanged without stopping current playback; after
        // release() that return value is null.
        File file = new File(path);
        if (!file.exists()) {
            return mMediaPlayer;
        }
        init();

        try {
            // Clears a timed stop left by an earlier call, which would otherwise cut this new
            // sound short.
            mHandler.removeCallbacksAndMessages(null);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(isCirc);
            Uri myUri = Uri.parse(path);
            mMediaPlayer.setDataSource(EvteNor.getApplicationContext(), myUri);
            mMediaPlayer.prepare(); // 准备
            mMediaPlayer.start(); // 播放

            if (playTime > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                }, playTime);
            }
        } catch (Exception ignored) {
        }

        return mMediaPlayer;
    }

    public MediaPlayer play(String path) {
        return play(path, false);
    }

    /**
     * Timed overloads loop, so the sound repeats until the posted stop() ends it; for example,
     * play(path, 5000) plays for five seconds.
     */
    public MediaPlayer play(String path, long playTime) {
        return play(path, true, playTime);
    }

    public MediaPlayer play(int resId) {
        return play(resId, false);
    }

    public MediaPlayer play(final int resId, long playTime) {
        return play(resId, true, playTime);
    }

    public MediaPlayer play(int resId, boolean isCirc) {
        return play(resId, isCirc, 0);
    }

    public MediaPlayer play(int resId, boolean isCirc, long playTime) {
        return play(resId, isCirc, playTime, null);
    }

    public MediaPlayer play(int resId, OnCompletionListener onCompletionListener) {
        return play(resId, false, 0, onCompletionListener);
    }

    public MediaPlayer play(int resId, boolean isCirc, long playTime, final OnCompletionListener onCompletionListener) {
        init();
        try {
            mHandler.removeCallbacksAndMessages(null);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(isCirc);
            // The player takes its own reference to the descriptor, so the descriptor can be
            // closed right after setDataSource.
            AssetFileDescriptor afd = EvteNor.getApplicationContext().getResources().openRawResourceFd(resId);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mMediaPlayer.prepare(); // 准备
            mMediaPlayer.start(); // 播放
            if (onCompletionListener != null) {
                mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        onCompletionListener.onCompletion(mMediaPlayer);
                    }
                });
            }

            if (playTime > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                }, playTime);
            }
        } catch (Exception ignored) {
        }

        return mMediaPlayer;
    }

    /**
     * 音频播放停止
     */
    public MediaPlayer stop() {
        // When nothing is playing this does nothing, leaving the completion listener and any
        // posted stop in place.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.stop();
            mHandler.removeCallbacksAndMessages(null);
        }

        return mMediaPlayer;
    }


    public void release() {
        // stop() runs first so a playing sound is halted and its timer cancelled before the player
        // is freed. The null check keeps a second release() from failing.
        stop();
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.release();
        mMediaPlayer = null;
    }
}
