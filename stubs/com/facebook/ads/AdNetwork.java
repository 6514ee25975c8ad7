// Stand-in for the ad network's SDK, which is not rebuilt here: it serves no real ads.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/** The one rule that stands in for the ad server: a load succeeds when the device is online. */
final class AdNetwork {
    private AdNetwork() {
    }

    /** Answers a load later through the ad's main-thread handler, never inside its loadAd(). */
    static void answerLater(Handler handler, final Context context, final Runnable loaded, final Runnable failed) {
        handler.post(() -> (isOnline(context) ? loaded : failed).run());
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Online here just means a connected active network; the real SDK requests ads from a
        // server.
        return network != null && network.isConnected();
    }
}
