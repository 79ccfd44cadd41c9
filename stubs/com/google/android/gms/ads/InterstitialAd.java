// Stand-in for the Google Mobile Ads SDK, which is not served here: a full-screen ad that never
// loads, since no ad server is reached, so isLoaded() answers false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /**
     * The context is dropped here, while the SDK's InterstitialAd keeps it to load ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // no ad server is reached: the unit is never asked for
    }

    public void setAdListener(AdListener adListener) {
        // no ad ever shows, so none ever closes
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
