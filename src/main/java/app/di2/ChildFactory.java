/*
 * Dagger factory whose get returns a new AccountNotFoundCounter on each call; SingletonHolder
 * shares one factory.
 */
package app.di2;

public final class ChildFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final ChildFactory INSTANCE = new ChildFactory();
    }

    @Override
    public final Object get() {
        return new AccountNotFoundCounter();
    }
}
