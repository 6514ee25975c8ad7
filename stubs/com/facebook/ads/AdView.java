// Stand-in for the ad network's SDK, which is not rebuilt here: it serves no real ads.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A banner: once loaded it shows a plain strip with the word "Ad"; offline it stays empty. */
public class AdView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * density)));
    }

    public void loadAd() {
        // An offline failure is dropped silently in this stub; the real SDK can report load errors
        // to a listener.
        AdNetwork.answerLater(handler, getContext(), () -> {
            TextView strip = new TextView(getContext());
            strip.setText("Ad");
            strip.setGravity(Gravity.CENTER);
            strip.setBackgroundColor(Color.LTGRAY);
            addView(strip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }, () -> {
        });
    }

    /** Drops a load that has not answered yet and the ad on show. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
