/*
 * Shows a bundled HTML page in a zoomable, transparent WebView with a banner ad and one shared
 * interstitial ad. The interstitial is requested at start-up and again after each close. It is
 * shown once when the first one loads, and afterwards on every second finished page load. The back
 * key walks back through the WebView's history and closes the activity when there is none left.
 */
package com.vallario.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends AppCompatActivity {
    /**
     * Shared by onCreate, which sets it up, and onKeyDown, which uses its history for back
     * navigation.
     */
    private WebView web_view;
    /**
     * One interstitial object is reused for the whole activity, and each new ad is loaded into it
     * by requestNewInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Counts finished page loads. Only even counts can trigger an interstitial, so loads 1, 2, 3
     * and 4 give a chance to show on 2 and 4.
     */
    private int counter_ads = 0;
    /**
     * Stays true until the listener has shown the start-up ad, so that ad is shown at most once
     * per activity.
     */
    private boolean ads_on_start = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        web_view = (WebView) findViewById(R.id.webView);
        web_view.getSettings().setBuiltInZoomControls(true);
        web_view.getSettings().setSupportZoom(true);
        web_view.loadUrl("file:///android_asset/index.html");
        web_view.setBackgroundColor(Color.TRANSPARENT);

        // Ads
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial));
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next ad right away so a later page-finished check can find one ready.
                requestNewInterstitial();
            }

            @Override
            public void onAdLoaded() {
                // The start-up ad is shown once the first ad has loaded.
                if (ads_on_start) {
                    // The flag is cleared before showing, so ads loaded after later closes are not
                    // shown the moment they arrive.
                    ads_on_start = false;
                    mInterstitialAd.show();
                }
            }
        });
        requestNewInterstitial();

        //show ads on start if one is already loaded
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


        //show ads on every second finished page load
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                counter_ads++;
                // Both conditions must hold, so an even count that arrives while no ad is loaded
                // is skipped rather than carried forward.
                if( mInterstitialAd.isLoaded() && counter_ads%2==0 ){
                    mInterstitialAd.show();
                }
            }
        });

        //ads banner
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        // Uses the same keyword list as requestNewInterstitial, so changes to the targeting must
        // be made in both places.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addKeyword("guide [PES 2017]")
                .addKeyword("free guide [PES 2017]").addKeyword("cheats [PES 2017]")
                .addKeyword("guide for [PES 2017]").addKeyword("tip [PES 2017]")
                .addKeyword("tricks [PES 2017]").addKeyword("secrets [PES 2017]")
                .addKeyword("[PES 2017]").addKeyword("guide [PES 2016]")
                .addKeyword("free guide [PES 2016]").addKeyword("cheats [PES 2016]")
                .addKeyword("guide for [PES 2016]").addKeyword("tip [PES 2016]")
                .addKeyword("tricks [PES 2016]").addKeyword("secrets [PES 2016]")
                .addKeyword("[PES 2016]").addKeyword("guide [fifa 17]")
                .addKeyword("free guide [fifa 17]").addKeyword("cheats [fifa 17]")
                .addKeyword("guide for [fifa 17]").addKeyword("tip [fifa 17]")
                .addKeyword("tricks [fifa 17]").addKeyword("secrets [fifa 17]")
                .addKeyword("[fifa 17]")
                .build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Builds a fresh request on every call. It is called once from onCreate and again after each
     * interstitial closes.
     */
    private void requestNewInterstitial() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addKeyword("guide [PES 2017]")
                .addKeyword("free guide [PES 2017]").addKeyword("cheats [PES 2017]")
                .addKeyword("guide for [PES 2017]").addKeyword("tip [PES 2017]")
                .addKeyword("tricks [PES 2017]").addKeyword("secrets [PES 2017]")
                .addKeyword("[PES 2017]").addKeyword("guide [PES 2016]")
                .addKeyword("free guide [PES 2016]").addKeyword("cheats [PES 2016]")
                .addKeyword("guide for [PES 2016]").addKeyword("tip [PES 2016]")
                .addKeyword("tricks [PES 2016]").addKeyword("secrets [PES 2016]")
                .addKeyword("[PES 2016]").addKeyword("guide [fifa 17]")
                .addKeyword("free guide [fifa 17]").addKeyword("cheats [fifa 17]")
                .addKeyword("guide for [fifa 17]").addKeyword("tip [fifa 17]")
                .addKeyword("tricks [fifa 17]").addKeyword("secrets [fifa 17]")
                .addKeyword("[fifa 17]")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled, and the back key is always consumed by returning true.
        // With no history left, finish closes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (web_view.canGoBack()) {
                        web_view.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        // All other keys and actions fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
