package com.ninesol.hiselfie;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network's banner base class, which can't be had here. It marks the banner
 * place with a plain "Ad" label instead of loading an ad.
 */
public class AdIntegration extends FragmentActivity {
    public void showAdd(Activity activity, LinearLayout adParent, boolean unused) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        adParent.addView(banner);
        Log.i("AdIntegration", "banner shown on " + activity.getClass().getSimpleName());
    }
}
