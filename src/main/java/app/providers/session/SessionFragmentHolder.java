package app.providers.session;

import androidx.fragment.app.Fragment;

/**
 * The module of a screen opened with an app.torsafen.ReceiverTorsaFen in its arguments (the
 * MineRel agreement and confirmation forms read one): app.biometrics.view.ArgumentSupplier 9 reads
 * it from the screen held here.
 */
public final class SessionFragmentHolder {

    public final Fragment fragment;

    public SessionFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
