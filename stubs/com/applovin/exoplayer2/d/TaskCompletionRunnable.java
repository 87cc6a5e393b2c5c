// Stand-in for a lambda filed under an AppLovin package: kind 1 runs a scheduled task and completes its future (Firebase's delegating executor).
package com.applovin.exoplayer2.d;

import scheduling.ScheduledTask;

public final class TaskCompletionRunnable implements Runnable {
    private final Runnable task;
    private final ScheduledTask.Completer completer;
    private final int kind;

    public TaskCompletionRunnable(Runnable task, ScheduledTask.Completer completer, int kind) {
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
            completer.set(null);
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
