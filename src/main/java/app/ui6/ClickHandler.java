/*
 * One click listener reused across many screens. The action code given at construction picks what
 * a click does, and target is cast to the type that branch needs, so a target of any other type
 * makes the click throw ClassCastException. The branches close or step back from a screen, hand
 * the click to a view model or view, or send a result. Codes 0 to 10 each have their own branch,
 * and any other code is handled as the banks settings screen going back.
 */
package app.ui6;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import analytics.ViewUtils;
import app.conversion.ui.ConversionProductView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.updates.screen.UpdateListener;
import app.ui.repayment.LoanRepaymentPresenter;
import tariffs.TariffItem;
import money.Money;
import results.FragmentResults;
import androidx.navigation.fragment.NavHostFragment;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsFragment;
import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment;
import ru.raldeto.businessmobile.common.entry.updatescreen.UpdateScreenDialogFragment;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment;
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity;
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                DatePickerDialog dialog = (DatePickerDialog) target;
                // The date picker's OK button: a haptic tick, the picked date to the listener,
                // then the dialog is closed.
                dialog.tryVibrate();
                dialog.notifyOnDateListener();
                dialog.dismiss();
                return;
            case 1:
                int defaultValue = MainBiometricsFragment.DEFAULT_VALUE;
                MainBiometricsFragment mainBiometricsFragment = (MainBiometricsFragment) target;
                // Leaves the screen by popping the fragment's navigation back stack, without
                // touching the activity.
                NavHostFragment.findNavController(mainBiometricsFragment).popBackStack();
                return;
            case 2:
                ((BiometricAuthSetupFragment) target).getViewModel().onEnableClick();
                return;
            case 3:
                UpdateScreenDialogFragment updateDialog = (UpdateScreenDialogFragment) target;
                int updateDefaultCode = UpdateScreenDialogFragment.DEFAULT_FLAGS;
                ((UpdateListener) updateDialog.presenter.getValue()).onDismiss();
                String screenName = updateDialog.getString(R.string.appmetrica_screen_update_dialog);
                ViewUtils.reportEvent(updateDialog, screenName,
                        updateDialog.getString(R.string.appmetrica_event_update_dialog_screen_close_access_denied), 4);
                updateDialog.dismiss();
                return;
            case 4:
                int confirmationDefaultCode = ConfirmationByCodeFragment.DEFAULT_VALUE;
                Activity confirmationActivity = ((ConfirmationByCodeFragment) target).getActivity();
                // getActivity is null when the fragment is not attached, and the click then does
                // nothing.
                if (confirmationActivity != null) {
                    confirmationActivity.finish();
                    return;
                }
                return;
            case 5:
                int noIcon = ConversionProductView.NO_ICON;
                ((ConversionProductView) target).enableAmountInput();
                return;
            case 6:
                LoanRepaymentActivity loanActivity = (LoanRepaymentActivity) target;
                int loanDefaultCode = LoanRepaymentActivity.REQUEST_CODE;
                EditTextAmount sumEdit = loanActivity.sumEdit;
                Double amount = sumEdit.getAmount();
                // A missing or zero sum does nothing; only a non-zero entered sum is compared with
                // the selected credit.
                if (amount != null && !amount.equals(0.0)) {
                    LoanRepaymentPresenter presenter = loanActivity.getLoanRepaymentActivityPresenter();
                    // Example: an entered 1500.0 against a current amount of 1234.56 gives 265.44,
                    // within double rounding. An entered sum below the current amount gives a
                    // negative difference.
                    double enteredAmount = amount;
                    Money currentAmount = presenter.getSelectedCredit();
                    // Difference between the entered sum and the current amount rounded to kopecks
                    double difference = enteredAmount - currentAmount.getValue().setScale(2).doubleValue();
                    TariffItem productCreditModel = presenter.productCreditModel;
                    // The presenter's credit model and the difference are passed to its activity
                    // listener in one call.
                    presenter.getActivityListener().showProgressValue(productCreditModel, difference);
                }
                return;
            case 7:
                int requestCode = CardNumberFragment.REQUEST_CODE;
                ComponentActivity activity = ((CardNumberFragment) target).getActivity();
                if (activity != null) {
                    // Goes through the activity's back handling instead of finishing it, unlike
                    // code 4.
                    activity.onBackPressed();
                    return;
                }
                return;
            case 8:
                LanmenoDocumentsMenu menu = (LanmenoDocumentsMenu) target;
                int menuDefaultCode = LanmenoDocumentsMenu.DEFAULT_FLAG;
                // The menu's own click listener runs first with a null view, and then the optional
                // listener is told to add a car registration. A null listener skips only that
                // second step.
                menu.clickListener.onClick(null);
                LanmenoDocumentsMenu.DocumentsMenuListener menuListener = menu.listener;
                if (menuListener != null) {
                    menuListener.onAddCarRegistration();
                }
                return;
            case 9:
                int closingDefaultCode = BrivoVelFragment.DEFAULT_CODE;
                ComponentActivity activity2 = ((BrivoVelFragment) target).getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 10:
                SavedCardsFragment.SavedCardActionsSheet sheet = (SavedCardsFragment.SavedCardActionsSheet) target;
                int sheetDefaultCode = SavedCardsFragment.SavedCardActionsSheet.DEFAULT_CODE;
                Bundle arguments = sheet.requireArguments();
                // The sheet's own argument Bundle is sent as the result under DIALOG_DELETE_KEY
                // before the sheet is dismissed.
                FragmentResults.send(arguments, sheet, "DIALOG_DELETE_KEY");
                sheet.dismiss();
                return;
            default:
                MinerelSettingsBanksFragment banksFragment = (MinerelSettingsBanksFragment) target;
                int banksDefaultCode = MinerelSettingsBanksFragment.DEFAULT_CODE;
                ComponentActivity banksActivity = banksFragment.getActivity();
                // Same null guard as codes 7 and 9.
                if (banksActivity != null) {
                    banksActivity.onBackPressed();
                }
                return;
        }
    }
}
