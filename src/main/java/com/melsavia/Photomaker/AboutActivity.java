/*
 * Screen that inflates the activity_about layout, then passes its ad_parent_camera LinearLayout
 * and a false flag to the inherited showAdd call.
 */
package com.melsavia.Photomaker;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.ninesol.hiselfie.AdIntegration;
import com.raftayapps.IPLPhotomaker.R;

public class AboutActivity extends AdIntegration {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        showAdd(AboutActivity.this, (LinearLayout) findViewById(R.id.ad_parent_camera),false);

    }
}
