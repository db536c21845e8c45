// Stand-in for Google Mobile Ads, which no registry here serves: the interstitial ad's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
