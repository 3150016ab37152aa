package com.ninesol.hiselfie.camera.hardware.camera.detector;

import android.hardware.Camera;

public class CameraCountDetector {
    /** The number of cameras that the phone has. */
    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }
}
