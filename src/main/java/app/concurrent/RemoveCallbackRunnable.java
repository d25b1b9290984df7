package app.concurrent;

/**
 * Cancels a scheduled handler future by pulling its callback off the handler.
 */
public final class RemoveCallbackRunnable implements Runnable {

    public final HandlerScheduledExecutor.HandlerScheduledFuture.CompleterResolver task;

    public RemoveCallbackRunnable(HandlerScheduledExecutor.HandlerScheduledFuture.CompleterResolver task) {
        this.task = task;
    }

    @Override
    public final void run() {
        HandlerScheduledExecutor.HandlerScheduledFuture.CompleterResolver resolver = this.task;
        // Removes the pending callback only if the completer had not been taken yet
        if (resolver.future.completerRef.getAndSet(null) != null) {
            resolver.handler.removeCallbacks(resolver.future);
        }
    }
}
