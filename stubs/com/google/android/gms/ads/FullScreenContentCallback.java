// Stand-in for the Google Mobile Ads SDK's full screen ad callback, which can't be had here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
