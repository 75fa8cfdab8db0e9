/*
 * Robolectric tests for the activity's WebView navigation and ads, each run on a freshly set-up
 * activity. finishPage fakes a finished page load and checks the running total of ad dialogs
 * shown, while closeAd dismisses the newest ad and drains the main looper so that queued ad
 * callbacks run.
 */
package com.vallario.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowDialog.getShownDialogs;

import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView web_view;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web_view = (WebView) activity.findViewById(R.id.webView);
    }

    private void finishPage(int adsShown) {
        shadowOf(web_view).getWebViewClient().onPageFinished(web_view, "file:///android_asset/index.html");
        // Shown dialogs accumulate across the test, dismissed ones included, so adsShown is a
        // running count.
        assertEquals(adsShown, getShownDialogs().size());
    }

    private void closeAd() {
        getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsThePage() {
        assertEquals("file:///android_asset/index.html", shadowOf(web_view).getLastLoadedUrl());
    }

    @Test
    public void backWalksTheHistoryThenFinishes() {
        shadowOf(web_view).pushEntryToHistory("file:///android_asset/index.html");
        shadowOf(web_view).pushEntryToHistory("file:///android_asset/next.html");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web_view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // Once the one earlier history entry is used up, the second back press finishes the
        // activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsAtStartThenOnEverySecondPage() {
        // The interstitial stub titles its dialog with the ad unit id, so this checks which id the
        // activity set.
        assertEquals(activity.getString(R.string.ads_interstitial), shadowOf(getLatestDialog()).getTitle());
        closeAd();
        finishPage(1);
        finishPage(2);
        closeAd();
        finishPage(2);
        // Trace: the start ad makes 1; pages one and two give 1, then 2; after closing, page three
        // stays at 2 and page four makes 3.
        finishPage(3);
    }

    @Test
    public void evenPageWithNoAdLoadedSkipsItsTurn() {
        finishPage(1);
        // The start ad is still open, so no fresh ad is loaded and the second page's turn passes
        // without one.
        finishPage(1);
        closeAd();
        finishPage(1);
        finishPage(2);
    }

    @Test
    public void bannerShowsTheRequestKeywords() {
        String banner = ((TextView) activity.findViewById(R.id.adView)).getText().toString();
        assertTrue(banner, banner.startsWith("guide [PES 2017], free guide [PES 2017], cheats"));
        assertTrue(banner, banner.endsWith(", [fifa 17]"));
    }
}
