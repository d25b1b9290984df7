/*
 * A single Dagger factory class serves many unrelated bindings. classId picks a branch in get(),
 * and source is cast to the holder type that branch expects, so the pair must match or a
 * ClassCastException follows. Most branches read a fragment's arguments through ViewUtils and fail
 * fast on missing values through requireArguments or Preconditions. Others return a fragment, a
 * string resource, a router singleton or a shared view model. Cases 3 and 8 go through provideInt,
 * and any classId outside 0 to 16 falls to the LoginSession branch.
 */
package app.fragment.host;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import drarenex.ConditionDetailsFragmentRef;
import drarenex.RouterFactory;

import app.confirm.model.SignServiceInfo;

import app.counter.Counter;

import app.credit2.CreditId;
import app.credit2.CreditProduct;

import app.creditdetails.args.CreditDetailsArgsLazy;
import app.creditdetails.args.CreditRenameArgs;

import app.creditinfo.ui.CreditArgs;
import app.creditinfo.ui.RenameCreditArgs;

import app.di.providers5.RegistrationEnterPassHolder;

import app.di.providers6.VelreLixFragmentHolder;

import app.di4.DiFragmentHolder;

import app.fragmentargs.CreditRequestStep0Bindings;

import app.message.TransferTemplate;

import app.models.ItemRange;
import app.models.LoginSession;

import app.offer.model.OfferParams;

import app.personal.offers.FavoritesFragment;

import app.preapproved.holder.PreApprovedFirstFormHolder;

import app.providers2.CreditCardStep2Host;

import app.providers3.SbpMainFragmentHolder;

import address2.Token;

import arguments.ViewUtils;

import com.idamobile.android.RaldeTo.R;

import confirmation5.ConfirmationFragmentHolder;

import confirmation6.SourceConfirmationInfo;

import confirmation.wiring.ConfirmationRequest;

import credit.docs.ProvideDocsSubScreenArgs;

import dependency.FragmentDependencies;

import kotlin.jvm.internal.Intrinsics;

import idargs.IdArgs;

import idholder.IdArgsFragmentHolder;

import registrationconfirm.RegistrationConfirmFragmentHolder;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.CreditApplicationProvideDocsViewModel;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel;

import app.pinlogin.PinLoginModule;

import tokens.TokenHolder;

import dagger.internal.Preconditions;

import androidx.navigation.fragment.NavHostFragment;

public final class FragmentArgumentProvider implements dagger.internal.Factory {
    // Selects which of the merged providers this instance stands for.
    public final int classId;
    /**
     * The holder object; its runtime type must match the branch that classId selects.
     */
    public final Object source;

