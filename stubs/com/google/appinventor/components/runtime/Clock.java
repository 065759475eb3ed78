// Stand-in for App Inventor's component runtime, which no registry serves: a timer.
package com.google.appinventor.components.runtime;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Clock implements Component {
    private final Form form;
    private int timerInterval;
    private ScheduledFuture<?> timer;

    public Clock(Form container) {
        form = container;
    }

    /**
     * Fires Timer every interval (ms) from now on.
     */
    public void TimerInterval(int interval) {
        if (timer != null) {
            timer.cancel(false);
        }
        timerInterval = interval;
        timer = Form.UI_THREAD.scheduleAtFixedRate(this::Timer, interval, interval, TimeUnit.MILLISECONDS);
    }

    public int TimerInterval() {
        return timerInterval;
    }

    public void Timer() {
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
