package com.ninesol.hiselfie.camera.overlays;

import com.raftayapps.IPLPhotomaker.R;

public class FrameOverlayModel {
    /** The frames by strip position; position 0 is "no frame". */
    public static int[] frameOverlay = {R.drawable.frame0, R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
}
