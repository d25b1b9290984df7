/*
 * CANCELLED is a subscription that ignores request and cancel; validate and setOnce check
 * arguments, report failures through ErrorReporter and return false.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import app.reactive.errors.ErrorReporter;
import app.reactive.streams.SubscriptionHandle;

public enum SubscriptionHelper implements SubscriptionHandle {
    CANCELLED;

    @Override
    public final void cancel() {

    }

    @Override
    public final void request(long n) {

    }

    public static boolean validate(long n) {
        // Zero counts as invalid too.
        if (n <= 0) {
            ErrorReporter.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /**
     * Checks only and stores nothing; a duplicate next is cancelled before the error is reported.
     */
    public static boolean setOnce(SubscriptionHandle current, SubscriptionHandle next) {
        if (next == null) {
            ErrorReporter.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            ErrorReporter.reportError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
