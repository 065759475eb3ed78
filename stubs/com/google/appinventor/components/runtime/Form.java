// Stand-in for App Inventor's component runtime, which no registry serves: a screen of the app, as
// the phone runs it.
package com.google.appinventor.components.runtime;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A screen. Its designer properties are kept; its start, timers, touches and events all run on
 * the phone's one UI thread.
 */
public abstract class Form implements Component, HandlesEventDispatching {
    /**
     * The phone's screen size.
     */
    public static final int SCREEN_WIDTH = 320;
    public static final int SCREEN_HEIGHT = 480;

    private static Thread uiThread;
    public static final ScheduledExecutorService UI_THREAD = Executors.newSingleThreadScheduledExecutor(task -> {
        uiThread = new Thread(task, "ui");
        uiThread.setDaemon(true);
        return uiThread;
    });

    private static Form activeForm;

    private String aboutScreen;
    private String appName;
    private String closeScreenAnimation;
    private String icon;
    private boolean keepScreenOn;
    private String openScreenAnimation;
    private String screenOrientation;
    private boolean showStatusBar;
    private String sizing;
    private String title;
    private boolean titleVisible;
    private int versionCode;
    private String versionName;

    /**
     * Creates the screen's components and applies their properties.
     */
    public abstract void $define();

    /**
     * Runs the task on the UI thread and waits for its result.
     */
    public static <T> T runOnUiThread(Callable<T> task) throws Exception {
        if (Thread.currentThread() == uiThread) {
            return task.call();
        }
        try {
            return UI_THREAD.submit(task).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    /**
     * Opens the screen as the phone does when the app starts: it becomes the active form,
     * $define runs, then the form fires Initialize.
     */
    public void start() throws Exception {
        runOnUiThread(() -> {
            activeForm = this;
            $define();
            Initialize();
            return null;
        });
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public void Initialize() {
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /**
     * Calls the component's Initialize(), where it has one.
     */
    public void callInitialize(Object component) throws ReflectiveOperationException {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException none) {
            // Nothing to initialize.
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void AboutScreen(String text) { aboutScreen = text; }
    public String AboutScreen() { return aboutScreen; }
    public void AppName(String text) { appName = text; }
    public String AppName() { return appName; }
    public void CloseScreenAnimation(String animation) { closeScreenAnimation = animation; }
    public String CloseScreenAnimation() { return closeScreenAnimation; }
    public void Icon(String path) { icon = path; }
    public String Icon() { return icon; }
    public void KeepScreenOn(boolean keep) { keepScreenOn = keep; }
    public boolean KeepScreenOn() { return keepScreenOn; }
    public void OpenScreenAnimation(String animation) { openScreenAnimation = animation; }
    public String OpenScreenAnimation() { return openScreenAnimation; }
    public void ScreenOrientation(String orientation) { screenOrientation = orientation; }
    public String ScreenOrientation() { return screenOrientation; }
    public void ShowStatusBar(boolean show) { showStatusBar = show; }
    public boolean ShowStatusBar() { return showStatusBar; }
    public void Sizing(String sizing) { this.sizing = sizing; }
    public String Sizing() { return sizing; }
    public void Title(String text) { title = text; }
    public String Title() { return title; }
    public void TitleVisible(boolean visible) { titleVisible = visible; }
    public boolean TitleVisible() { return titleVisible; }
    public void VersionCode(int code) { versionCode = code; }
    public int VersionCode() { return versionCode; }
    public void VersionName(String name) { versionName = name; }
    public String VersionName() { return versionName; }
}
