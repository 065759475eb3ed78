// Stand-in for the link to the companion (the live-development app), which can't be had here: it
// prints what it would hand on.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
    public static void sendError(String error) {
        System.out.println("companion gets error: " + (error == null ? null : '"' + error + '"'));
    }
}
