/*
 * Dispatches on kind to one of nineteen explicit cases or a default, each casting target to the
 * holder type fixed for that kind and reading one value from it. Most cases pull a typed object
 * out of the fragment's arguments Bundle through ViewUtils.getBundleValueChecked, then pass it to
 * AppUtils.checkProvidesReturn before returning it. Kinds 0, 7 and 15 share
 * requireFragmentContext, and kinds 3, 13 and 14 share requireFragmentArgument. Kind and target
 * must be built as a matching pair, since a target of the wrong class fails with
 * ClassCastException.
 */
package chatui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import drarenex.ConditionDetailsFragmentRef;

import app.accum.AccumChoice;

import app.util3.AppUtils;

import util.ViewUtils;

import app.cardslist.CardsListHolder;

import app.cashback.router.CashbackCategoriesHolder;

import app.closing.holder.ClosingFragmentHolder;

import app.account.closing.BrivoVelArgs;

import accountinfo.AccountInfoModel;

import com.idamobile.android.RaldeTo.R;

import confirmation.wiring.CodeConfirmationParams;
import confirmation.wiring.TdsConfirmationParams;

import confirmation6.Confirmation;
import confirmation6.ConfirmedWithIndex;

import app.creditdetails.args.CreditDetailsArgsLazy;

import app.models.LoginCredentials;

import screen.args.SelectDateArgs;

import dependency.FragmentDependencies;

import app.deposit.view.NewDepositSubmitFragmentHolder;

import model.SubmitFormState;

import app.document3.DocumentIdArgs;

import app.melrozo.ui.DocumentFragmentHolder;

import app.di.VelreLixArgs;

import di.singleton.factory.UserIdentifier;

import issuedate.IxraZoHolder;

import app.minerel.args.MinerelBanksFragmentHolder;

import app.brinetec.di.NewCardParams;

import app.model.index.IndexHolder;

import app.payments.fragment.FragmentHolder;

import entry.pinsetup.EntryPinSetupArgs;

import app.di.providers2.JalriRexSubModule;

import app.productselect.model.SelectedProduct;

import registration.ui.ObbeRioHolder;

import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel;
import ru.raldeto.businessmobile.jalrirex.viewmodel.JalriRexViewModel;

import subscription.Command;

import app.contract.SubscriptionItem;

import suppliers.ValueSupplier;

import transfers.BankList;

import androidx.navigation.fragment.NavHostFragment;

/** Supplies one fragment-scoped value, chosen by {@code kind}. */
public final class FragmentValueProvider implements ValueSupplier {
    /**
     * Selects the branch in get and in both helpers. Any value not listed, including negatives,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Object from which the value is read; its concrete class depends on kind.
     */
    public final Object target;

