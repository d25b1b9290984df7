/*
 * Dagger factory with one shared instance in Holder; each get() returns a new
 * DefaultErrorClassifier.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory {
    @Override
    public Object get() {
        return new DefaultErrorClassifier();
    }

    public static final class Holder {
        public static final HandlerFactory INSTANCE = new HandlerFactory();
    }
}
