// Stand-in for the device camera and the AR camera feed (Android camera hardware and ARCore, whose
// native library does not load on the JVM). It is a plain camera: what it sees is the picture a run
// hands it (setPicture); each frame is a copy of that picture, mirrored while the front camera is
// chosen. Without a picture it sees a plain grey scene. Flash and camera side are kept as state.
package com.norsazo.device;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class CameraDevice {

    public static final int DEFAULT_WIDTH = 480;
    public static final int DEFAULT_HEIGHT = 640;
    private static final int GREY = 0xFF9E9E9E;

    private static Bitmap picture;
    private static boolean flashOn;
    private static boolean frontFacing;
    private static boolean open;

    private CameraDevice() {
    }

    /** The picture the camera sees from now on (a run's scene); null for the plain grey scene. */
    public static synchronized void setPicture(Bitmap scene) {
        picture = scene;
    }

    public static synchronized void open() {
        open = true;
    }

    public static synchronized boolean isOpen() {
        return open;
    }

    /** Stops the camera; frames are still given on request, as after opening it again. */
    public static synchronized void release() {
        open = false;
        flashOn = false;
    }

    /** A frame of what the camera sees now (a new bitmap each time). */
    public static synchronized Bitmap currentFrame() {
        Bitmap frame;
        if (picture == null) {
            frame = Bitmap.createBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);
            frame.eraseColor(GREY);
        } else {
            frame = picture.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (frontFacing) {
            Matrix mirror = new Matrix();
            mirror.preScale(-1f, 1f);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), mirror, false);
        }
        return frame;
    }

    public static synchronized boolean isFlashOn() {
        return flashOn;
    }

    public static synchronized void setFlashOn(boolean on) {
        flashOn = on;
    }

    public static synchronized boolean isFrontFacing() {
        return frontFacing;
    }

    /** Switches between the back and the front camera. */
    public static synchronized void switchCamera() {
        frontFacing = !frontFacing;
    }
}
