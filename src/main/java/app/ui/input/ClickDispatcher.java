/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. Each instance is
 * built with an index and a payload, and onClick switches on the index, casts the payload to the
 * type that branch expects and acts on it. Most branches close something: they dismiss a snackbar
 * or sheet, finish an activity, pop a navigation stack or press back in the host activity. Some
 * first send a fragment result or log an analytics event. Index 6 instead checks the entered
 * amount and posts an early loan repayment request through the screen's presenter. Both fields are
 * final, so a listener's action is fixed once it is constructed.
 */
package app.ui.input;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.idamobile.android.RaldeTo.R;


import calendar.CalendarDay;
import app.ui2.DialogUtilsKtKt;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import helpers.ActivityHelper;
import app.listener3.ResultListener;
import app.paymentform.view.PhoneFieldHolder;
import app.ui.repayment.LoanRepaymentPresenter;
import app.ui.repayment.ShowRepaymentRequestErrorHandler;
import app.ui.repayment.ShowRepaymentResultHandler;
import app.ui.repayment.ShowSnackbarProgressAction;
import app.repayment.RepaymentDependencies;
import pu.LoanRepaymentParams;
import pu.RepaymentType;
import credit.repayment.EarlyRepaymentRequest;
import results.FragmentResults;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment;
import ru.raldeto.businessmobile.elmadictionaries.view.ElmaDictionariesFragment;
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity;
import ru.raldeto.businessmobile.map.impl.main.view.MainMapFragment;
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;
import ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view.AccountsListFragment;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment;
import ru.raldeto.businessmobile.personal.features.inappnotification.RemoteNotificationActivity;
import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;
import app.torsafen.SchedulerExtensionsKt;
import subscribers.ResultSubscriber;
import app.payment.TypedPayload;
import util.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

