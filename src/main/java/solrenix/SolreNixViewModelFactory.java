package solrenix;

import app.solrenix.model.SolreNixViewModel;
import javax.inject.Provider;

/**
 * Every get() builds a new view model, so callers never share an instance; Holder keeps the single
 * factory.
 */
public final class SolreNixViewModelFactory implements Provider<Object> {

    @Override
    public final Object get() {
        return new SolreNixViewModel();
    }

    public static final class Holder {
        public static final SolreNixViewModelFactory INSTANCE = new SolreNixViewModelFactory();
    }
}
