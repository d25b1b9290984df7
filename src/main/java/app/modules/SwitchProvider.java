/*
 * Supplies fragment-bound values for injection, picked by an integer kind and read from the source
 * object that kind expects. Several kinds read a typed argument from the fragment's arguments
 * Bundle via ViewUtils.readArgument. Kinds 6, 8 and 11 go through requireArgument for an int id,
 * and kinds 4 and 5 through requireTokenArgument for a Token. Kind 2 yields the GMT time zone,
 * kind 3 a SavedStateHandle from a ViewModel tied to the fragment, and the default a sub-screen id
 * string. No result is cached, so each get reads the fragment again and needs the fragment and its
 * arguments to be present.
 */
package app.modules;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.confirmation.ui.OperationSbpPreDetailsModule;

import app.di3.AppDependencies;

import app.util3.AppUtils;

import address2.Token;

import app.payment.args.RequestId;

import app.entry2.EntryContainerSnapshot;

import app.biometric.setup.BiometricAuthSetupArgs;

import fragment.state.FragmentHolder;

import accountinfo.AccountInfoDeps;

import app.account2.AccountArgs;

import selectedproduct.SelectedProductHolder;

import accountslist.AccountsListFragmentHolder;

import closing.BrivoVelFragmentHolder;

import drarenex.ConditionDetailsFragmentRef;

import app.creditdetails.args.RestructuringArgsHolder;

import app.deposits.DepositsListFragmentHolder;

import operationinfo.OperationInfoHolder;

import app.operation.OperationInfo;

import operations.OperationIdHolder;

import app.di.providers2.JalriRexSubModule;

import app.service.CreditCardRequestStep3Holder;

import app.provider.card.CreditCardRequestStep4Args;

import ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails;

import productui.ProductFragmentHolder;

import java.util.TimeZone;

import modules.FragmentModule;

import javax.inject.Provider;

import arguments.ViewUtils;

/**
 * Kind must match the type of source for its case; only the casts check this, so a mismatch throws
 * ClassCastException when the value is requested.
 */
public final class SwitchProvider implements Provider {

    public final int kind;

    /**
     * Holder the value is read from. Every case casts it except kind 2, which only null-checks it
     * through getClass.
     */
    public final Object source;

    public SwitchProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Serves kinds 6, 8 and 11, with 11 and any other kind taking the default branch, and boxes
     * the int as Integer. Kind 6 and the default need the id holder value to be a Number and
     * truncate it through intValue, so a stored 7.9 becomes 7.
     */
    public final Integer requireArgument() {
        switch (kind) {
            case 6:
                return ((Number) ((RestructuringArgsHolder) source).fragment.idHolder.getValue()).intValue();
            case 8:
                // Bundle.getInt returns 0 when the accountInfo key is absent, so a missing id
                // yields 0 rather than an error. requireArguments still throws
                // IllegalStateException if the fragment has no arguments at all.
                return ((AccountInfoDeps) source).getFragment().requireArguments().getInt("accountInfo");
            default:
                return ((Number) ((ConditionDetailsFragmentRef) source).fragment.idHolder.getValue()).intValue();
        }
    }

