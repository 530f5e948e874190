/*
 * Shows an about screen: a banner ad from the layout, a back row that closes the screen, a block
 * of HTML text rendered into a TextView, and a full-screen Audience Network ad. All setup happens
 * in onCreate in one pass, and nothing waits for either ad SDK to finish initializing. The
 * interstitialAd field is shared by three places: onCreate creates and loads it, its own load
 * callback shows it, and onDestroy releases it. As a result, the interstitial appears over this
 * screen as soon as it arrives.
 */
package com.tortavo.Durood_e_Taaj;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AboutUsActivity extends AppCompatActivity {

    /**
     * Clickable row from the layout; tapping it ends this activity.
     */
    LinearLayout back;

    /**
     * Holds the view with id txtName, which receives the rendered HTML text.
     */
    TextView tvIntroTitle;

    Ad adfacebook;

    /**
     * Set only in onCreate, so it is null before then; onDestroy relies on that null check.
     */
    private InterstitialAd interstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.LARGE_BANNER);

        // The banner that actually appears is the AdView declared in the layout, loaded with a
        // request that has no extra options.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        back = findViewById(R.id.back);


        // finish() pops this activity, so the user returns to whichever screen started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvIntroTitle = findViewById(R.id.txtName);

        // Html.fromHtml turns the markup into styled text: each <p> becomes its own paragraph, <br
        // /> becomes a line break, and entities such as &lsquo;, &rsquo; and &nbsp; become their
        // characters. The anchor becomes a link span inside the text.
        tvIntroTitle.setText(Html.fromHtml(
                "<p style=\"text-align: center;\">\u0627\u06cc\u06a9\u0645\u06cc \u0645\u0648\u0628\u0627\u0626\u0644 \u0627\u067e\u0644\u06cc \u06a9\u06cc\u0634\u0646 " +
                        "\u0636\u0631\u0648\u0631\u062a \u06a9\u06cc\u0648\u06ba \u067e\u06cc\u0634 \u0622\u0626\u06cc\u06d4\u06d4\u06d4\u061f</p>\n" +
                        "<p style=\"text-align: center;\">\u0627\u0633\u0644\u0627\u0645\u06cc \u062a\u0639\u0644\u06cc\u0645\u0627\u062a \u06a9\u06cc \u0628\u0691\u06be\u062a\u06cc " +
                        "\u06c1\u0648\u0626\u06cc \u0636\u0631\u0648\u0631\u062a \u0627\u0648\u0631 \u0633\u0645\u0679\u062a\u06d2 \u06c1\u0648\u0626\u06d2 \u0630\u0631\u0627\u0626\u0639 " +
                        "\u06c1\u0631 \u062f\u0631\u062f\u0645\u0646\u062f \u0645\u0633\u0644\u0645\u0627\u0646 \u06a9\u0648 \u0627\u0641\u0633\u0631\u062f\u06c1 \u06a9\u0631 \u0631\u06c1\u06d2 \u06c1\u06cc\u06ba\u06d4 " +
                        "\u0645\u063a\u0631\u0628 \u06a9\u06cc \u0646\u0627\u067e\u0627\u06a9 \u062a\u06c1\u0630\u06cc\u0628 \u0646\u06d2 \u06c1\u0645\u0627\u0631\u06d2 " +
                        "\u067e\u0627\u06a9 \u0645\u0639\u0627\u0634\u0631\u06d2 \u0645\u06cc\u06ba \u0642\u062f\u0645 \u062c\u0645\u0627 \u0644\u06cc\u06d2 \u06c1\u06cc\u06ba " +
                        "\u0627\u0648\u0631 \u0645\u0630\u06c1\u0628\u06cc \u0645\u0646\u0627\u0641\u0631\u062a \u0646\u06d2 \u0627\u0633\u0644\u0627\u0645\u06cc " +
                        "\u0634\u0639\u0627\u0631 \u0648 \u062a\u0639\u0644\u06cc\u0645\u0627\u062a \u0645\u06cc\u06ba \u0628\u06af\u0627\u0691 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f\u06cc\u0627 \u06c1\u06d2\u06d4 " +
                        "\u0642\u0648\u0645 \u0648 \u0645\u0644\u062a &lsquo;&lsquo; \u062f\u06cc\u0646 \u0648 \u0634\u0631\u06cc\u0639\u062a&rsquo;&rsquo; " +
                        "\u06a9\u06d2 \u062a\u0627\u0628\u0639 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u0628\u062c\u0627\u0626\u06d2 &lsquo;&lsquo; \u062f\u06cc\u0646 \u0648 \u0634\u0631\u06cc\u0639\u062a&rsquo;&rsquo; " +
                        "\u06a9\u0648 \u0627\u067e\u0646\u0627 \u062a\u0627\u0628\u0639 \u0628\u0646\u0627\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u06a9\u0648\u0634\u0627\u06ba \u06c1\u06cc\u06ba\u06d4 " +
                        "\u0642\u0631\u0622\u0646 \u0648 \u062d\u062f\u06cc\u062b \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 \u0627\u06c1\u0645\u06cc\u062a \u0627\u0646\u0679\u0631\u0646\u06cc\u0679 " +
                        "\u06a9\u0648 \u062f\u06cc \u062c\u0627 \u0631\u06c1\u06cc \u06c1\u06d2\u06d4 \u0633\u0648\u0634\u0644 \u0645\u06cc\u0688\u06cc\u0627 \u067e\u0631 " +
                        "\u0627\u0633\u0644\u0627\u0645 \u06a9\u0627 \u063a\u0644\u0637 \u062a\u0635\u0648\u0631 \u067e\u06cc\u0634 \u06a9\u06cc\u0627 \u062c\u0627 \u0631\u06c1\u0627 \u06c1\u06d2\u06d4 " +
                        "\u0627\u0646 \u062e\u0631\u0627\u0641\u0627\u062a \u06a9\u06d2 \u0628\u0631\u0639\u06a9\u0633\u060c \u0627\u0633\u0644\u0627\u0645 \u06a9\u06d2 " +
                        "\u062f\u0631\u0633\u062a \u062a\u0635\u0648\u0631 \u06a9\u0648 \u067e\u06cc\u0634 \u06a9\u0631\u0646\u06d2 \u0627\u0648\u0631 " +
                        "\u062c\u062f\u06cc\u062f \u0627\u0646\u062f\u0627\u0632 \u0645\u06cc\u06ba \u0635\u062d\u06cc\u062d \u0645\u0633\u0627\u0626\u0644 \u06a9\u0648 \u0645\u0646\u0638\u0631\u0650 " +
                        "\u0639\u0627\u0645 \u067e\u0631 \u0644\u0627\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u06cc\u06a9 \u0627\u06cc\u06a9\u0645\u06cc " +
                        "\u0688\u06cc\u0648\u0644\u067e\u0631&nbsp;\u0627\u067e\u0646\u06d2 \u0634\u0639\u0628\u06c1 &rsquo;&rsquo;\u0627\u06cc\u06a9\u0645\u06cc \u0644\u06cc\u0628\u0632&lsquo;&lsquo; \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u0633\u06d2 \u06cc\u06c1 \u0646\u06cc\u06a9 \u0645\u0634\u0646 \u062c\u0627\u0631\u06cc \u0631\u06a9\u06be\u06d2 \u06c1\u0648\u0626\u06d2 \u06c1\u06d2\u06d4&nbsp;</p>\n" +
                        "<p style=\"text-align: center;\">&nbsp;</p>" +
                        "\n<p style=\"text-align: center;\"><br /><a href=\"https://apps.acme.example/\">Read more at:https://apps.acme.example/</a><br /><br /></p>"));



        // Audience Network is initialized before the interstitial is created and loaded in the
        // lines that follow.
        AudienceNetworkAds.initialize(this);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intertitial_ad));
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }

        };
        // Loading is asynchronous; the listener is passed in through the load config, and the
        // success or failure result arrives through its callbacks.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener).build());


    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the activity is destroyed before onCreate assigned
        // the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The ad is released before the superclass tears down the activity.
        super.onDestroy();
    }

    /**
     * This is an instance field, so the listener methods above can use it even though it is
     * declared after them.
     */
    private final String TAG = "AboutUsActivity";

}
