/*
 * Supplies a new EmptyChatController on each get() call; Holder.INSTANCE holds the one shared
 * provider.
 */
package app.chat;

public final class ScreenFactoryProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final ScreenFactoryProvider INSTANCE = new ScreenFactoryProvider();
    }

    @Override
    public Object get() {
        return new EmptyChatController();
    }
}
