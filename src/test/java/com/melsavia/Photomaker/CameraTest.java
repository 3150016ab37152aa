/*
 * Checks the camera path from the menu. With a back camera at id 0 and a front one at id 1, the
 * Camera button passes cameraCount 2 and CameraActivity opens id 1. The camera previews once its
 * surface is created, capture starts GalleryImg, and pausing releases the camera.
 */
package com.melsavia.Photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ninesol.hiselfie.camera.preview.activities.CameraActivity;
import com.raftayapps.IPLPhotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(HostRunner.class)
public class CameraTest {
    /**
     * Registers a camera with Robolectric's ShadowCamera, which Camera.getNumberOfCameras and
     * getCameraInfo then report.
     */
    static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void cameraPreviewsTheFrontCameraCapturesIntoGalleryAndReleasesOnLeaving() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        MainClass main = (MainClass) Start.launch();
        main.Camera.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(2, opened.getIntExtra("cameraCount", 0));

        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, opened).setup();
        CameraActivity screen = controller.get();
        // The host makes the preview's surface, as a phone's window would.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) screen.findViewById(R.id.preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Id 1 is the front camera, so this shows the front-facing search chose it over id 0.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // Read before pausing, because onPause sets screen.camera to null.
        Camera camera = screen.camera;
        assertTrue(shadowOf(camera).isPreviewing());

        // The assertion below relies on the picture callback having run, and GalleryImg having
        // been started, by the time performClick returns.
        screen.findViewById(R.id.capture).performClick();
        assertEquals(GalleryImg.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }
}