    public FragmentArgumentProvider(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    /**
     * Reached from get() only for classId 3 and 8. This switch has no case 8, so classId 8 goes to
     * the default branch and reads IdArgs.
     */
    public final Integer provideInt() {
        switch (this.classId) {
            case 3:
                VelreLixFragmentHolder velreLixFragmentHolder = (VelreLixFragmentHolder) this.source;
                // Only a null check on the holder; the returned 5 does not depend on it.
                velreLixFragmentHolder.getClass();
                return 5;
            default:
                IdArgsFragmentHolder fragmentHolder = (IdArgsFragmentHolder) this.source;
                IdArgs idArgs = (IdArgs) ViewUtils.fromBundleOrNull(fragmentHolder.fragment.getArguments());
                // Example: when fromBundleOrNull yields no IdArgs, the result is 0 instead of an
                // exception.
                return idArgs != null ? idArgs.id : 0;
        }
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                Fragment provideFragment = ((FragmentHolder) this.source).fragment;
                // checkNotNullFromProvides throws NullPointerException when the value is null, so
                // this binding never yields null.
                Preconditions.checkNotNullFromProvides(provideFragment);
                return provideFragment;
            case 1:
                PinLoginModule pinLoginModule = (PinLoginModule) this.source;
                // The Intrinsics call rejects a null string from getString with a
                // NullPointerException.
                String string = pinLoginModule.fragment.getString(R.string.canel_biometric_auth_skip);
                Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.str…anel_biometric_auth_skip)");
                return string;
            case 2:
                SourceConfirmationInfo sourceConfirmationInfo = ((ConfirmationRequest) this.source).getConfirmationInfo();
                Preconditions.checkNotNullFromProvides(sourceConfirmationInfo);
                return sourceConfirmationInfo;
            case 3:
                return provideInt();
            case 4:
                ConfirmationFragmentHolder confirmationFragmentHolder = (ConfirmationFragmentHolder) this.source;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments.
                Bundle requireArguments = confirmationFragmentHolder.fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "fragment.requireArguments()");
                SignServiceInfo signServiceInfo = (SignServiceInfo) ViewUtils.fromBundle(requireArguments);
                Preconditions.checkNotNullFromProvides(signServiceInfo);
                return signServiceInfo;
            case 5:
                Object args = ViewUtils.fromBundleOrNull(((CreditCardStep2Host) this.source).fragment.getArguments());
                // Missing arguments throw IllegalArgumentException here instead of returning null.
                if (args != null) {
                    return (Token) args;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 6:
                // A new CreditId is built on every call from the creditId inside the credit args.
                return new CreditId(((CreditArgs) ((CreditDetailsArgsLazy) this.source).args.getValue()).creditId);
            case 7:
                CreditProduct creditProduct = ((RenameCreditArgs) ((CreditRenameArgs) this.source).args.getValue()).creditInfo;
                Preconditions.checkNotNullFromProvides(creditProduct);
                return creditProduct;
            case 8:
                return provideInt();
            case 9:
                ConditionDetailsFragmentRef conditionDetailsFragmentRef = (ConditionDetailsFragmentRef) this.source;
                // The holder is only null-checked; the result is the shared
                // RouterFactory.INSTANCE.
                conditionDetailsFragmentRef.getClass();
                RouterFactory routerFactory = RouterFactory.INSTANCE;
                Preconditions.checkNotNullFromProvides(routerFactory);
                return routerFactory;
            case 10:
                DiFragmentHolder diFragmentHolder = (DiFragmentHolder) this.source;
                Bundle requireArguments2 = diFragmentHolder.fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments2, "fragment.requireArguments()");
                Counter counter = (Counter) ViewUtils.fromBundle(requireArguments2);
                Preconditions.checkNotNullFromProvides(counter);
                return counter;
            case 11:
                ProvideDocsSubScreenArgs provideDocsSubScreenArgs = (ProvideDocsSubScreenArgs) this.source;
                // The view model is scoped to the navigation_credit_application_provide_docs
                // back-stack entry, so screens inside that graph share one instance.
                // getBackStackEntry throws IllegalArgumentException when that destination is not
                // on the back stack.
                return (WizardViewModel) new ViewModelProvider(NavHostFragment.findNavController(provideDocsSubScreenArgs.fragment)
                        .getBackStackEntry(R.id.navigation_credit_application_provide_docs)).get(CreditApplicationProvideDocsViewModel.class);
            case 12:
                TokenHolder tokenHolder = ((CreditRequestStep0Bindings) this.source).args;
                // No precondition is applied here, so missing args give a null token.
                return tokenHolder != null ? tokenHolder.token : null;
            case 13:
                FragmentDependencies fragmentDependencies = (FragmentDependencies) this.source;
                FavoritesFragment provideFragment2 = fragmentDependencies.fragment;
                Preconditions.checkNotNullFromProvides(provideFragment2);
                return provideFragment2;
            case 14:
                BaseBundle arguments = ((SbpMainFragmentHolder) this.source).fragment.getArguments();
                // Reads the "TEMPLATE_TRANSFER_BY_PHONE" key directly and gives null when there
                // are no arguments or the key is absent.
                return (TransferTemplate) (arguments != null ? arguments.get("TEMPLATE_TRANSFER_BY_PHONE") : null);
            case 15:
                Bundle requireArguments3 = ((PreApprovedFirstFormHolder) this.source).fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments3, "fragment.requireArguments()");
                OfferParams offerParams = (OfferParams) ViewUtils.fromBundle(requireArguments3);
                Preconditions.checkNotNullFromProvides(offerParams);
                return offerParams;
            case 16:
                RegistrationConfirmFragmentHolder registrationConfirmFragmentHolder = (RegistrationConfirmFragmentHolder) this.source;
                Bundle requireArguments4 = registrationConfirmFragmentHolder.fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments4, "fragment.requireArguments()");
                // Like cases 10 and 15, this reads its value from required arguments and rejects a
                // null result.
                ItemRange itemRange = (ItemRange) ViewUtils.fromBundle(requireArguments4);
                Preconditions.checkNotNullFromProvides(itemRange);
                return itemRange;
            default:
                // This branch catches every classId not listed above, not only 17.
                RegistrationEnterPassHolder registrationEnterPassHolder = (RegistrationEnterPassHolder) this.source;
                Bundle requireArguments5 = registrationEnterPassHolder.fragment.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments5, "fragment.requireArguments()");
                LoginSession loginSession = (LoginSession) ViewUtils.fromBundle(requireArguments5);
                Preconditions.checkNotNullFromProvides(loginSession);
                return loginSession;
        }
    }
}