    /**
     * Kind 4 reads from the step 3 holder's fragment, and kind 5 or any other kind from the step 4
     * args' fragment. Unlike the Bundle cases in get, this uses getArguments with
     * readArgumentOrNull and turns a null into IllegalArgumentException.
     */
    public final Token requireTokenArgument() {
        switch (kind) {
            case 4:
                Object argumentOrNull = ViewUtils.readArgumentOrNull(((CreditCardRequestStep3Holder) source).getFragment().getArguments());
                if (argumentOrNull == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return (Token) argumentOrNull;
            default:
                Object argumentOrNull2 = ViewUtils.readArgumentOrNull(((CreditCardRequestStep4Args) source).getFragment().getArguments());
                if (argumentOrNull2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return (Token) argumentOrNull2;
        }
    }

    @Override
    public final Object get() {
        // The kind selects which dependency this provider supplies.
        switch (kind) {
            case 0:
                // requireArguments throws if the fragment has no arguments, and the cast throws
                // ClassCastException if the stored argument is not a RequestId.
                Bundle requireArguments = ((FragmentModule) source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                RequestId requestId = (RequestId) ViewUtils.readArgument(requireArguments);
                AppUtils.checkProvidesReturn(requestId);
                return requestId;
            case 1:
                // Kind 1 takes the args straight from the holder without touching a Bundle.
                EntryContainerSnapshot entryContainerSnapshot = ((BiometricAuthSetupArgs) source).getArgs();
                AppUtils.checkProvidesReturn(entryContainerSnapshot);
                return entryContainerSnapshot;
            case 2:
                ((AppDependencies) source).getClass();
                // The source is used only for its getClass null check; GMT has a zero offset and
                // no daylight saving.
                TimeZone timeZone = TimeZone.getTimeZone("GMT");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(\"GMT\")");
                return timeZone;
            case 3:
                FragmentHolder fragmentHolder = (FragmentHolder) source;
                // A ViewModelProvider tied to the fragment returns the same SavedStateViewModel
                // for repeated calls on one fragment instance. Every get therefore shares one
                // SavedStateHandle until the fragment's ViewModelStore is cleared.
                SavedStateHandle savedStateHandle = new ViewModelProvider(fragmentHolder.fragment).get(FragmentHolder.SavedStateViewModel.class).getSavedStateHandle();
                AppUtils.checkProvidesReturn(savedStateHandle);
                return savedStateHandle;
            case 4:
                return requireTokenArgument();
            case 5:
                return requireTokenArgument();
            case 6:
                return requireArgument();
            case 7:
                // Kinds 7, 9, 10, 12 and 14 follow kind 0's pattern with their own argument types.
                // Kinds 9 and 12 both yield a SelectedProductHolder, from the accounts list and
                // deposits list fragments.
                Bundle requireArguments2 = ((ProductFragmentHolder) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments2, "fragment.requireArguments()");
                ProductDetails productArgs = (ProductDetails) ViewUtils.readArgument(requireArguments2);
                AppUtils.checkProvidesReturn(productArgs);
                return productArgs;
            case 8:
                return requireArgument();
            case 9:
                Bundle requireArguments3 = ((AccountsListFragmentHolder) source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments3, "fragment.requireArguments()");
                SelectedProductHolder accountsListArgs = (SelectedProductHolder) ViewUtils.readArgument(requireArguments3);
                AppUtils.checkProvidesReturn(accountsListArgs);
                return accountsListArgs;
            case 10:
                Bundle requireArguments4 = ((BrivoVelFragmentHolder) source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments4, "fragment.requireArguments()");
                AccountArgs accountArgs = (AccountArgs) ViewUtils.readArgument(requireArguments4);
                AppUtils.checkProvidesReturn(accountArgs);
                return accountArgs;
            case 11:
                return requireArgument();
            case 12:
                Bundle requireArguments5 = ((DepositsListFragmentHolder) source).getFragment().requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments5, "fragment.requireArguments()");
                SelectedProductHolder depositsListArgs = (SelectedProductHolder) ViewUtils.readArgument(requireArguments5);
                AppUtils.checkProvidesReturn(depositsListArgs);
                return depositsListArgs;
            case 13:
                // Kind 13 asks the fragment for its operation info instead of reading a Bundle
                // here.
                OperationInfo operationInfo = ((OperationInfoHolder) source).fragment.getOperationInfo();
                AppUtils.checkProvidesReturn(operationInfo);
                return operationInfo;
            case 14:
                Bundle requireArguments6 = ((OperationSbpPreDetailsModule) source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments6, "fragment.requireArguments()");
                OperationIdHolder operationIdHolder = (OperationIdHolder) ViewUtils.readArgument(requireArguments6);
                AppUtils.checkProvidesReturn(operationIdHolder);
                return operationIdHolder;
            // Kind 15 and any unlisted kind land here and expect a JalriRexSubModule.
            default:
                // The id is read from the args on every call and then passed through
                // checkProvidesReturn like the other typed results.
                String str = ((JalriRexSubModule) source).getArgs().getSubScreenId();
                AppUtils.checkProvidesReturn(str);
                return str;
        }
    }
}
