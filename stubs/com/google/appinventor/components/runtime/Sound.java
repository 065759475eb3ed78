// Stand-in for App Inventor's component runtime, which no registry serves: a sound player. There is
// no speaker: it prints what it plays.
package com.google.appinventor.components.runtime;

public class Sound {
    private String source;
    private int minimumInterval;
    private Long lastPlayedMs;

    public Sound(Form container) {
    }

    /**
     * Plays Source, unless less than MinimumInterval ms have passed since the last sound played.
     */
    public void Play() {
        long now = System.nanoTime() / 1_000_000;
        if (lastPlayedMs != null && now - lastPlayedMs < minimumInterval) {
            return;
        }
        lastPlayedMs = now;
        System.out.println("speaker: plays " + source);
    }

    public void Source(String path) { source = path; }
    public String Source() { return source; }
    public void MinimumInterval(int interval) { minimumInterval = interval; }
    public int MinimumInterval() { return minimumInterval; }
}
