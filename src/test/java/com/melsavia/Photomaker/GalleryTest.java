/*
 * Drives GalleryImg through three paths: a photo picked through the menu's gallery button, rotated
 * and saved; a save whose target folder cannot be created; and taps on the frame strip. Each test
 * first sets or clears the static GalleryImg.bm, because that field is what the screen shows and
 * it may still hold an earlier bitmap.
 */
package com.melsavia.Photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.raftayapps.IPLPhotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(HostRunner.class)
public class GalleryTest {
    @Test
    public void pickedPhotoIsRotatedAndSavedUnderPictures() throws Exception {
        // Cleared so that the non-null check after the pick shows the result path set it.
        GalleryImg.bm = null;
        MainClass main = (MainClass) Start.launch();
        main.gallery.performClick();
        // The button starts a chooser for a result, and the GET_CONTENT request for images travels
        // inside the chooser's EXTRA_INTENT.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent asked = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        // Cleared so that the null check below sees only activities started by the cancelled
        // result.
        shadowOf(main).clearNextStartedActivities();

        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A real 40 by 30 PNG in the cache dir gives the OK result a file URI that can be opened.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File file = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryImg.class.getName(), opened.getComponent().getClassName());
        GalleryImg gallery = Robolectric.buildActivity(GalleryImg.class, opened).setup().get();
        // Robolectric's MediaStore hands back a bitmap of its own for the picked file.
        assertNotNull(GalleryImg.bm);
        assertSame(GalleryImg.bm, ((BitmapDrawable) gallery.imageView.getDrawable()).getBitmap());

        // One click on rotate turns the image view by 90 degrees.
        gallery.btnrotate.performClick();
        assertEquals(90f, gallery.imageView.getRotation(), 0f);
        gallery.btn_save.performClick();

        // The folder must hold exactly the file this save wrote; a name such as
        // photo1234_1_22_3_44_5.jpg matches: four digits, then five groups of one or two digits,
        // each after an underscore.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IPL 2017").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("photo\\d{4}(_\\d{1,2}){5}\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The JPEG has rel's size, so the save renders that layout rather than writing the picked
        // bitmap as it is.
        assertEquals(gallery.rel.getWidth(), jpeg.getWidth());
        assertEquals(gallery.rel.getHeight(), jpeg.getHeight());
        // The media-scanner broadcast must carry the saved file's URI so the system's media index
        // picks the file up.
        assertEquals(Uri.fromFile(saved[0]), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(sent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())).findFirst().get().getData());
        // Only a successful save finishes the screen.
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void saveThatCannotWriteKeepsTheScreenOpenAndSaysSo() throws Exception {
        // Set directly so the screen can be built without going through the picker.
        GalleryImg.bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A file where the photo folder belongs makes the write fail.
        new File(pictures, "IPL 2017").createNewFile();
        GalleryImg gallery = Robolectric.buildActivity(GalleryImg.class).setup().get();
        gallery.btn_save.performClick();

        // On a failed write the screen stays open, the effects holder stays visible, a save_failed
        // toast is shown and no scan broadcast goes out.
        assertFalse(gallery.isFinishing());
        assertEquals(View.VISIBLE, gallery.layout_effectsHolder.getVisibility());
        assertEquals(gallery.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .noneMatch(sent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())));
    }

    /**
     * Sends a down and then an up at the centre of the child at position, like a finger tap; a
     * child with left 100 and width 80 is tapped at x 140. The strip must already be laid out,
     * else getChildAt returns null.
     */
    static void tap(RecyclerView strip, int position) {
        View frame = strip.getChildAt(position);
        float x = frame.getLeft() + frame.getWidth() / 2f, y = frame.getTop() + frame.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Reads the pixel at (4,4) and drops its alpha byte, so a plain colour bitmap compares as
     * 0xRRGGBB.
     */
    static int colour(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(4, 4) & 0xFFFFFF;
    }

    @Test
    public void tappedFrameSetsBackgroundAndOverlayAndFrameZeroClearsTheOverlay() {
        GalleryImg.bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        GalleryImg gallery = Robolectric.buildActivity(GalleryImg.class).setup().get();
        // Runs pending work on the main looper so the strip has laid out its children before they
        // are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = gallery.viewOverlaysEffects;
        assertEquals(4, strip.getAdapter().getItemCount());

        // Tapping frame 1 sets the background and the overlay picture and makes the overlay
        // visible.
        tap(strip, 1);
        assertEquals(0xC62828, colour(gallery.background.getBackground()));
        assertEquals(0xC62828, colour(GalleryImg.imageOverlayer.getDrawable()));
        assertEquals(View.VISIBLE, GalleryImg.imageOverlayer.getVisibility());

        // Frame 0 is the no-frame entry: it clears the overlay's drawable and resets the
        // background.
        tap(strip, 0);
        assertNull(GalleryImg.imageOverlayer.getDrawable());
        assertEquals(0xFFFFFF, colour(gallery.background.getBackground()));
    }
}