    public FragmentValueProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the hosting fragment's Context; requireContext throws IllegalStateException if the
     * fragment is not attached. Kind 0 reads it through ChatUIFragmentHolder, kind 7 through
     * CreditDetailsArgsLazy, and any other kind, in practice 15, through FragmentDependencies.
     */
    public final Context requireFragmentContext() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Context requireContext = ((ChatUIFragmentHolder) target).getFragment().requireContext();
                return requireContext;
            }
            case 7: {
                Context requireContext2 = ((CreditDetailsArgsLazy) target).fragment.requireContext();
                return requireContext2;
            }
            default: {
                Context requireContext3 = ((FragmentDependencies) target).fragment.requireContext();
                return requireContext3;
            }
        }
    }

    /**
     * Returns an integer for kinds 3, 13 and 14. Kind 3 gives the constant 4. Kind 13 reads a
     * Number from the CashbackCategoriesHolder fragment's arguments. Other kinds, in practice 14,
     * read the value of an IndexHolder from the FragmentHolder fragment's arguments.
     */
    public final Integer requireFragmentArgument() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3: {
                ((EntryPinSetupArgs) target).getClass();
                // The getClass call throws NullPointerException when target is null, so a missing
                // holder fails here instead of returning 4.
                return 4;
            }
            case 13: {
                Bundle requireArguments = ((CashbackCategoriesHolder) target).getFragment().requireArguments();
                // Casting to Number accepts any boxed numeric value and narrows it with intValue,
                // so a Long of 5 becomes 5.
                return ((Number) ViewUtils.getBundleValueChecked(requireArguments)).intValue();
            }
            default: {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and the same holds for every Bundle read in get.
                Bundle requireArguments2 = ((FragmentHolder) target).getFragment().requireArguments();
                return ((IndexHolder) ViewUtils.getBundleValueChecked(requireArguments2)).value;
            }
        }
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return requireFragmentContext();
            case 1: {
                // Kinds 1, 2, 4 and 5 read directly from the holder rather than from a Bundle,
                // then pass the result to AppUtils.checkProvidesReturn.
                Confirmation invoke = ((CodeConfirmationParams) target).getConfirmationResult();
                AppUtils.checkProvidesReturn(invoke);
                return invoke;
            }
            case 2: {
                ConfirmedWithIndex invoke2 = ((TdsConfirmationParams) target).getConfirmed();
                AppUtils.checkProvidesReturn(invoke2);
                return invoke2;
            }
            case 3: {
                return requireFragmentArgument();
            }
            case 4: {
                SubscriptionItem item = ((Command) target).item;
                AppUtils.checkProvidesReturn(item);
                return item;
            }
            case 5: {
                UserIdentifier invoke3 = ((VelreLixArgs) target).getUserIdentifier();
                AppUtils.checkProvidesReturn(invoke3);
                return invoke3;
            }
            case 6: {
                Bundle requireArguments = ((DocumentFragmentHolder) target).getFragment().requireArguments();
                // Only the docId field of the stored DocumentIdArgs is returned.
                String str = ((DocumentIdArgs) ViewUtils.getBundleValueChecked(requireArguments)).docId;
                AppUtils.checkProvidesReturn(str);
                return str;
            }
            case 7:
                return requireFragmentContext();
            case 8: {
                Bundle requireArguments2 = ((MinerelBanksFragmentHolder) target).getFragment().requireArguments();
                BankList bankList = (BankList) ViewUtils.getBundleValueChecked(requireArguments2);
                AppUtils.checkProvidesReturn(bankList);
                return bankList;
            }
            case 9: {
                // Kind 9 returns the flag directly, with no checkProvidesReturn call.
                return ((NewCardParams) target).isNew;
            }
            case 10: {
                Bundle requireArguments3 = ((ClosingFragmentHolder) target).getFragment().requireArguments();
                // The account is taken from the BrivoVelArgs through getAccount; the args object
                // itself is not returned.
                AccountInfoModel closingAccount = ((BrivoVelArgs) ViewUtils.getBundleValueChecked(requireArguments3)).getAccount();
                AppUtils.checkProvidesReturn(closingAccount);
                return closingAccount;
            }
            case 11: {
                Bundle requireArguments4 = ((ConditionDetailsFragmentRef) target).fragment.requireArguments();
                AccumChoice accumChoice = (AccumChoice) ViewUtils.getBundleValueChecked(requireArguments4);
                AppUtils.checkProvidesReturn(accumChoice);
                return accumChoice;
            }
            case 12: {
                Bundle requireArguments5 = ((CardsListHolder) target).getFragment().requireArguments();
                SelectedProduct selectedProduct = (SelectedProduct) ViewUtils.getBundleValueChecked(requireArguments5);
                AppUtils.checkProvidesReturn(selectedProduct);
                return selectedProduct;
            }
            case 13: {
                return requireFragmentArgument();
            }
            case 14: {
                return requireFragmentArgument();
            }
            case 15: {
                return requireFragmentContext();
            }
            case 16: {
                Bundle requireArguments6 = ((NewDepositSubmitFragmentHolder) target).fragment.requireArguments();
                SubmitFormState submitFormState = (SubmitFormState) ViewUtils.getBundleValueChecked(requireArguments6);
                AppUtils.checkProvidesReturn(submitFormState);
                return submitFormState;
            }
            case 17: {
                Bundle requireArguments7 = ((IxraZoHolder) target).getFragment().requireArguments();
                SelectDateArgs selectDateArgs = (SelectDateArgs) ViewUtils.getBundleValueChecked(requireArguments7);
                AppUtils.checkProvidesReturn(selectDateArgs);
                return selectDateArgs;
            }
            case 18: {
                // The view model is shared across the preapproved credit navigation graph.
                ViewModelProvider provider = new ViewModelProvider(NavHostFragment.findNavController(((JalriRexSubModule) target).getFragment())
                        .getBackStackEntry(R.id.navigation_preapproved_credit));
                // findNavController needs the fragment to sit inside a navigation host, and
                // getBackStackEntry throws IllegalArgumentException when the preapproved credit
                // graph is not on the back stack. ViewModelProvider.get returns the existing
                // JalriRexViewModel for that entry or creates one, and the result is cast to
                // WizardViewModel.
                return (WizardViewModel) provider.get(JalriRexViewModel.class);
            }
            default: {
                // Any kind outside 0 to 18 lands here and reads LoginCredentials from the
                // ObbeRioHolder fragment's arguments.
                Bundle requireArguments8 = ((ObbeRioHolder) target).getFragment().requireArguments();
                LoginCredentials loginCredentials = (LoginCredentials) ViewUtils.getBundleValueChecked(requireArguments8);
                AppUtils.checkProvidesReturn(loginCredentials);
                return loginCredentials;
            }
        }
    }
}
