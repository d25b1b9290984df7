/*
 * Runs a screen-specific dialog-button action on the stored fragment, chosen by kind. Kinds 0, 3
 * and 4 report the click to the fragment's view model and dismiss the dialog. Kind 0 dismisses
 * first, while kinds 3 and 4 dismiss last. Kind 1 restarts biometric verification without
 * dismissing. Any other kind, including 2, navigates from a VelroTraFragment to the
 * set-default-bank dialog with a bundle built from VelroTraNavigation.
 */
package app.zenlarel;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import app.di.factories2.VelroTraNavigation;
import kotlin.jvm.internal.Intrinsics;
import p2.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelDetailsFragment;
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep1Fragment;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep3Fragment;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment;

/**
 * One dialog-button listener shared by several screens; kind selects which fragment type the
 * stored fragment is cast to, and a mismatched kind fails with ClassCastException. Kind 2, which
 * no caller constructs, is in FragmentClickListenerInternals.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {

    /**
     * Decides both the cast applied to fragment and the action taken. It is set once in the
     * constructor and never changes.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Kind 1, the biometrics check's "repeat verification" (the one-argument form it calls). */
    public FragmentClickListener(Fragment fragment) {
        this(fragment, 1);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = ZenlaRelDetailsFragment.INITIAL_INDEX;
                ZenlaRelDetailsFragment detailsFragment = (ZenlaRelDetailsFragment) fragment;
                // checkNotNullParameter throws if the fragment is null, so a listener built with
                // null fails here before any dialog or view-model call.
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // Dismissing before notifying means the dialog is already gone when
                // onDialogButtonClicked runs.
                dialogInterface.dismiss();
                detailsFragment.getViewModel().onDialogButtonClicked();
                break;
            }
            case 1: {
                int index = BiometricsCheckFragment.NONE;
                BiometricsCheckFragment checkFragment = (BiometricsCheckFragment) fragment;
                Intrinsics.checkNotNullParameter(checkFragment, "this$0");
                // No dismiss call here, so the dialog stays as it is while verification restarts.
                checkFragment.startVerification();
                break;
            }
            case 3: {
                int index = CreditRequestStep1Fragment.DEFAULT_INDEX;
                CreditRequestStep1Fragment step1Fragment = (CreditRequestStep1Fragment) fragment;
                Intrinsics.checkNotNullParameter(step1Fragment, "this$0");
                // Here the view model is told first and the dialog is dismissed afterwards, the
                // reverse of kind 0.
                step1Fragment.getViewModel().onDialogButtonClicked();
                dialogInterface.dismiss();
                break;
            }
            case 4: {
                int index = CreditRequestStep3Fragment.NO_VALUE;
                CreditRequestStep3Fragment step3Fragment = (CreditRequestStep3Fragment) fragment;
                Intrinsics.checkNotNullParameter(step3Fragment, "this$0");
                step3Fragment.getViewModel().onDialogButtonClicked();
                dialogInterface.dismiss();
                break;
            }
            // Catches every kind not listed above, so kind 2 and any unknown value land here and
            // need the fragment to be a VelroTraFragment.
            default: {
                int index = VelroTraFragment.resultRequestKey;
                VelroTraFragment settingsFragment = (VelroTraFragment) fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Navigates with the action id and a bundle from ViewUtils.toBundle, passing null
                // navigation options.
                NavHostFragment.findNavController(settingsFragment)
                        .navigate(R.id.action_sbp_settings_fragment_to_set_default_bank_dialog_fragment,
                                ViewUtils.toBundle(new VelroTraNavigation(
                                        new VelroTraFragment.SetDefaultBankComponentProvider())),
                                null);
                break;
            }
        }
    }

}
