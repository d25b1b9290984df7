/*
 * Provider with one shared instance in RouteFactoryHolder; each get() builds a new
 * LoginState.LoginStateFactory.
 */
package app.di.factories;

import javax.inject.Provider;

public final class RouteFactory implements Provider {
    @Override
    public Object get() {
        return new LoginState.LoginStateFactory();
    }

    public static final class RouteFactoryHolder {
        public static final RouteFactory instance = new RouteFactory();
    }
}
