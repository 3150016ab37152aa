package com.ninesol.hiselfie;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad network's interstitial, which can't be had here: it only logs. */
public class InterstitalAds {
    private final Activity activity;

    public InterstitalAds(Activity activity) {
        this.activity = activity;
    }

    public void showInterstitial() {
        Log.i("InterstitalAds", "interstitial shown over " + activity.getClass().getSimpleName());
    }
}
