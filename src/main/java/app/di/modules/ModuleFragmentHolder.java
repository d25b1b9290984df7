package app.di.modules;

import androidx.fragment.app.Fragment;

/**
 * The module of a screen of the sign-in session flow: app.biometrics.view.ArgumentSupplier 10 takes
 * the error channel of the SessionViewModel that the screen's activity holds.
 */
public final class ModuleFragmentHolder {

    public final Fragment fragment;

    public ModuleFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
