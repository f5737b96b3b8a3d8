/*
 * Loads and shows one interstitial ad at a time through the Audience Network SDK inside a Unity
 * activity. Static entry points called from Unity post work to the UI thread, then act on the
 * shared instance set in onCreate. The isAdLoaded flag links the steps: loading clears it, the
 * SDK's load callback sets it, and display clears it again, so a show only runs after a fresh
 * load.
 */
package com.calmetec.fbaudiencenetwork;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class FbAudienceNetwork extends UnityPlayerActivity implements InterstitialAdListener {

    /**
     * True only between onAdLoaded and the next display or reload.
     */
    private boolean isAdLoaded = false;
    public static FbAudienceNetwork instance;
    private InterstitialAd interstitialAd;

    public static FbAudienceNetwork Instance() {

        Log.v("FbAudienceNetwork", "Instance");

        if (instance == null) {
            instance = new FbAudienceNetwork();
        }

        return instance;
    }

    public static Activity GetUnityActivity() {
        return UnityPlayer.currentActivity;
    }

    public static String GetAuthor() {
        return "sample_dev";
    }

    public static void LoadInterstitialAd(final String placementId) {
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Instance().loadInterstitialAd(placementId);
            }
        });
    }

    public static boolean IsAdAvailable() {
        // Returns false instead of creating an instance when none exists yet.
        return instance != null && instance.isAdAvailable();
    }

    public static void ShowInterstitialAd() {
        GetUnityActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Instance().showInterstitialAd();
            }
        });
    }

    public void loadInterstitialAd(String placementId){
        Log.v("FBAudienceNetwork", "loadInterstitialAd");
        // Cleared first so a show requested while the new ad loads does nothing.
        isAdLoaded = false;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Built on the application context and registered with this object for callbacks before
        // loading starts.
        interstitialAd = new InterstitialAd(GetUnityActivity().getApplicationContext(), placementId);
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    public boolean isAdAvailable() {
        Log.v("FBAudienceNetwork", "isInterstitialAd");
        return isAdLoaded;
    }

    public void showInterstitialAd() {
        Log.v("FBAudienceNetwork", "showInterstitialAd");
        if (isAdLoaded) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static entry points reach this running activity through this field.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Releases any ad still held when the activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // A displayed ad is not shown again until another load succeeds.
        isAdLoaded = false;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The only place the flag becomes true.
        isAdLoaded = true;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
