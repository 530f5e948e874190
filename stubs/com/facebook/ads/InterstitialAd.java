/* Stand-in for the Facebook Audience Network SDK: no network, no ad content. */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** The load is asynchronous: it fails without a network, and reports when the main looper runs. */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, new AdError("Network Error"));
                }
            }
        });
    }

    /**
     * Only logs, then calls onInterstitialDisplayed at once; the real SDK displays a full-screen
     * ad.
     */
    public void show() {
        Log.i("InterstitialAd", "Interstitial " + placementId + " shown");
        listener.onInterstitialDisplayed(this);
    }

    /** Drops the listener, so a pending load calls nothing. */
    public void destroy() {
        listener = null;
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
