/*
 * Checks the today's-match pictures against the local web service run from stubs/WebService.java
 * as a separate Java process, which reads its answer from a data file that each test rewrites.
 * fetched launches the menu, sends the connectivity broadcast and waits for MainClass.matchesArray
 * to fill. colour then waits for Picasso to put a bitmap into an image view and reads one pixel of
 * it. The cases are two pictures for today, one picture, no match today, and a POST that gets no
 * answer.
 */
package com.melsavia.Photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(HostRunner.class)
public class TodayMatchTest {
    /**
     * The service rereads this file on every request, so serve can change the answer without a
     * restart.
     */
    static final File DATA = new File("target/today-matches.tsv");
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    static final String PICTURES = "http://api.example/pictures/";
    static Process stub;

    @Before
    public void startStub() throws Exception {
        // Emptied first so the service starts with no matches to serve.
        Files.writeString(DATA.toPath(), "");
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/WebService.java", DATA.getPath())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Polls port 80 every 100 ms until the service accepts a connection; after 20 seconds the
        // last connection failure is rethrown.
        for (long end = System.currentTimeMillis() + 20000; ; Thread.sleep(100)) {
            try (Socket probe = new Socket("127.0.0.1", 80)) {
                return;
            } catch (Exception notYet) {
                if (System.currentTimeMillis() > end) throw notYet;
            }
        }
    }

    @After
    public void stopStub() throws Exception {
        // destroy is followed by waitFor so port 80 is free before the next test starts its own
        // service.
        stub.destroy();
        stub.waitFor();
    }

    static void serve(String... lines) throws Exception {
        // Each argument becomes one line of tab-separated fields: date, first URL, second URL,
        // first result, second result; an empty field stays empty.
        Files.writeString(DATA.toPath(), String.join("\n", lines) + "\n");
    }

    /** Sends the broadcast that a phone sends when it connects, and waits for the fetch. */
    static MainClass fetched() throws Exception {
        MainClass main = (MainClass) Start.launch();
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The status text must already show right after the broadcast, before the fetch finishes.
        assertEquals(View.VISIBLE, main.tvconnect.getVisibility());
        assertEquals("Getting Today match details", main.tvconnect.getText().toString());
        // Idles the main looper every 50 ms so the fetch result posted there is delivered, and
        // fails once 10 seconds pass with matchesArray still empty.
        for (long end = System.currentTimeMillis() + 10000; MainClass.matchesArray.isEmpty(); Thread.sleep(50)) {
            assertTrue("no answer from the web service", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    static int colour(ImageView view) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !(view.getDrawable() instanceof BitmapDrawable); Thread.sleep(50)) {
            assertTrue("no picture", System.currentTimeMillis() < end);
            // Picasso batches its results on its own looper, whose clock moves with the main one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Pixel (5,5) without alpha tells which served picture was loaded.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5) & 0xFFFFFF;
    }

    @Test
    public void todaysTwoPicturesFlip() throws Exception {
        // The first line carries another date and a single URL; only the second, dated today with
        // both URLs, should be shown.
        serve("2017-04-05\t" + PICTURES + "match2.png\t\t\t", TODAY + "\t" + PICTURES + "match1.png\t" + PICTURES + "match2.png\tA won\tB won");
        MainClass main = fetched();

        assertEquals(0xE65100, colour(main.iv3));
        assertEquals(0x4A148C, colour(main.iv2));
        // Two pictures make viewFlipperone flip and hide viewFlipper.
        assertTrue(main.viewFlipperone.isFlipping());
        assertEquals(View.GONE, main.viewFlipper.getVisibility());
    }

    @Test
    public void oneUrlShowsOnePictureNoMatchTodayShowsThePlaceholderAndNoAnswerKeepsTheList() throws Exception {
        // Today with only a first URL: iv3 gets that picture, iv2 stays empty and nothing flips.
        serve(TODAY + "\t" + PICTURES + "match2.png\t\tA won\t");
        MainClass one = fetched();
        assertEquals(0x4A148C, colour(one.iv3));
        assertNull(one.iv2.getDrawable());
        assertFalse(one.viewFlipperone.isFlipping());

        // With no line for today, both views get the same placeholder picture.
        serve("2017-04-05\t" + PICTURES + "match1.png\t" + PICTURES + "match2.png\tA won\tB won");
        MainClass none = fetched();
        assertEquals(0x1B5E20, colour(none.iv3));
        assertEquals(0x1B5E20, colour(none.iv2));

        // With the service stopped, POST returns an empty string, and matchesArray keeps the
        // single match from the last answer.
        stopStub();
        assertEquals("", none.POST());
        assertEquals(1, MainClass.matchesArray.size());
        assertEquals("2017-04-05", MainClass.matchesArray.get(0).getMatch_date());
    }
}
