/*
 * Stand-in for com.p2p.MyRender, the app's OpenGL renderer of decoded I420 frames, which is not
 * rebuilt here. It keeps the latest frame that writeSample hands it and counts the frames; each
 * draw only clears the surface to the colour of the frame's first pixel.
 */
package com.p2p;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyRender implements GLSurfaceView.Renderer {

    private byte[] mFrame;
    private int mWidth;
    private int mHeight;
    private int mFrameCount;

    /**
     * The callers set this renderer on the view themselves; the view is not needed here.
     */
    public MyRender(GLSurfaceView glSurfaceView) {
    }

    /**
     * Keeps the frame by reference (width * height * 3 / 2 bytes of I420).
     */
    public synchronized void writeSample(byte[] yuv, int width, int height) {
        mFrame = yuv;
        mWidth = width;
        mHeight = height;
        mFrameCount++;
    }

    public synchronized int getFrameCount() {
        return mFrameCount;
    }

    public synchronized void destroyShaders() {
        mFrame = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            int size = mWidth * mHeight;
            if (mFrame != null && size > 0 && mFrame.length >= size * 3 / 2) {
                // BT.601 YUV to RGB of the first pixel.
                float y = (mFrame[0] & 0xFF) - 16;
                float u = (mFrame[size] & 0xFF) - 128;
                float v = (mFrame[size + size / 4] & 0xFF) - 128;
                float r = 1.164f * y + 1.596f * v;
                float g = 1.164f * y - 0.392f * u - 0.813f * v;
                float b = 1.164f * y + 2.017f * u;
                GLES20.glClearColor(clamp(r / 255f), clamp(g / 255f), clamp(b / 255f), 1f);
            }
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
