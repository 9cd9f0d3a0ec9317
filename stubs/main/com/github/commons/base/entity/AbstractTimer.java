package com.github.commons.base.entity;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Stands in for the com.github.commons AbstractTimer: calls onTick() every period ms after delay ms,
 * on the main thread when constructed with true, else on the timer's thread, until stop().
 */
public abstract class AbstractTimer {
    private final boolean callOnMainThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer;

    public AbstractTimer(boolean callOnMainThread) {
        this.callOnMainThread = callOnMainThread;
    }

    public abstract void onTick();

    /**
     * Starts ticking; a running schedule is replaced.
     */
    public synchronized void start(long delay, long period) {
        stop();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callOnMainThread) {
                    mainHandler.post(AbstractTimer.this::onTick);
                } else {
                    onTick();
                }
            }
        }, delay, period);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
