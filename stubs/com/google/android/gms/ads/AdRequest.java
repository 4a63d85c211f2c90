// Stand-in for the Google Mobile Ads SDK's ad request, which can't be had here.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
