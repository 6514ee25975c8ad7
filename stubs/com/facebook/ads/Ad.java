// Stand-in for the ad network's SDK, which is not rebuilt here: it serves no real ads.
package com.facebook.ads;

/** An ad, as handed to a listener's callbacks. */
public interface Ad {
}
