package com.ninesol.hiselfie.camera.overlays;

import com.ninesol.hiselfie.camera.preview.activities.CameraActivity;

/** One item of the frame strip: the drawable that its thumbnail shows. */
public class FrameThumbnail {
    public final int thumbnail;

    public FrameThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    /** Adds one thumbnail per frame to CameraActivity.frame_list, in strip order. */
    public static void prepareImageOverlays() {
        for (int frame : FrameOverlayModel.frameOverlay) {
            CameraActivity.frame_list.add(new FrameThumbnail(frame));
        }
    }
}
