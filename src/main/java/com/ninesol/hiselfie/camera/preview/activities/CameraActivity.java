/*
 * Runs the photo screen: it picks a camera id from the count passed in the launching intent, opens
 * that camera on each resume and releases it on pause. The preview starts once the SurfaceView's
 * surface is created. The capture button decodes the JPEG bytes into GalleryImg.bm, then starts
 * GalleryImg, so that screen finds the bitmap already set. cameraContexter exposes this activity
 * to other code as a static Context.
 */
package com.ninesol.hiselfie.camera.preview.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import com.melsavia.Photomaker.GalleryImg;
import com.ninesol.hiselfie.AdIntegration;
import com.ninesol.hiselfie.camera.overlays.FrameThumbnail;
import com.raftayapps.IPLPhotomaker.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Camera screen: previews the front camera when the phone has two, else the first one, and hands
 * a captured photo to GalleryImg through GalleryImg.bm. The camera is released on pause.
 */
public class CameraActivity extends AdIntegration implements SurfaceHolder.Callback {
    /** The frame strip's items, shown by GalleryImg. */
    public static ArrayList<FrameThumbnail> frame_list = new ArrayList<>();
    public static Context cameraContexter;

    private int cameraCount;
    /**
     * Stays 0 unless exactly two cameras are reported, so any other count uses the first camera.
     */
    private int cameraId;
    public Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        cameraContexter = this;

        // With the extra missing the count is 0, so onResume opens nothing, and both capture and
        // surfaceCreated skip their work.
        cameraCount = getIntent().getIntExtra("cameraCount", 0);
        // Only a count of exactly 2 triggers the search, and the loop keeps the last front-facing
        // id: back at 0 and front at 1 gives cameraId 1; if both face the front, 1 wins.
        if (cameraCount == 2) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int id = 0; id < cameraCount; id++) {
                Camera.getCameraInfo(id, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = id;
                }
            }
        }
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(this);
        findViewById(R.id.capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (camera != null) {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera taken) {
                            // The static field is set before startActivity so GalleryImg is built
                            // with this photo already in place.
                            GalleryImg.bm = BitmapFactory.decodeByteArray(data, 0, data.length);
                            startActivity(new Intent(CameraActivity.this, GalleryImg.class));
                        }
                    });
                }
            }
        });
        showAdd(CameraActivity.this, (LinearLayout) findViewById(R.id.ad_parent_camera), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened on every resume because onPause releases it; surfaceCreated then
        // attaches the preview to it.
        if (cameraCount > 0) {
            camera = Camera.open(cameraId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview is stopped and the camera released before the field is nulled, which frees
        // the device for the next open in onResume; the null makes the capture button and
        // surfaceCreated skip a released camera.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // camera is null when no camera count was passed or while the screen is paused.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                // A failed preview is only logged, leaving the camera open without a preview.
                Log.e("CameraActivity", "preview failed", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
