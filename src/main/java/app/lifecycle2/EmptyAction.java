/*
 * A no-op RxJava Action; PollingMonitor passes it as a poll's completion callback.
 */
package app.lifecycle2;

public final class EmptyAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public final void run() {}
}
