// Stand-in for the ad network's SDK, which is not rebuilt here: it serves no real ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: loaded from a successful load until show(). */
public class InterstitialAd implements Ad {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.answerLater(handler, context, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, new AdError(1000, "No network connection")));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows nothing and fires only onInterstitialDisplayed at once; the real SDK opens a
     * full-screen ad and later reports dismissal.
     */
    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
    }

    /** Drops a load that has not answered yet, so the listener hears nothing more. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
    }
}
