/*
 * Provider that returns a new NotificationDefaults on each get; Holder keeps one shared instance,
 * created when Holder is first used.
 */
package app.notification2;

import javax.inject.Provider;

public final class SimpleViewModelProvider implements Provider {

    @Override
    public final Object get() {
        return new NotificationDefaults();
    }

    public static final class Holder {
        public static final SimpleViewModelProvider INSTANCE = new SimpleViewModelProvider();
    }
}
