package creditinfo;

import androidx.fragment.app.Fragment;

/**
 * The credit info screen's module in the merged switching provider (accountinfo.SwitchingProvider's
 * create, whose case 4 hands the screen its credit repository): the screen it serves.
 */
public final class CreditInfoModule {

    public final Fragment fragment;

    public CreditInfoModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
