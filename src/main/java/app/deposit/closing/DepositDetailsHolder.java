package app.deposit.closing;

import androidx.fragment.app.Fragment;

/**
 * The deposit closing screen's module in the merged switching providers: the screen, opened with the
 * deposit's app.deposit.DepositDetails in its arguments, which app.biometrics.view.ArgumentSupplier 12
 * reads.
 */
public final class DepositDetailsHolder {

    public final Fragment fragment;

    public DepositDetailsHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
