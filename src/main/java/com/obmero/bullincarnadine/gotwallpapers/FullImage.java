/*
 * Shows one wallpaper full-screen and lets the user set it as the device wallpaper. onCreate reads
 * the int extra "id", uses it as an index into a fresh ImageAdapter's wallpaperThumbStrings, loads
 * that URL into the image view with Picasso and starts loading an interstitial ad. A click on
 * either set button stores the WallpaperManager in myWPM. setResourceAsWallpaper then starts a
 * thread that downloads the image with getBitmapFromURL, fits it in getImage and passes it to
 * setBitmap. The toast, the ad and finish() run at once on the UI thread while that thread is
 * still working.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FullImage extends Activity implements View.OnClickListener {
    String imageString;
    /**
     * Stays null until the first onClick; the worker thread and getImage read it, so onClick must
     * assign it before starting the thread.
     */
    public WallpaperManager myWPM;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full);

        Intent i = getIntent();
        // getExtras() must be non-null and the id must be a valid index into the adapter's array,
        // or the lookup below throws.
        int position = i.getExtras().getInt("id");
        ImageAdapter imageAdapter = new ImageAdapter(this);

        ImageView imgView = findViewById(R.id.full_image_view);

        imageString=imageAdapter.wallpaperThumbStrings[position];
        Picasso.with(this)
                .load(imageString)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(imgView);
        Log.e("APPTAG", "BITMAP CREATED");


        findViewById(R.id.setWallpaperButton).setOnClickListener(this);
        findViewById(R.id.setFullWallpaperButton).setOnClickListener(this);


        //ADS
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.my_add_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);


    }


    @SuppressLint("ServiceCast")
    public void onClick(View v) {
        myWPM = (WallpaperManager) getSystemService(Context.WALLPAPER_SERVICE);
        Toast t = Toast.makeText(this, "WALLPAPER SET", Toast.LENGTH_SHORT);

        switch (v.getId()) {

            // The two button cases differ only in the selection value, 1 here and 0 below, which
            // getImage passes on to BitmapHelper.overlayIntoCentre.
            case R.id.setWallpaperButton:


                setResourceAsWallpaper(imageString, 1);
                t.show();
                displayInterstitial();
                this.finish();
                Log.e("APPTAG", "wall Paper set");
                break;

            case R.id.setFullWallpaperButton:
                setResourceAsWallpaper(imageString, 0);
                t.show();
                displayInterstitial();
                this.finish();
                break;


            default:
                Toast b = Toast.makeText(this, "ERROR WALLPAPER NOT SET", Toast.LENGTH_LONG);
                b.show();
                Log.e("APPTAG", "Goes to default");
                break;
        }
    }

    public void setResourceAsWallpaper(final String imageString, final int selection) {
        new Thread() {
            public void run() {
                // A failure in the download, the fitting or setBitmap is caught here and only
                // logged; by then the user has already seen the toast.
                try {
                    myWPM.setBitmap(getImage(imageString, selection));
                } catch (Exception e) {
                    Log.e("Main", "Cant set wallpaper");
                }
            }
        }.start();
    }

    private Bitmap getImage(String imageString, int selection) throws Exception {
        Bitmap bitmap = getBitmapFromURL(imageString);
        try {
            // Fitting happens only when the manager reports a positive desired size; otherwise, or
            // if the overlay throws, the downloaded bitmap is returned unchanged, possibly null.
            if (myWPM.getDesiredMinimumWidth() > 0 && myWPM.getDesiredMinimumHeight() > 0) {
                Bitmap blank = BitmapHelper.createNewBitmap(myWPM.getDesiredMinimumWidth(), myWPM.getDesiredMinimumHeight());
                bitmap = BitmapHelper.overlayIntoCentre(blank, bitmap, selection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns null on any IOException, including a malformed URL, or when BitmapFactory cannot
     * decode the stream; the stream is closed before the connection is disconnected.
     */
    public static Bitmap getBitmapFromURL(String src) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }

        } catch (IOException e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    public void displayInterstitial() {
        // The ad appears only if it has finished loading by the time of the click; otherwise
        // nothing is shown.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
