/*
 * Robolectric tests of the About us screen. Each test starts the screen from the Intent that the
 * audio screen's drawer entry sends, and the screen is created but not resumed. The ad stubs write
 * requests and shows to the log, so the tests count log lines by tag. The interstitial load is
 * posted to the main looper, so a test decides when it finishes by idling the looper, optionally
 * after cutting the network.
 */
package com.tortavo.Durood_e_Taaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private ActivityController<AboutUsActivity> controller;

    /** Opens the screen as the audio screen's drawer does; its interstitial is still loading. */
    @Before
    public void setUp() {
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        audio.findViewById(R.id.aboutUs).performClick();
        Intent intent = shadowOf(audio).getNextStartedActivity();
        // Without this clear, the audio screen's own banner request would make the AdView count 2.
        ShadowLog.clear();
        controller = Robolectric.buildActivity(AboutUsActivity.class, intent).create();
    }

    /**
     * Returns the message texts logged under the tag, in log order; the list is empty when nothing
     * was logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void showsTheAboutText() {
        String text = controller.get().tvIntroTitle.getText().toString().trim();
        assertTrue(text.startsWith("\u0627\u06cc\u06a9\u0645\u06cc \u0645\u0648\u0628\u0627\u0626\u0644"));
        assertTrue(text.endsWith("Read more at:https://apps.acme.example/"));
    }

    @Test
    public void backFinishes() {
        controller.get().back.performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void bannerLoadsARequest() {
        assertEquals(1, logs("AdView").size());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        // Before the looper runs, the posted load has not reported, so nothing is shown yet. One
        // idle delivers the load, and the screen is expected to show the ad and log that it did.
        assertEquals(0, logs("InterstitialAd").size());
        ShadowLooper.idleMainLooper();
        assertEquals(1, logs("InterstitialAd").size());
        assertTrue(logs("AboutUsActivity").contains("Interstitial ad displayed."));
    }

    @Test
    public void loadErrorIsLogged() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the stub's posted load calls onError with "Network Error"
        // instead of onAdLoaded, so no show is logged.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ShadowLooper.idleMainLooper();
        assertTrue(logs("AboutUsActivity").contains("Interstitial ad failed to load: Network Error"));
        assertEquals(0, logs("InterstitialAd").size());
    }

    @Test
    public void destroyedScreenGetsNoCallback() {
        // Destroying before the looper runs is expected to cut off the pending load, because the
        // stub's destroy drops its listener. So neither tag gets a line.
        controller.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(0, logs("InterstitialAd").size());
        assertEquals(0, logs("AboutUsActivity").size());
    }
}
