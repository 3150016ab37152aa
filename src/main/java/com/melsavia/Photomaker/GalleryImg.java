/*
 * Shows a picked photo under a choice of frame overlays and saves the composed result as a JPEG.
 * The photo arrives through the static bm, which must be set before the activity starts. onCreate
 * puts the photo in imageView and fills a horizontal strip of overlay thumbnails through
 * selectFrames. MyRecyclerViewClickListener turns a tap on the strip into a position, and that
 * position picks a background frame and an overlay drawable by index. Save hides the strip, draws
 * rel into a bitmap with loadBitmapFromView, and createImage writes it under the public Pictures
 * folder and asks the media scanner to index it.
 */
package com.melsavia.Photomaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ninesol.hiselfie.AdIntegration;
import com.ninesol.hiselfie.AnalyticSingaltonClass;
import com.ninesol.hiselfie.adapeters.effects.overlays.adapter.OverlayImageEffectsAdapter;
import com.ninesol.hiselfie.camera.overlays.FrameOverlayModel;
import com.ninesol.hiselfie.camera.overlays.FrameThumbnail;
import com.ninesol.hiselfie.camera.overlays.ImageOverlaysModel;
import com.ninesol.hiselfie.camera.preview.activities.CameraActivity;
import com.raftayapps.IPLPhotomaker.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class GalleryImg extends AdIntegration {
    public Button btn_save,btnrotate;
    public ImageView imageView;
    public RelativeLayout background;
    public RelativeLayout rel;
    public int PICK_IMAGE_REQUEST = 1;


    public LinearLayout layout_effectsHolder;

    RecyclerView viewOverlaysEffects;
    private OverlayImageEffectsAdapter adapter;
    private boolean check = false;
    /**
     * Static so the launching activity can hand over the decoded photo before this one starts;
     * MainClass sets it right before startActivity, and onCreate reads it once. A null value
     * leaves imageView empty.
     */
    public static Bitmap bm = null;
    public static ImageView imageOverlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_img);
        AnalyticSingaltonClass.getInstance(this).sendScreenAnalytics("Gallery Screen");

        viewOverlaysEffects = (RecyclerView) findViewById(R.id.effectsOverlay_view);
        layout_effectsHolder = (LinearLayout) findViewById(R.id.effectsHolder);
        imageView = (ImageView) findViewById(R.id.imageView);
        imageOverlayer = (ImageView) findViewById(R.id.imageOverlayer);
        background = (RelativeLayout) findViewById(R.id.background);
        rel = (RelativeLayout) findViewById(R.id.rel);

        btn_save = (Button) findViewById(R.id.btn_save);
        btnrotate = (Button) findViewById(R.id.btnrotate);

        imageView.setImageBitmap(bm);

        selectFrames();
        super.showAdd(this, (LinearLayout) findViewById(R.id.ad_parent_camera), false);
        btnrotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation accumulates without wrapping: four taps give 360 degrees, which looks
                // the same as the start.
                imageView.setRotation(imageView.getRotation() + 90);
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The effects strip is hidden before the capture. The activity finishes once the
                // file is written; if writing failed, the strip comes back so the user can retry.
                layout_effectsHolder.setVisibility(View.GONE);

                Bitmap bitmap = loadBitmapFromView(rel);
                if (createImage(bitmap)) {
                    finish();
                } else {
                    layout_effectsHolder.setVisibility(View.VISIBLE);
                }
            }
        });

