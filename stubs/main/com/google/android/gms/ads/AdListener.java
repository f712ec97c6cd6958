// Stand-in for Google Mobile Ads' AdListener (the ad service is not part of this build).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
