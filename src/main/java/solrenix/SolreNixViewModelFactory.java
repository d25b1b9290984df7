/*
 * Dagger factory that builds a new SolreNixViewModel on every get(); Holder keeps one shared
 * factory, created when Holder is first used.
 */
package solrenix;

import app.solrenix.model.SolreNixViewModel;
import dagger.internal.Factory;

public final class SolreNixViewModelFactory implements Factory {

    @Override
    public final Object get() {
        return new SolreNixViewModel();
    }

    public static final class Holder {
        public static final SolreNixViewModelFactory INSTANCE = new SolreNixViewModelFactory();
    }
}
