// Stand-in for the ad service.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no network request: it posts to the main looper, failing an empty placement ID and
     * loading any other, unlike the real SDK.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) listener.onError(this, new AdError());
            else listener.onAdLoaded(this);
        });
    }

    public void show() {
        Log.i("InterstitialAd", "showing ad " + placementId);
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        Log.i("InterstitialAd", "destroyed ad " + placementId);
    }
}
