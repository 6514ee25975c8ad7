// Stand-in for the ad network's SDK, which is not rebuilt here: it serves no real ads.
package com.facebook.ads;

/** Why a load failed: a code and a message. */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