/** Shared click listener; {@code index} selects the action run on {@code payload}. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Each index 2–15 picks one action (0, 1 and the default branch, which no caller constructs,
     * are in ClickDispatcherInternals); any other value does nothing. The payload must have the
     * type that branch casts to, or the cast throws ClassCastException.
     */
    public final int index;
    /**
     * Every branch casts this to the type its index needs. Only index 9 accepts null; each other
     * index throws on a null payload, either through a not-null check or when it accesses a
     * member.
     */
    public final Object payload;

    /**
     * Stores both values without checks, so a wrong index or payload type only shows up on the
     * first click.
     */
    public ClickDispatcher(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {

            case 2:
                Snackbar snackBar = (Snackbar) payload;
                // The not-null check throws when the payload is null, so a missing snackbar fails
                // here, before dismiss is called.
                Intrinsics.checkNotNullParameter(snackBar, "$snackBar");
                snackBar.dismiss();
                break;

            case 3:
                CtobSubscriptionFragment ctobFragment = (CtobSubscriptionFragment) payload;
                int markerValue = CtobSubscriptionFragment.MARKER_VALUE;
                Intrinsics.checkNotNullParameter(ctobFragment, "this$0");
                TypedPayload value = ctobFragment.args;
                if (value == null) {
                    // The fragment's args must be set before any click; otherwise this throws and
                    // nothing after it runs.
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                // The type code (1 from a deep link) less one: 0 closes through the view model,
                // 1 and 2 go back in the host activity, if there is one. Any other value does
                // nothing.
                int actionOrdinal = value.getType() - 1;
                // Worked through: getType() 3 gives 2, which presses back. getType() 5 gives 4,
                // which matches no branch and reaches the final break.
                if (actionOrdinal != 0) {
                    if (actionOrdinal == 1 || actionOrdinal == 2) {
                        // getActivity returns null for a fragment that is not attached, and then
                        // the click has no effect.
                        ComponentActivity activity = ctobFragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                            break;
                        }
                    }
                } else {
                    ctobFragment.getViewModel().onClose();
                    break;
                }
                break;

            case 4:
                DadataSuggestAddressFragment dadataFragment = (DadataSuggestAddressFragment) payload;
                int dadataDefault = DadataSuggestAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dadataFragment, "this$0");
                dadataFragment.isLocked();
                break;

            case 5:
                ElmaDictionariesFragment elmaFragment = (ElmaDictionariesFragment) payload;
                int elmaDefault = ElmaDictionariesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(elmaFragment, "this$0");
                // The result goes out under the key taken from the fragment's arguments, and it is
                // sent before popBackStack removes this fragment.
                String resultKey = elmaFragment.getArgs().getResultKey();
                Bundle bundle = ViewUtils.bundleOf(null);
                FragmentResults.send(bundle, elmaFragment, resultKey);
                NavHostFragment.findNavController(elmaFragment).popBackStack();
                break;

            case 6:
                LoanRepaymentActivity repaymentActivity = (LoanRepaymentActivity) payload;
                int requestCode = LoanRepaymentActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(repaymentActivity, "this$0");
                // sumEdit must have been set; if it was not, the click throws before the amount is
                // read.
                EditTextAmount editTextAmount = repaymentActivity.sumEdit;
                if (editTextAmount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sumEdit");
                    throw null;
                }
                Double amount = editTextAmount.getAmount();
                // Only a missing or zero amount is rejected here. It shows the error snackbar with
                // a ShowSnackbarProgressAction bound to the activity and sends nothing. Any other
                // value, e.g. 1500.0, goes on to the request below.
                if (amount == null || Intrinsics.areEqual(amount, 0.0)) {
                    String string = repaymentActivity.getString(R.string.loan_repayment_error_zero_amount);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loan_…ayment_error_zero_amount)");
                    DialogUtilsKtKt.showSnackbarInActivity(repaymentActivity, string, new ShowSnackbarProgressAction(repaymentActivity));
                    break;
                } else {
                    TwoLineButtonWithProgress twoLineButtonWithProgress = repaymentActivity.paymentSendProgressButton;
                    if (twoLineButtonWithProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentSendProgressButton");
                        throw null;
                    }
                    twoLineButtonWithProgress.setMode(1);
                    LoanRepaymentPresenter presenter = repaymentActivity.getLoanRepaymentActivityPresenter();
                    double doubleValue = amount.doubleValue();
                    // Both the loan model and the repayment type must already be set on the
                    // presenter. If either is unset, this throws before any request is sent.
                    LoanRepaymentParams repaymentParams = presenter.getLoanRepaymentModel();
                    if (repaymentParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loanRepaymentModel");
                        throw null;
                    }
                    String accountNumber = repaymentParams.getAccountNumber();
                    RepaymentType repaymentType = presenter.loanRepaymentParams;
                    if (repaymentType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loanRepaymentParams");
                        throw null;
                    }
                    // The request body carries the model's account number and the amount. It also
                    // carries a flag that is true only for RepaymentType.PART_REPAYMENT, and the
                    // repayment date in epoch milliseconds, or 0 when the presenter has no date.
                    boolean partRepayment = repaymentType == RepaymentType.PART_REPAYMENT;
                    CalendarDay day = presenter.getRepaymentDate();
                    long repaymentDateMillis = day != null ? ActivityHelper.toEpochMillis(day) : 0;
                    EarlyRepaymentRequest earlyRepaymentRequest = new EarlyRepaymentRequest(accountNumber, doubleValue, partRepayment, repaymentDateMillis);
                    // The credit id from the same model is passed to postEarlyRepayment separately
                    // from the request body.
                    String id = repaymentParams.getCreditId();
                    Intrinsics.checkNotNullExpressionValue(id, "id");
                    RepaymentDependencies repaymentDependencies = presenter.interactor;
                    repaymentDependencies.getClass();
                    // The API call is wrapped by ioMainSingle and subscribed through
                    // ResultSubscriber. ShowRepaymentRequestErrorHandler takes failures and
                    // ShowRepaymentResultHandler takes the result, and both are bound to the
                    // presenter.
                    Disposable disposable = ResultSubscriber.INSTANCE.subscribeResult(SchedulerExtensionsKt.ioMainSingle(repaymentDependencies.getApiLoanRepayments().postEarlyRepayment(id, earlyRepaymentRequest)), new ShowRepaymentRequestErrorHandler(presenter), new ShowRepaymentResultHandler(presenter));
                    CompositeDisposable compositeDisposable = presenter.getCompositeDisposable();
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    // Because the Disposable is added to the presenter's CompositeDisposable,
                    // disposing or clearing that container cancels the pending request.
                    compositeDisposable.add(disposable);
                    break;
                }

            case 7:
                MainMapFragment mapFragment = (MainMapFragment) payload;
                int initialIndex = MainMapFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing; indices 8, 11 and 14 behave the same way.
                ComponentActivity activity = mapFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;

            case 8:
                MinerelMainFragment minerelFragment = (MinerelMainFragment) payload;
                int stateIdle = MinerelMainFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(minerelFragment, "this$0");
                ComponentActivity activity2 = minerelFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    break;
                }
                break;

            case 9:
                ResultListener resultListener = (ResultListener) payload;
                int defaultFlag = PhoneFieldHolder.defaultFlag;
                // Casting a null payload succeeds, so this check is what lets index 9 skip onDone
                // instead of throwing.
                if (resultListener != null) {
                    resultListener.onDone();
                    break;
                }
                break;

            case 10:
                LanmenoDocumentsMenu documentsMenu = (LanmenoDocumentsMenu) payload;
                int menuFlag = LanmenoDocumentsMenu.DEFAULT_FLAG;
                // The menu's own clickListener runs first, with a null view. Only then is the
                // optional DocumentsMenuListener told to add a car registration, and a null
                // listener just skips that second step.
                documentsMenu.clickListener.onClick(null);
                LanmenoDocumentsMenu.DocumentsMenuListener documentsMenuListener = documentsMenu.listener;
                if (documentsMenuListener != null) {
                    documentsMenuListener.onAddCarRegistration();
                    break;
                }
                break;

            case 11:
                AccountsListFragment accountsListFragment = (AccountsListFragment) payload;
                int accountsDefault = AccountsListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountsListFragment, "this$0");
                ComponentActivity activity3 = accountsListFragment.getActivity();
                if (activity3 != null) {
                    activity3.onBackPressed();
                    break;
                }
                break;

            case 12:
                BrivoVelFragment closingFragment = (BrivoVelFragment) payload;
                int defaultCode = BrivoVelFragment.defaultCode;
                Intrinsics.checkNotNullParameter(closingFragment, "this$0");
                // The analytics event, built from the account-closing screen name and the
                // close-button event string, is logged before the back press. So it is recorded
                // even when no activity is attached.
                String screenName = closingFragment.getString(R.string.appmetrica_screen_accumulation_account_close);
                Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.appme…cumulation_account_close)");
                ViewUtils.trackFragmentEvent(closingFragment, screenName, closingFragment.getString(R.string.appmetrica_event_accumulation_account_close_button_close));
                ComponentActivity activity4 = closingFragment.getActivity();
                if (activity4 != null) {
                    activity4.onBackPressed();
                    break;
                }
                break;

            case 13:
                RemoteNotificationActivity notificationActivity = (RemoteNotificationActivity) payload;
                int notificationFlag = RemoteNotificationActivity.FLAG_DISMISS_ON_TAP;
                // There is no not-null check here; a null payload throws at finish, and otherwise
                // the activity simply ends.
                notificationActivity.finish();
                break;

            case 14:
                SberCategoriesFragment categoriesFragment = (SberCategoriesFragment) payload;
                int noPosition = SberCategoriesFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(categoriesFragment, "this$0");
                ComponentActivity activity5 = categoriesFragment.getActivity();
                if (activity5 != null) {
                    activity5.onBackPressed();
                    break;
                }
                break;

            case 15:
                SavedCardsFragment.SavedCardActionsSheet actionsSheet = (SavedCardsFragment.SavedCardActionsSheet) payload;
                int sheetDefault = SavedCardsFragment.SavedCardActionsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(actionsSheet, "this$0");
                // requireArguments throws if the sheet has no arguments. Otherwise the sheet's own
                // arguments bundle is sent as the result under DIALOG_RENAME_KEY, and then the
                // sheet is dismissed.
                Bundle requireArguments = actionsSheet.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
                FragmentResults.send(requireArguments, actionsSheet, "DIALOG_RENAME_KEY");
                actionsSheet.dismissSheet();
                break;

        }
    }
}
