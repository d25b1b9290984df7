package app.defaults;

import app.charges.ChargesRepository;
import app.charges.ChargesViewModel;
import app.factory2.SettingsRouter;
import javax.inject.Provider;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the charges view model over the charges repository and the notice state.
 * It builds its object from two providers, so it does not extend ModuleProvision.
 */
public final class DefaultsFactory implements Provider {
    /** Supplies the first constructor argument, fetched anew on every get(). */
    public final Provider first;
    /** Supplies the second constructor argument, fetched after the first. */
    public final Provider second;
    /** Selects which object get() builds; it must be one of the cases below. */
    public final int id;

    public DefaultsFactory(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    /** Each call builds a new instance; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 8:
                return new ChargesViewModel((ChargesRepository) this.first.get(), (SettingsRouter) this.second.get());
            default:
                throw new AssertionError(this.id);
        }
    }
}
