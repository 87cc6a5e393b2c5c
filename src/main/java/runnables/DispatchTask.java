/*
 * Runnable that picks one of three actions by kind and keeps untyped arguments in first, second
 * and third, casting them only when run. Kinds 0 and 1 pass the three arguments to static methods
 * of b and m. Any other kind treats them as a TaskScheduler, a Completer and a Runnable, and
 * submits a TaskCompletionRunnable wrapping the task and completer to the scheduler's executor.
 */
package runnables;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.a.b;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;

import scheduling.ScheduledTask;
import scheduling.TaskScheduler;

/**
 * 任务分发器
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 2 and stores the completer in second and the task in third, the slots the
     * default branch reads.
     */
    public DispatchTask(TaskScheduler scheduler, Runnable task, ScheduledTask.Completer completer) {
        this.kind = 2;
        this.first = scheduler;
        this.third = task;
        this.second = completer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                b.DO9QoQO((b) first, (String) second, (Runnable) third);
                break;
            case 1:
                m.D9oO((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                break;
            // Reached by kind 2 and by every value other than 0 and 1; arguments of the wrong type
            // throw ClassCastException here.
            default:
                final TaskScheduler scheduler = (TaskScheduler) first;
                final Runnable task = (Runnable) third;
                final ScheduledTask.Completer completer = (ScheduledTask.Completer) second;
                scheduler.executor.execute(new com.applovin.exoplayer2.d.TaskCompletionRunnable(task, completer, 1));
                break;
        }
    }
}
