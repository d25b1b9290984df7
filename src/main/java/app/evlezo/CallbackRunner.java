/*
 * Hands a WaitState's callback to an executor so it fires at once, with no delay.
 */
package app.evlezo;

public final class CallbackRunner implements Runnable {
    public final ThrottleScheduler.WaitState waitState;

    public CallbackRunner(ThrottleScheduler.WaitState waitState) {
        this.waitState = waitState;
    }

    @Override
    public void run() {
        this.waitState.callback.onWaitFinished();
    }
}
