package com.melsavia.Photomaker;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.ninesol.hiselfie.AdIntegration;
import com.raftayapps.IPLPhotomaker.R;

/**
 * Schedule screen: hosts a Fragementcelllist in its container, so the fragment's view is in the
 * activity before the fragment looks up its ListView.
 */
public class MatchSchedule extends AdIntegration {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_schedule);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new Fragementcelllist()).commit();
        }
        showAdd(MatchSchedule.this, (LinearLayout) findViewById(R.id.ad_parent_camera), false);
    }
}
