package com.ninesol.hiselfie.camera.overlays;

import com.raftayapps.IPLPhotomaker.R;

public class ImageOverlaysModel {
    /** The overlay pictures, aligned with FrameOverlayModel.frameOverlay by position. */
    public static int[] imageOverlays = {R.drawable.frame0, R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
}
