// Stand-in for the phone's error dialog, which can't be had here: it prints title, message and
// button.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
    public static void alert(Object context, String message, String title, String buttonText) {
        System.out.println("alert: " + title + ": " + message + " [" + buttonText + "]");
    }
}
