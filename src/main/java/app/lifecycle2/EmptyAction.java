package app.lifecycle2;

import ua.Action;

/**
 * No-op completion callback for subscriptions whose result is ignored.
 */
public final class EmptyAction implements Action {
    @Override
    public final void run() {}
}
