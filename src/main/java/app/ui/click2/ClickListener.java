/*
 * Routes a click to one of many screen actions, chosen by kind at construction. Most kinds
 * null-check the target fragment and then ask its host activity to go back, doing nothing if the
 * fragment has no activity. The other kinds finish the activity, dismiss a dialog, or pop the
 * navigation back stack after reporting analytics. One forwards the click to a documents menu, and
 * one swaps the two sides of a conversion screen. Both fields are final, so an instance always
 * runs the same branch.
 */
package app.ui.click2;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import app.promo.PromoOfferBase;

import app.conversion.ConversionPresenter;
import app.conversion.ConversionProductPresenter;

import conversion.ui.fragment.ConversionFragment;

import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ClientNotificationFragment;
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptFragment;
import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;
import ru.raldeto.businessmobile.news.impl.view.NewsFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.ConfirmationState;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.PenaltyConfirmationFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.RenameAccountFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

import androidx.navigation.fragment.NavHostFragment;

import analytics.ViewUtils;

import model.SubmitFormState;

/**
 * One click listener shared by many screens: kind selects the action and target is the object it
 * acts on. Each case casts target to its own type, so a mismatched kind and target fails with a
 * ClassCastException on click. Kinds 1 and 3, which no caller constructs, are in ClickListenerInternals.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a value without a case of its own goes to the default branch.
     */
    public final int kind;
    /**
     * Must be the type that the selected branch casts it to.
     */
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ClientNotificationFragment clientNotificationFragment = (ClientNotificationFragment) this.target;
                int companion = ClientNotificationFragment.INSTANCE;
                // Throws if target is null. A null getActivity result means the fragment is no
                // longer attached, and the click is then dropped.
                Intrinsics.checkNotNullParameter(clientNotificationFragment, "this$0");
                ComponentActivity activity2 = clientNotificationFragment.getActivity();
                if (activity2 != null) {
                    // onBackPressed runs the activity's own back handling, so the host decides
                    // what going back means here.
                    activity2.onBackPressed();
                }
                break;
            case 4:
                ConfirmationByExplicitAcceptFragment confirmationByExplicitAcceptFragment = (ConfirmationByExplicitAcceptFragment) this.target;
                int companion3 = ConfirmationByExplicitAcceptFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(confirmationByExplicitAcceptFragment, "this$0");
                Activity activity3 = confirmationByExplicitAcceptFragment.getActivity();
                if (activity3 != null) {
                    // Finishes the host activity outright instead of going back, so the activity's
                    // back handling is bypassed.
                    activity3.finish();
                }
                break;
            case 5:
                ConversionFragment conversionFragment = (ConversionFragment) this.target;
                ConversionPresenter conversionPresenter = conversionFragment.presenter;
                // Both amounts are read from the views before the sides are swapped, so the final
                // updateAmount shows a pre-swap value.
                double amount = conversionFragment.fromSelectionView.getAmount();
                double amount2 = conversionFragment.toSelectionView.getAmount();
                ConversionProductPresenter conversionProductPresenter = conversionPresenter.fromSide;
                PromoOfferBase promoOfferBase = conversionProductPresenter.selectedItem;
                PromoOfferBase promoOfferBase2 = conversionPresenter.toSide.selectedItem;
                // Swaps the selections. The from side keeps its old item as preselected and takes
                // the to side's item, the to side does the mirror, and each side refreshes after
                // its change. Example: from=A, to=B becomes from=B (preselected A) and to=A
                // (preselected B).
                conversionProductPresenter.preselectedItem = promoOfferBase;
                conversionProductPresenter.selectedItem = promoOfferBase2;
                conversionProductPresenter.refresh();
                ConversionProductPresenter conversionProductPresenter2 = conversionPresenter.toSide;
                conversionProductPresenter2.preselectedItem = promoOfferBase2;
                conversionProductPresenter2.selectedItem = promoOfferBase;
                conversionProductPresenter2.refresh();
                // Flips the active side: if from was active, to becomes active, otherwise from
                // does. The new active side is then told it is toggled on.
                ConversionProductPresenter conversionProductPresenter3 = conversionPresenter.activeSide;
                ConversionProductPresenter conversionProductPresenter4 = conversionPresenter.fromSide;
                if (conversionProductPresenter3 == conversionProductPresenter4) {
                    conversionProductPresenter4 = conversionPresenter.toSide;
                }
                conversionPresenter.activeSide = conversionProductPresenter4;
                conversionProductPresenter4.onToggled(true);
                // Finds the side opposite the now-active one and passes its amount into the active
                // side, so the active side takes over the other side's amount.
                ConversionProductPresenter conversionProductPresenter5 = conversionPresenter.activeSide;
                ConversionProductPresenter conversionProductPresenter6 = conversionPresenter.fromSide;
                if (conversionProductPresenter5 == conversionProductPresenter6) {
                    conversionProductPresenter6 = conversionPresenter.toSide;
                }
                conversionProductPresenter5.onAmountChanged(conversionProductPresenter6.amount);
                ConversionProductPresenter conversionProductPresenter7 = conversionPresenter.activeSide;
                ConversionProductPresenter conversionProductPresenter8 = conversionPresenter.toSide;
                // If to is now active, the view gets the from view's pre-swap amount with false;
                // otherwise it gets the to view's pre-swap amount with true. Example: if from was
                // active, to becomes active and updateAmount(false, from amount) runs.
                if (conversionProductPresenter7 == conversionProductPresenter8) {
                    conversionPresenter.view.updateAmount(false, amount);
                } else {
                    conversionPresenter.view.updateAmount(true, amount2);
                }
                break;
            case 6:
                NewAccountFragment newAccountFragment = (NewAccountFragment) this.target;
                int companion4 = NewAccountFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(newAccountFragment, "this$0");
                ComponentActivity activity4 = newAccountFragment.getActivity();
                if (activity4 != null) {
                    activity4.onBackPressed();
                }
                break;
            case 7:
                NewsFragment newsFragment = (NewsFragment) this.target;
                int companion5 = NewsFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                ComponentActivity activity5 = newsFragment.getActivity();
                if (activity5 != null) {
                    activity5.onBackPressed();
                }
                break;
            case 8:
                PenaltyConfirmationFragment penaltyConfirmationFragment = (PenaltyConfirmationFragment) this.target;
                int companion6 = PenaltyConfirmationFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(penaltyConfirmationFragment, "this$0");
                // Back is ignored while the confirmation is being processed
                if (!(penaltyConfirmationFragment.getViewModel().getState().getValue() instanceof ConfirmationState.LoadingState)) {
                    ComponentActivity activity6 = penaltyConfirmationFragment.getActivity();
                    if (activity6 != null) {
                        activity6.onBackPressed();
                    }
                }
                break;
            case 9:
                LanmenoDocumentsMenu lanmenoDocumentsMenu = (LanmenoDocumentsMenu) this.target;
                int companion7 = LanmenoDocumentsMenu.DEFAULT_FLAG;
                // The menu's own click listener runs first, with a null view. After that, onAddUin
                // is sent to the DocumentsMenuListener if one is set.
                lanmenoDocumentsMenu.clickListener.onClick(null);
                LanmenoDocumentsMenu.DocumentsMenuListener listener = lanmenoDocumentsMenu.listener;
                if (listener != null) {
                    listener.onAddUin();
                }
                break;
            case 10:
                // Only DialogFragment behaviour is needed here, since this branch does nothing but
                // dismiss.
                androidx.fragment.app.DialogFragment dialogFragment = (RenameAccountFragment) this.target;
                int companion8 = RenameAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                break;
            case 11:
                CardsListFragment cardsListFragment = (CardsListFragment) this.target;
                int companion9 = CardsListFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(cardsListFragment, "this$0");
                ComponentActivity activity7 = cardsListFragment.getActivity();
                if (activity7 != null) {
                    activity7.onBackPressed();
                }
                break;
            case 12:
                CardCashbackOutFragment cardCashbackOutFragment = (CardCashbackOutFragment) this.target;
                int companion10 = CardCashbackOutFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(cardCashbackOutFragment, "this$0");
                ComponentActivity activity8 = cardCashbackOutFragment.getActivity();
                if (activity8 != null) {
                    activity8.onBackPressed();
                }
                break;
            case 13:
                NewDepositSubmitFragment newDepositSubmitFragment = (NewDepositSubmitFragment) this.target;
                int companion11 = NewDepositSubmitFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(newDepositSubmitFragment, "this$0");
                SubmitFormState args = newDepositSubmitFragment.args;
                // Unset args throw an uninitialized-property exception here, so the throw null
                // after it is never reached.
                if (args == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                // Only modes with ordinal 0 and 1 report a back-button analytics event, each under
                // its own screen name. Any other mode skips reporting but still navigates back.
                int ordinal = args.mode.ordinal();
                if (ordinal == 0) {
                    String string = newDepositSubmitFragment.getString(R.string.appmetrica_screen_new_deposit_submit_welcome);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…w_deposit_submit_welcome)");
                    ViewUtils.reportEvent(newDepositSubmitFragment, string, newDepositSubmitFragment.getString(R.string.appmetrica_event_new_deposit_submit_button_back), 4);
                } else if (ordinal == 1) {
                    String string2 = newDepositSubmitFragment.getString(R.string.appmetrica_screen_new_deposit_submit_my_solution);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …posit_submit_my_solution)");
                    ViewUtils.reportEvent(newDepositSubmitFragment, string2, newDepositSubmitFragment.getString(R.string.appmetrica_event_new_deposit_submit_button_back), 4);
                }
                // Pops the fragment's navigation back stack for every mode, instead of pressing
                // back on the activity as most other branches do.
                NavHostFragment.findNavController(newDepositSubmitFragment).popBackStack();
                break;
            default:
                // Reached by every kind without its own case, including 1 and 3, so those kinds
                // act on a C2b subscription settings fragment.
                C2bSubscriptionMainSettingsFragment c2bSubscriptionMainSettingsFragment = (C2bSubscriptionMainSettingsFragment) this.target;
                int companion12 = C2bSubscriptionMainSettingsFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(c2bSubscriptionMainSettingsFragment, "this$0");
                ComponentActivity activity9 = c2bSubscriptionMainSettingsFragment.getActivity();
                if (activity9 != null) {
                    activity9.onBackPressed();
                }
                break;
        }
    }
}
