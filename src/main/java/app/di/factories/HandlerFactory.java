package app.di.factories;

import factory.InstanceFactory;

/**
 * Every get() call returns a new ErrorClassifier. Only the factory itself is shared, through the
 * holder.
 */
public final class HandlerFactory implements InstanceFactory {
    @Override
    public Object get() {
        return new ErrorClassifier();
    }

    public static final class HandlerFactoryHolder {
        public static final HandlerFactory instance = new HandlerFactory();
    }
}
