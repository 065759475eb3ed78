// Stand-in for an interstitial ad service, which can't be had here: it prints each ad request, and
// no ad is ever shown.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial {
    private String adUnitID;
    private boolean testMode;

    public ThunkableAdMobInterstitial(Form container) {
    }

    /**
     * Asks the ad network for an ad; there is none here, so no ad comes.
     */
    public void LoadAd() {
        System.out.println("ad network: interstitial ad requested for " + adUnitID + " (TestMode " + testMode + "); no ad network here, no ad shown");
    }

    public void AdUnitID(String id) { adUnitID = id; }
    public String AdUnitID() { return adUnitID; }
    public void TestMode(boolean test) { testMode = test; }
    public boolean TestMode() { return testMode; }
}
