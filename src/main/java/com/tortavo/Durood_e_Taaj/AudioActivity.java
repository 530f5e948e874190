/*
 * Plays a bundled audio track inside the layout that BaseActivity provides, with play, pause and
 * stop handlers attached to views. It also shows a banner ad and preloads an AdMob interstitial,
 * which is shown when the user presses back. The player field is created lazily by play. It is
 * released and set back to null by stop, by the end of the track, or by onStop.
 */
package com.tortavo.Durood_e_Taaj;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AudioActivity extends BaseActivity {
    LinearLayout menu;

    /**
     * Null whenever no playback resources are held; each release sets it back to null, so the next
     * play starts the track from the beginning.
     */
    MediaPlayer player;

    /**
     * Null until the asynchronous load succeeds, and set back to null on failure; onBackPressed
     * reads it.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The screen content is inflated into the inherited frameLayout rather than passed to
        // setContentView.
        getLayoutInflater().inflate(R.layout.activity_audio, frameLayout);
        menu = findViewById(R.id.menu);

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();
            }
        });



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);



        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same adRequest is reused for the interstitial load below.
        adView.loadAd(adRequest);





        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        InterstitialAd.load(this,getString(R.string.admob_interstitial_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });




    }



    @Override
    public void onBackPressed() {
        // If the ad has loaded, it is shown and the activity then finishes; otherwise the default
        // back handling runs.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }








    public void play(View view) {

        // A new player is created on the first play and after any release; the completion listener
        // frees it when the track ends.
        if (player == null) {
            player = MediaPlayer.create(this, R.raw.tajaudio);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        }
        // After a pause, the same player is kept, so start resumes from the paused position.
        player.start();

    }

    public void pause(View view) {

        if (player != null) {
            player.pause();
        }
    }

    public void stop(View view) {
        stopPlayer();
    }

    /**
     * Safe to call repeatedly: the release and the toast happen only when a player exists.
     */
    private void stopPlayer() {

        if (player != null) {
            player.release();
            player = null;
            Toast.makeText(this, "MediaPlayer released", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground releases the player, so audio stops and restarts from the
        // beginning on the next play.
        stopPlayer();
    }


}
