/*
 * Marks its WaitState finished and then runs the wrapped runnable. Later trySend calls on that
 * state therefore skip the delay.
 */
package app.evlezo;

public final class WaitFinishedCallback implements ThrottleScheduler.WaitCallback {
    public final ThrottleScheduler.WaitState waitState;
    public final Runnable runnable;

    public WaitFinishedCallback(ThrottleScheduler.WaitState waitState, Runnable runnable) {
        this.waitState = waitState;
        this.runnable = runnable;
    }

    @Override
    public void onWaitFinished() {
        this.waitState.finished = true;
        this.runnable.run();
    }
}
