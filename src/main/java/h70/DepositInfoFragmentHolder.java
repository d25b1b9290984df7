package h70;

import androidx.fragment.app.Fragment;

/**
 * The deposit info screen's module in the merged switching providers: the screen, whose arguments
 * (DepositInfoFragment.DepositInfoArgs) app.biometrics.view.ArgumentSupplier 13 reads the deposit's
 * type id from.
 */
public final class DepositInfoFragmentHolder {

    public final Fragment fragment;

    public DepositInfoFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