// Taps on the strip arrive here through MyRecyclerViewClickListener with the tapped child's
// adapter position, which indexes the overlay arrays.
viewOverlaysEffects.addOnItemTouchListener(new MyRecyclerViewClickListener(getApplicationContext(), viewOverlaysEffects, new ClickListener() {

    @Override
    public void onClick(View view, final int position) {

        // Every position, including 0, replaces the background frame; position 0 differs only in
        // clearing the overlay image.
        background.setBackgroundResource(FrameOverlayModel.frameOverlay[position]);


        if(position==0)
        {
            imageOverlayer.setImageDrawable(null);

        }
        else if(check) {
            imageOverlayer.setImageDrawable(getResources().getDrawable(ImageOverlaysModel.imageOverlays[position]));
            imageOverlayer.setVisibility(View.VISIBLE);
        }
        else
        {


            imageOverlayer.setImageDrawable(getResources().getDrawable(FrameOverlayModel.frameOverlay[position]));

            imageOverlayer.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }
}));


    }

    /**
     * Clears the shared static CameraActivity.frame_list before wrapping it in a new adapter, so
     * entries left from an earlier use of that list are not shown again;
     * FrameThumbnail.prepareImageOverlays then runs after the adapter is attached.
     */
    public void selectFrames() {
        CameraActivity.frame_list.clear();

        adapter = new OverlayImageEffectsAdapter(CameraActivity.frame_list);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                CameraActivity.cameraContexter, LinearLayoutManager.HORIZONTAL, false);
        viewOverlaysEffects.setLayoutManager(layoutManager);
        viewOverlaysEffects.setItemAnimator(new DefaultItemAnimator());
        viewOverlaysEffects.setAdapter(adapter);

        FrameThumbnail.prepareImageOverlays();
        layout_effectsHolder.setVisibility(View.VISIBLE);


    }


    public void onBackPressed() {


        finish();
        super.onBackPressed();
    }

    /**
     * Every touch on the strip passes through onInterceptTouchEvent into a GestureDetector; a
     * completed single tap reports onClick and a long press reports onLongClick, both with the
     * adapter position of the child under the finger.
     */
    private class MyRecyclerViewClickListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gesture;
        private ClickListener clicker;

        public MyRecyclerViewClickListener(Context context, final RecyclerView recycler_view, ClickListener clicker) {

            this.clicker = clicker;
            gesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent motion) {

                    // Returning true makes gesture.onTouchEvent return true for the up event of a
                    // tap, which is what onInterceptTouchEvent waits for before calling onClick.
                    return true;
                }

                public void onLongPress(MotionEvent motion) {

                    try {
                        View child = recycler_view.findChildViewUnder(motion.getX(), motion.getY());
                        if (child != null && clicker != null) {

                            clicker.onLongClick(child, recycler_view.getChildPosition(child));
                        }
                    } catch (Exception exception) {

                    }
                }
            });
        }


        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motion) {
            try {
                View child = view.findChildViewUnder(motion.getX(), motion.getY());
                // The checks short-circuit, so events that land between children, or arrive when
                // there is no clicker, never reach the gesture detector.
                if (child != null && clicker != null && gesture.onTouchEvent(motion)) {

                    clicker.onClick(child, view.getChildPosition(child));
                }
            } catch (Exception exception) {

            }
            // Returning false never takes over the touch stream, so the strip still scrolls
            // normally.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motion) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean is_disallow) {

        }
    }

    public interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Draws the view into a fresh ARGB_8888 bitmap of its current size at 4 bytes per pixel, so a
     * 1080 by 1080 view needs about 4.7 MB. A view not yet laid out has zero width or height, and
     * Bitmap.createBitmap throws IllegalArgumentException for that.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }
    /**
     * Names the file from the current time, compresses the bitmap fully in memory at JPEG quality
     * 100, then writes the bytes in one call. Any exception while creating or writing the file
     * shows a toast and returns false, which the save button uses to bring the effects strip back.
     */
    public boolean createImage(Bitmap bmp) {

        Calendar c = Calendar.getInstance();
        int sec = c.get(Calendar.SECOND);
        int minute = c.get(Calendar.MINUTE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // The date comes first; the hour, minute and second are not padded. 9:05:07 on
        // 2017-04-08 gives "photo2017_4_8_9_5_7.jpg", so only a save within the same second
        // overwrites the earlier file.
        String Time = c.get(Calendar.YEAR) + "_" + (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.DAY_OF_MONTH) + "_" + hour + "_" + minute + "_" + sec;
        Log.i("Time", Time);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The folder sits under the shared Pictures directory, so saved files stay after the app
        // is removed.
        File photexSnaps = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/IPL 2017/");
        if (!photexSnaps.exists()) {
            // The mkdirs result is ignored; if the folder can't be made, the write below fails and
            // is handled by the catch.
            photexSnaps.mkdirs();
        }
        File f = new File(photexSnaps, "photo" + Time + ".jpg");
        try {
            // The createNewFile result is not checked; FileOutputStream opens or creates the file
            // either way and truncates it.
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
            notifyMediaStoreScanner(f);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Failures are only logged, so createImage still reports success even if the gallery is not
     * told about the new file.
     */
    private void notifyMediaStoreScanner(File file) {
        try {
            getApplicationContext().sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
