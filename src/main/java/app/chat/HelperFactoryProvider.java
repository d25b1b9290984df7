/*
 * Supplies a new WebimMessageConverter on every get() call; Holder.INSTANCE is the one shared
 * provider.
 */
package app.chat;

public final class HelperFactoryProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final HelperFactoryProvider INSTANCE = new HelperFactoryProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new WebimMessageConverter();
    }
}
