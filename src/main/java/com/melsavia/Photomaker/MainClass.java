/*
 * Main menu that plays a click sound, starts one of several activities and then shows an
 * interstitial ad; it also fetches match images from a web service. A gallery pick comes back in
 * onActivityResult, is decoded into the static GalleryImg.bm and opens GalleryImg. While the
 * activity is resumed, a connectivity receiver is registered. On a connected network it starts
 * HttpAsyncTask, whose POST fills matchesArray on a background thread and whose onPostExecute
 * calls getTodayMatch on the UI thread. getTodayMatch finds the entry dated today and shows either
 * one image with setImage or two alternating images with twomatches.
 */
package com.melsavia.Photomaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ninesol.hiselfie.AdIntegration;
import com.ninesol.hiselfie.AnalyticSingaltonClass;
import com.ninesol.hiselfie.InterstitalAds;
import com.ninesol.hiselfie.camera.hardware.camera.detector.CameraCountDetector;
import com.ninesol.hiselfie.camera.preview.activities.CameraActivity;
import com.raftayapps.IPLPhotomaker.R;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class MainClass extends AdIntegration {
    public TextView Camera,matches;
    public ImageView iv1,iv2,iv3;
    /**
     * j is the loop index of getTodayMatch, kept as a field; after the loop it holds the matching
     * index, or the list size when none matched.
     */
    public int PICK_IMAGE_REQUEST = 1,j;
    public static JSONArray arr;
    public static LinearLayout btn_indexCamera;
    /**
     * Static; replaced in onCreate, cleared and filled by POST on the background thread, and read
     * by getTodayMatch after the task ends.
     */
    public static ArrayList<DataModels> matchesArray;
    /**
     * Today's date as yyyy-MM-dd, fixed in onCreate; getTodayMatch compares it with each
     * match_date by exact string equality, so service dates must use the same zero-padded form.
     */
    String currentDateTimeString;
    boolean bothurls = false;
    public boolean imageone = false;
    public LinearLayout lvabout;
    public MediaPlayer mp;
    public TextView gallery;
    private InterstitalAds interstitalAds;
    public ProgressBar progress;
    public TextView tvconnect;
    public ViewFlipper viewFlipper,viewFlipperone,vf;
    public String image_url,imageurl2,imageurl3;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlayout);

        // Created once and restarted by each button; released in onDestroy.
        mp = MediaPlayer.create(this, R.raw.btnsound);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
         currentDateTimeString = sdf.format(new Date());
        interstitalAds = new InterstitalAds(this);
        AnalyticSingaltonClass.getInstance(this).sendScreenAnalytics("Menu Screen");

        matchesArray = new ArrayList<DataModels>();

        viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        viewFlipperone = (ViewFlipper) findViewById(R.id.viewFlipperone);
        iv1=(ImageView) findViewById(R.id.iv1);
        iv2=(ImageView) findViewById(R.id.iv2);
        iv3=(ImageView) findViewById(R.id.iv3);

        progress = (ProgressBar) findViewById(R.id.hoteldetails_progressBar);
        tvconnect = (TextView) findViewById(R.id.tvconnect);
        // Same view id as viewFlipperone, so vf and viewFlipperone are the same ViewFlipper;
        // setImage and twomatches start and stop flipping through vf.
        vf = (ViewFlipper) findViewById(R.id.viewFlipperone);
        super.showAdd(this, (LinearLayout) findViewById(R.id.ad_parent_camera), false);


        gallery=(TextView)findViewById(R.id.gallery);
        Camera=(TextView)findViewById(R.id.Camera);

        matches=(TextView)findViewById(R.id.matches);

        lvabout = (LinearLayout) findViewById(R.id.about);

        lvabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                Intent i = new Intent(getApplicationContext(),AboutActivity.class);
                startActivity(i);
                interstitalAds.showInterstitial();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The request code lets onActivityResult tell this pick apart from other results.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
                interstitalAds.showInterstitial();
            }
        });
        Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                // The camera count travels to CameraActivity as an extra, along with a fixed
                // second extra of 0.
                int camcount = CameraCountDetector.getCameraCount();
                Intent CameraActivityIntent = new Intent(getApplicationContext(), CameraActivity.class);
                CameraActivityIntent.putExtra("cameraCount", camcount);
                CameraActivityIntent.putExtra("shashkay", 0);
                startActivity(CameraActivityIntent);
                interstitalAds.showInterstitial();
            }
        });
        matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                Intent i = new Intent(getApplicationContext(), MatchSchedule.class);
                startActivity(i);
                interstitalAds.showInterstitial();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no Uri is ignored, and no editor opens.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();

            try {
                Intent i = new Intent(this, GalleryImg.class);

                // The full-size bitmap is decoded here on the UI thread and parked in the static
                // field before startActivity, since GalleryImg.onCreate reads it straight away. If
                // decoding throws IOException, the stack trace is printed and GalleryImg is not
                // started.
                GalleryImg.bm = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);

                startActivity(i);




            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * visibilityone and visibilitytwo swap which of the two flippers is shown, hiding the other
     * with INVISIBLE so the layout keeps its space.
     */
    public void visibilityone(){
        viewFlipper.setVisibility(View.INVISIBLE);
        viewFlipperone.setVisibility(View.VISIBLE);
    }

    public void visibilitytwo(){
        viewFlipper.setVisibility(View.VISIBLE);
        viewFlipperone.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs POST off the UI thread and then getTodayMatch on it; the urls parameters and the
     * returned string are not used.
     */
    public class HttpAsyncTask extends AsyncTask< String, Void, String > {
        @Override
        protected String doInBackground( String ... urls) {

            return POST();
        }
        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {
            getTodayMatch();

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver only runs while the activity is
        // in front. CONNECTIVITY_ACTION is sticky, so registering delivers the current state at
        // once, and each resume on a connected network starts a fetch.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterReceiver(receiver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
    /**
     * Each broadcast received while connected starts a new HttpAsyncTask and a new timer, so
     * several broadcasts in a row give overlapping fetches.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (isConnected()) {
                new HttpAsyncTask().execute();
                tvconnect.setVisibility(View.VISIBLE);
                tvconnect.setText("Getting Today match details");
                Timer t = new Timer(false);
                // The Timer fires once after 8000 ms on its own thread, so hiding the status text
                // is posted back with runOnUiThread. The Timer is then cancelled, ending its thread.
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                tvconnect.setVisibility(View.INVISIBLE);
                            }
                        });
                        t.cancel();
                    }
                }, 8000);
            }
        }
    };



    public boolean isConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network gives null, which is treated as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Posts a JSON body with one action field, reads the whole response as text and parses its
     * Matches array into DataModels entries. Each entry needs the five string keys read below. A
     * missing key makes getString throw, the catch logs it, and matchesArray keeps only the
     * entries added before the bad one. Returns the raw body, the empty string when an exception
     * comes before the body is read, or a fixed failure text when there is no content stream.
     */
    public String POST() {
        InputStream inputStream = null;
        String result = "";
        try {

            HttpClient httpclient = new DefaultHttpClient();

            HttpPost httpPost = new HttpPost("http://api.example/game_events/ipl/2017/webservice.php");
            JSONObject jsonObject = new JSONObject();
            jsonObject.accumulate("action", "getIPLMatchesImageUrls");


            String json = jsonObject.toString();
            StringEntity se = new StringEntity(json);
            httpPost.setEntity(se);
            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("Content-type", "application/json");
            // Execute POST request to the given URL
            HttpResponse httpResponse = httpclient.execute(httpPost);

            // receive response as inputStream
            inputStream = httpResponse.getEntity().getContent();

            // convert inputstream to string
            if (inputStream != null) {
                result = convertInputStreamToString(inputStream);

                JSONObject jobjct = new JSONObject(result);
                arr = jobjct.getJSONArray("Matches");
                // Cleared before the loop, so each fetch replaces the list instead of adding to
                // it.
                matchesArray.clear();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject ob = arr.getJSONObject(i);



                    String match_date = ob.getString("match_date");
                    Log.i("match_date", match_date);
                     // These fields are overwritten for each entry and end up holding the last
                     // entry's URLs; getTodayMatch sets them again from the list.
                     image_url = ob.getString("image_url");
                     imageurl2 = ob.getString("image_url_2nd");
                   String result_match_1 = ob.getString("result_match_1");
                    String result_match_2 = ob.getString("result_match_2");

                    DataModels dataModels = new DataModels();
                    dataModels.setImage_url1(image_url);
                    dataModels.setImage_url2(imageurl2);
                    dataModels.setResult_match_1(result_match_1);
                    dataModels.setResult_match_2(result_match_2);
                    dataModels.setMatch_date(match_date);

                    matchesArray.add(dataModels);
                }


                // Views are updated in onPostExecute on the UI thread


                Log.d("dates", "" + matchesArray.size());
                Log.d("result",imageurl2);
            }
            else
                result = "Did not work!";

        } catch (Exception e) {
            Log.d("InputStream", e.getLocalizedMessage());
        }

        return result;
    }


    /**
     * Joins lines read with readLine, which drops the line breaks; JSON parsing is unaffected
     * because whitespace between tokens does not matter. The stream is closed here after the last
     * line.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();

        return result;

    }

    /**
     * Walks matchesArray in order and stops at the first entry whose date equals today. A
     * non-empty second URL means two matches and leads to twomatches after the loop; an empty one
     * shows the first URL alone through setImage. Every earlier entry with another date sets both
     * image views to the fixtures drawable. For example, with an entry for yesterday followed by
     * one for today with two URLs, the first pass sets the placeholders and the second sets
     * bothurls and breaks.
     */
    public void getTodayMatch() {


        for (j = 0; j < matchesArray.size(); j++) {

        String str =matchesArray.get(j).getMatch_date();

            image_url = matchesArray.get(j).image_url1;
            imageurl2 = matchesArray.get(j).image_url2;

            // Only the exact empty string counts as no second match, so a value made of spaces is
            // treated as a real URL.
            if (currentDateTimeString.equals(str) && !imageurl2.equals("")){
                bothurls = true;
                break;

            }
            else if (currentDateTimeString.equals(str) && imageurl2.equals("")){
                bothurls = false;
                setImage(image_url);
                break;
            }
            else {
                // no match today
                bothurls = false;
                iv3.setImageResource(R.drawable.iplfixturesimg);
                iv2.setImageResource(R.drawable.iplfixturesimg);
            }
        }
        if (bothurls)
        twomatches(image_url,imageurl2);
    }

    /**
     * Shows the single-image flipper without flipping and loads url into iv3 with Picasso. Success
     * hides the progress bar and status text; an error shows both, so the status text stays up.
     */
    public void setImage(final String url){

                    viewFlipperone.setVisibility(View.VISIBLE);
                    viewFlipper.setVisibility(View.INVISIBLE);
                    vf.stopFlipping();
                    Picasso.with(this)
                            .load(url)
                            .into(iv3, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    if (progress != null) {
                                        progress.setVisibility(ProgressBar.GONE);
                                        tvconnect.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError() {
                                    progress.setVisibility(ProgressBar.VISIBLE);
                                    tvconnect.setVisibility(View.VISIBLE);
                                }
                            });

               }

    /**
     * Shows the flipper and starts it alternating, then loads url1 into iv3 and url2 into iv2
     * independently. Only the first load hides the progress bar, and either load failing shows the
     * status text again.
     */
    public void twomatches( final String url1,final String url2){

                    viewFlipperone.setVisibility(View.VISIBLE);
                    // GONE here, unlike INVISIBLE in setImage, so the hidden flipper gives up its
                    // layout space.
                    viewFlipper.setVisibility(View.GONE);
                    vf.startFlipping();
                    Picasso.with(this)
                            .load(url1)
                            .into(iv3, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    if (progress != null) {
                                        progress.setVisibility(ProgressBar.GONE);
                                        tvconnect.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError() {
                                    tvconnect.setVisibility(View.VISIBLE);
                                }
                            });
                    Picasso.with(this)
                            .load(url2)
                            .into(iv2, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    if (progress != null){
                                        tvconnect.setVisibility(View.GONE);}
                                }

                                @Override
                                public void onError() {
                                    tvconnect.setVisibility(View.VISIBLE);
                                }
                            });


               }
}
