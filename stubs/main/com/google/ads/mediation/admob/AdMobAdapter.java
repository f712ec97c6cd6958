// Stand-in for Google Mobile Ads' AdMob mediation adapter, which MainActivity.getAdRequest looks
// up by name to attach its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
