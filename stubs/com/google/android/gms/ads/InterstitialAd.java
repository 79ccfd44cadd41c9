// Stand-in for the Google Mobile Ads SDK, which is not served here: a full-screen ad that never
// loads, since no ad server is reached, so isLoaded() answers false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // no ad server is reached: nothing loads
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // nothing is loaded, so there is nothing to show
    }
}
