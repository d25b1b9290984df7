package app.lifecycle2;

import ua.Consumer;

/**
 * Swallows any error from a subscription, so failures are neither logged nor rethrown.
 */
public final class ErrorIgnorer implements Consumer {
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
    }
}
