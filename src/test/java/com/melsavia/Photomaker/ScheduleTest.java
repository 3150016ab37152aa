/*
 * Checks the schedule in two ways. Through the menu's matches button, MatchSchedule's list shows
 * 60 rows: the first row's date line and its match-and-venue line are checked, and row 59 is the
 * final. Called on a fresh list, scheduletiming.populateList appends the first 11 matches in
 * order.
 */
package com.melsavia.Photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raftayapps.IPLPhotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

@RunWith(HostRunner.class)
public class ScheduleTest {
    @Test
    public void matchesOpensTheSixtyFixturesInPlayOrder() throws Exception {
        MainClass main = (MainClass) Start.launch();
        main.matches.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // setup takes the activity through start and resume, which lets the added fragment put its
        // ListView into the screen before it is looked up.
        MatchSchedule schedule = Robolectric.buildActivity(MatchSchedule.class, opened).setup().get();

        ListView list = schedule.findViewById(R.id.listview);
        assertEquals(60, list.getAdapter().getCount());
        // getChildAt sees only rows that have been laid out, so the first row is read there while
        // the last one is built through getView.
        View first = list.getChildAt(0);
        assertEquals("Wed Apr 5 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)", ((TextView) first.findViewById(R.id.sNo)).getText().toString());
        assertEquals("1st match - Sunrisers Hyderabad v Royal Challengers Bangalore\nRajiv Gandhi International Stadium, Uppal, Hyderabad",
                ((TextView) first.findViewById(R.id.product)).getText().toString());
        // A null convertView makes the adapter inflate a new row for position 59.
        View last = list.getAdapter().getView(59, null, list);
        assertTrue(((TextView) last.findViewById(R.id.product)).getText().toString().startsWith("Final - "));
    }

    @Test
    public void shorterListAppendsTheFirstElevenMatchesToTheAssignedList() {
        // populateList appends to whatever list the static field holds, so a fresh list makes the
        // count exactly 11.
        scheduletiming.productList = new ArrayList<>();
        scheduletiming.populateList();
        assertEquals(11, scheduletiming.productList.size());
        assertTrue(scheduletiming.productList.get(0).getProduct().startsWith("1st match - "));
        assertTrue(scheduletiming.productList.get(6).getProduct().startsWith("7th match - "));
        assertTrue(scheduletiming.productList.get(10).getProduct().startsWith("11th match - "));
    }
}
