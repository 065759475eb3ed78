// Stand-in for a banner ad service, which can't be had here: it keeps its settings and shows no ad.
package com.google.appinventor.components.runtime;

public class ThunkableAdMobBanner {
    private String adUnitID;
    private boolean testMode;

    public ThunkableAdMobBanner(Form container) {
    }

    public void AdUnitID(String id) { adUnitID = id; }
    public String AdUnitID() { return adUnitID; }
    public void TestMode(boolean test) { testMode = test; }
    public boolean TestMode() { return testMode; }
}
