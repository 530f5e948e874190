/*
 * Robolectric tests of the launcher screen. They cover its place inside the drawer shell, the
 * play, pause and stop buttons that share the player field, drawer navigation, the back-press
 * interstitial and the banner. setUp registers a 1000 ms length for the raw audio resource so the
 * shadow MediaPlayer can play and complete it. Buttons are found by their visible text. Idling the
 * looper models elapsed playback time and the ad loads posted to the main looper.
 */
package com.tortavo.Durood_e_Taaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {
    /**
     * Audio length in ms given to the shadow player; the completion test idles 1 ms past it.
     */
    private static final int DURATION = 1000;

    private ActivityController<AudioActivity> controller;
    private AudioActivity activity;

    @Before
    public void setUp() {
        // A phone decodes the file; Robolectric is told its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.tortavo.Durood_e_Taaj/" + R.raw.tajaudio),
                new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry is AudioActivity, which every test here
        // assumes.
        assertEquals(AudioActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(AudioActivity.class, launch).setup();
        activity = controller.get();
    }

    private void click(String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the string, ignoring case. If nothing matches,
        // get(0) throws and the test fails.
        views.get(0).performClick();
    }

    @Test
    public void launcherOpensAudioScreenInsideTheDrawerLayout() {
        // frameLayout must be a direct child of the drawer, and the menu button sits two levels
        // under it, inside the layout the subclass inflated.
        assertSame(activity.drawerLayout, activity.frameLayout.getParent());
        assertSame(activity.frameLayout, activity.menu.getParent().getParent());
    }

    @Test
    public void playPausesResumesAndStops() {
        // Pause before any Play finds no player, and the player stays null.
        click("Pause");
        assertNull(activity.player);

        click("Play");
        assertTrue(activity.player.isPlaying());
        // 300 ms of looper time advances shadow playback, so the position after Pause is above 0
        // and Play resumes at that same position.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        click("Pause");
        assertFalse(activity.player.isPlaying());
        int position = activity.player.getCurrentPosition();
        assertTrue(position > 0);
        click("Play");
        assertTrue(activity.player.isPlaying());
        assertEquals(position, activity.player.getCurrentPosition());

        click("Stop");
        assertNull(activity.player);
        assertEquals("MediaPlayer released", ShadowToast.getTextOfLatestToast());
        // A second Stop, with no player left, shows no new toast, so the count stays at 1.
        click("Stop");
        assertEquals(1, ShadowToast.shownToastCount());

        click("Play");
        // After Stop, Play builds a fresh player that starts at 0.
        assertEquals(0, activity.player.getCurrentPosition());
    }

    @Test
    public void endOfAudioAndLeavingTheScreenReleaseThePlayer() {
        click("Play");
        // 1001 ms passes the 1000 ms length, so completion fires and releases the player with the
        // same toast.
        ShadowLooper.idleMainLooper(DURATION + 1, TimeUnit.MILLISECONDS);
        assertNull(activity.player);
        assertEquals("MediaPlayer released", ShadowToast.getTextOfLatestToast());

        click("Play");
        // Leaving the screen also releases the player; a count of 2 means one toast per release.
        controller.pause().stop();
        assertNull(activity.player);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** DrawerLayout slides from computeScroll, which a frame would call. */
    private void openDrawer() {
        activity.menu.performClick();
        // One second of looper time outlasts the slide. computeScroll then moves the drawer to
        // where its scroller ended, and the final idle settles the open state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void menuOpensTheDrawer() {
        openDrawer();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutUsEntryOpensAboutUsScreen() {
        openDrawer();
        click("About us");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backShowsTheInterstitialOnlyOnceItHasLoaded() {
        // This screen is only created and the looper is never idled, so no interstitial has loaded
        // and back just finishes.
        AudioActivity early = Robolectric.buildActivity(AudioActivity.class).create().get();
        early.onBackPressed();
        assertTrue(early.isFinishing());
        assertFalse(shown());

        // setUp's screen has run the looper, so its interstitial has loaded.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(shown());
    }

    /**
     * True once any InterstitialAd log line ends with AudioActivity as the screen the ad was shown
     * over.
     */
    private static boolean shown() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            if (item.msg.endsWith("shown over AudioActivity")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bannerLoadsARequest() {
        // Creating the screen in setUp requests the banner exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }
}
