/*
 * Provider whose shared instance sits in JsonFactoryHolder; every get() call creates a new
 * JsonHelper.
 */
package app.di.factories;

import javax.inject.Provider;

public final class JsonFactory implements Provider {
    @Override
    public Object get() {
        return new JsonHelper();
    }

    public static final class JsonFactoryHolder {
        public static final JsonFactory instance = new JsonFactory();
    }
}
