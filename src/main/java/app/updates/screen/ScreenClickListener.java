/*
 * Routes clicks from many unrelated screens through one listener. The int type chosen at
 * construction selects a branch, and the single target object is cast to the fragment or view that
 * branch expects. Most branches check the target for null and then forward to that screen's view
 * model or presenter, send an analytics event, or leave the screen by dismissing it, navigating up
 * or pressing back on its activity. Types 0 to 9 each have their own branch and every other value
 * falls to the subscription-form branch, so a target of the wrong class fails with
 * ClassCastException at click time.
 */
package app.updates.screen;

import app.support.UserComponentsKt;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import analytics.Analytics;
import app.settings.di.AppComponent;
import app.repay.RepayCreditDialog;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.MainTab;
import app.navigation.NavigationTarget;
import app.navigation.Navigator;
import androidx.navigation.fragment.NavHostFragment;
import ru.raldeto.businessmobile.AppRootNavigator;
import ru.raldeto.businessmobile.common.entry.updatescreen.UpdateScreenDialogFragment;
import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment;
import ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view.ConditionDetailsFragment;
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;
import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassFragment;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;
import ui.card.ViewUtils;

public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    /**
     * Nothing here ties type to target; the pairing is only checked by the cast in onClick.
     */
    public ScreenClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UpdateScreenDialogFragment updateScreenDialogFragment = (UpdateScreenDialogFragment) this.target;
                int defaultFlags = UpdateScreenDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(updateScreenDialogFragment, "this$0");
                ((UpdateListener) updateScreenDialogFragment.presenter.getValue()).onConfirm();
                String string = updateScreenDialogFragment.getString(R.string.appmetrica_screen_update_dialog);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…ica_screen_update_dialog)");
                ViewUtils.sendEvent(updateScreenDialogFragment, string, updateScreenDialogFragment.getString(R.string.appmetrica_event_update_dialog_screen_close_access_granted), 4);
                updateScreenDialogFragment.dismiss();
                return;
            case 1:
                TextInputLayout textInputLayout2 = (TextInputLayout) this.target;
                Intrinsics.checkNotNullParameter(textInputLayout2, "$view");
                // Both the EditText and its Editable may be null, so each is checked; if the
                // layout has no EditText the click does nothing.
                EditText editText = textInputLayout2.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                // The EditText is looked up again rather than reused, and focus is requested only
                // after clearing, so the cursor lands in an empty field.
                EditText editText2 = textInputLayout2.getEditText();
                if (editText2 != null) {
                    editText2.requestFocus();
                }
                return;
            case 2:
                EmploymentPositionFragment employmentPositionFragment = (EmploymentPositionFragment) this.target;
                int defaultPositionId = EmploymentPositionFragment.DEFAULT_POSITION_ID;
                Intrinsics.checkNotNullParameter(employmentPositionFragment, "this$0");
                // Closing without a choice: an empty result under the screen's request key (the
                // first of its arguments), as the screen's own lock does.
                String selectedPositionId = employmentPositionFragment.getViewModel().getArgs().getFirst();
                // The result goes out before navigateUp pops this fragment off the back stack.
                Analytics.sendResult(ViewUtils.getScreenName(null), employmentPositionFragment, selectedPositionId);
                NavHostFragment.findNavController(employmentPositionFragment).navigateUp();
                return;
            case 3:
                RepayCreditDialog choosePaymentFragment = (RepayCreditDialog) this.target;
                int requestCode = RepayCreditDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(choosePaymentFragment, "this$0");
                // The root navigator comes from the user component of this fragment. The intent it
                // builds opens the main screen on the Payments tab, with null for the third
                // argument and false for the last. The dialog is dismissed only after that
                // activity is started.
                AppRootNavigator rootNavigator = ((AppComponent) UserComponentsKt.fragmentUserComponent(choosePaymentFragment)).getAppRootNavigator();
                Context requireContext = choosePaymentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                choosePaymentFragment.startActivity(rootNavigator.createIntent(requireContext, new NavigationTarget.TabTarget(MainTab.Payments), null, false));
                choosePaymentFragment.dismiss();
                return;
            case 4:
                LanmenoDocumentsMenu lanmenoDocumentsMenu = (LanmenoDocumentsMenu) this.target;
                int defaultFlag = LanmenoDocumentsMenu.DEFAULT_FLAG;
                // The menu's own click listener runs first with a null view, and then the optional
                // listener is asked to add a driver license; with no listener set, only the first
                // call happens.
                lanmenoDocumentsMenu.clickListener.onClick(null);
                LanmenoDocumentsMenu.DocumentsMenuListener documentsMenuListener = lanmenoDocumentsMenu.listener;
                if (documentsMenuListener != null) {
                    documentsMenuListener.onAddDriverLicense();
                    return;
                }
                return;
            case 5:
                AccountsListFragment accountsListFragment = (AccountsListFragment) this.target;
                int defaultPosition = AccountsListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountsListFragment, "this$0");
                // getActivity returns null once the fragment is detached, so a late click does
                // nothing instead of throwing.
                ComponentActivity activity = accountsListFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 6:
                ConditionDetailsFragment conditionDetailsFragment = (ConditionDetailsFragment) this.target;
                int conditionFlags = ConditionDetailsFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(conditionDetailsFragment, "this$0");
                String string2 = conditionDetailsFragment.getString(R.string.appmetrica_screen_new_accumulation_account);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.appme…new_accumulation_account)");
                // The close event is logged before navigateUp, so getString still runs against an
                // attached fragment.
                ViewUtils.sendEvent(conditionDetailsFragment, string2, conditionDetailsFragment.getString(R.string.appmetrica_event_new_accumulation_account_click_close), 4);
                NavHostFragment.findNavController(conditionDetailsFragment).navigateUp();
                return;
            case 7:
                DepositsListFragment depositsListFragment = (DepositsListFragment) this.target;
                int initialPosition = DepositsListFragment.initialPosition;
                Intrinsics.checkNotNullParameter(depositsListFragment, "this$0");
                // Same back handling as the accounts list: the back press goes to the host
                // activity only while the fragment is attached.
                ComponentActivity activity2 = depositsListFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 8:
                SbpBeforeConfFragment sbpBeforeConfFragment = (SbpBeforeConfFragment) this.target;
                int sbpFlags = SbpBeforeConfFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(sbpBeforeConfFragment, "this$0");
                // As in the list screens, closing is delegated to the hosting activity's back
                // handling rather than to the navigation controller.
                ComponentActivity activity3 = sbpBeforeConfFragment.getActivity();
                if (activity3 != null) {
                    activity3.onBackPressed();
                    return;
                }
                return;
            case 9:
                RegistrationEnterPassFragment registrationEnterPassFragment = (RegistrationEnterPassFragment) this.target;
                int zero = RegistrationEnterPassFragment.ZERO;
                Intrinsics.checkNotNullParameter(registrationEnterPassFragment, "this$0");
                // The click only triggers the view model's submit; nothing is read from the view
                // here.
                registrationEnterPassFragment.getViewModel().submit();
                return;
            // Every type above 9, and any negative type, lands here, so this branch assumes the
            // target is the subscription form.
            default:
                C2bSubscriptionSettingsFormFragment c2bSubscriptionSettingsFormFragment = (C2bSubscriptionSettingsFormFragment) this.target;
                int formRequestCode = C2bSubscriptionSettingsFormFragment.requestCode;
                Intrinsics.checkNotNullParameter(c2bSubscriptionSettingsFormFragment, "this$0");
                // areEqual treats a null LiveData value like false. Only an explicit TRUE shows
                // error dialog 1, while null or FALSE lets the screen close through a back press.
                if (Intrinsics.areEqual(c2bSubscriptionSettingsFormFragment.getViewModel().getAccepted().getValue(), Boolean.TRUE)) {
                    c2bSubscriptionSettingsFormFragment.showErrorDialog(1, null);
                } else {
                    ComponentActivity activity4 = c2bSubscriptionSettingsFormFragment.getActivity();
                    if (activity4 != null) {
                        activity4.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
