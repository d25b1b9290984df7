package biometrics.data.view;

import app.di.factories.DeviceInfoProvider;
import app.factory2.ClientIdSource;
import app.factory2.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Switching factory over two providers; kind 2, the one the app component asks for, builds the
 * device information source from the push token repository and the client id source. Any other
 * kind is not one this factory serves.
 */
public final class ViewFactory implements Factory<Object> {

    public final Provider first;
    public final Provider second;
    public final int kind;

    public ViewFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new DeviceInfoProvider((TokenRepository) first.get(), (ClientIdSource) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
