/*
 * Provider that builds a new SbpMainSettingsViewModelImpl on each get call. Holder keeps one
 * shared factory, created when Holder is first used.
 */
package velrotra;

import javax.inject.Provider;

import ru.raldeto.businessmobile.settings.sbp.main.view.SbpMainSettingsViewModelImpl;

public final class SbpMainSettingsViewModelFactory implements Provider {

    public static final class Holder {

        public static final SbpMainSettingsViewModelFactory INSTANCE = new SbpMainSettingsViewModelFactory();
    }

    @Override
    public final Object get() {
        return new SbpMainSettingsViewModelImpl();
    }
}
