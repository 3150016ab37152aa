/*
 * Checks that the menu's about entry starts AboutActivity, that the activity's banner container
 * gets an ad view whose text is Ad, and that exactly one line is logged under the InterstitalAds
 * tag.
 */
package com.melsavia.Photomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

@RunWith(HostRunner.class)
public class MenuTest {
    @Test
    public void aboutOpensFromTheMenuWithItsBannerAndAnInterstitial() throws Exception {
        MainClass main = (MainClass) Start.launch();
        // performClick runs the click handler directly, and the intent it started is read back
        // from the shadow instead of being launched.
        main.lvabout.performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        LinearLayout banner = about.findViewById(com.raftayapps.IPLPhotomaker.R.id.ad_parent_camera);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitalAds").size());
    }
}
