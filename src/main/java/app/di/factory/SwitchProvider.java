/*
 * Dispatches on caseId with the same layout as SecondarySwitchProvider: caseId picks a branch, the
 * owner is that branch's module and the delegate supplies its input. Branches 1, 3, 4, 6, 15, 22,
 * 26 and the default treat the delegate's value as a ServiceFactory and return the API interface
 * it creates. Branch 0 reuses SecondarySwitchProvider.approvedCreditFragment for a graph-scoped
 * SelectionViewModel, branch 24 builds a new LoanRepaymentPresenter, and the others return the
 * delegate's value after null checks. Nothing is cached, and the default branch serves PinApi for
 * every caseId outside 0 to 28.
 */
package app.di.factory;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import com.idamobile.android.RaldeTo.R;

import app.credit.PaymentsApi;

import app.chat.ScreenViewModelProvider;

import accounts.AccountsModule;

import app.ui.repayment.LoanRepaymentPresenter;

import dagger.internal.Preconditions;

import androidx.navigation.fragment.NavHostFragment;

import app.encoding.proto.LazyFactory;

import core.AppModule;

import app.providers5.ServiceProvider;

import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;

import app.selection2.SelectionState;

import app.selection2.SelectionViewModel;

import app.livedata.ServiceFactory;

import app.biometrics.view.FragmentHolder;

import app.registration.api.RegistrationApi;

import app.confirmation.events.ConfirmationRepositoryImpl;

import confirmationapi.ConfirmationModule;

import biometrics.ui.MainBiometricsHolder;

import app.biometrics.BiometricsApi;

import app.injection.providers.NotificationHolder;

import app.messages.MessagesApi;

import common.AppUtils;

import app.chat.WebimSessionFactory;

import profile.ReceiptApi;

import app.sbp.data.AccountsRepositoryImpl;

import app.di3.AppDependencies;

import app.message.ErrorClassifier;

import pincode2.PinCodeAuthenticator;

import entry.pinsetup.EntryPinSetupArgs;

import app.ui.callbacks.GooglePayGatewayImpl;


import confirmation3.ConfirmationByCodeHolder;

import app.confirm2.ConfirmationCodeGatewayImpl;

import sign.data.SignRepositoryImpl;

import app.confirmation.entrypoint.ConfirmationEntryPointHolder;


import app.creditcard.step1.CreditCardStep1Holder;

import app.passport.api.PassportDataApi;

import app.service.CreditCardRequestStep3Holder;

import alnefen.EmploymentRepositoryImpl;

import app.provider.card.CreditCardRequestStep4Args;

import auth.data.AuthRepositoryImpl;

import solrenix.SolreNixHost;

import document.request.DocumentRequestSourceImpl;

import app.subscription.args.CtobSubscriptionFragmentHolder;

import app.creditdetails.source.CreditSourceImpl;

import bank.repository.BankListRepositoryImpl;

import banklist.ServiceModule;

import app.creditdetails.args.CreditDetailsArgsLazy;

import app.credit.CreditRepositoryImpl;

import app.creditdetails.args.CreditDetailsFragmentArgs;

import app.credit.PseudonymRepositoryImpl;

import app.creditdetails.args.CreditRenameArgs;

import repaymentmodule.ActivityListenerHolder;

import app.repayment.RepaymentDependencies;

import catalog.CatalogSourceImpl;

import app.inquiry.catalog.CatalogFragmentHolder;

import sbppull.SessionHolder;

import app.sbp.api.SbpPullDefaultsApi;

import app.mapping.ApiRequestSource;


import app.minerel.confirm.MinerelConfirmFormHolder;

import metomedata.MinerelConfirmImpl;

import pinapi.PinApi;

import app.provider4.PinFragmentHolder;

public final class SwitchProvider implements dagger.internal.Factory {

    /**
     * Fixed at construction; unlike in SecondarySwitchProvider, values outside 0 to 28 fall
     * through to PinApi rather than to a HistoryInteractor.
     */
    public final int caseId;
    /**
     * Cast per branch, so an owner of the wrong type surfaces as ClassCastException only when
     * get() runs.
     */
    public final Object owner;
    /**
     * Queried anew on each get(); in the ServiceFactory branches it yields the factory, not the
     * API that gets returned.
     */
    public final javax.inject.Provider delegate;

    /**
     * Performs no validation; owner, delegate and caseId are stored as given.
     */
    public SwitchProvider(Object owner, javax.inject.Provider delegate, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // As in SecondarySwitchProvider, each branch calls delegate.get() first and only then
        // null-checks the owner through getClass().
        switch (this.caseId) {
            case 0: {
                // Identical to SecondarySwitchProvider's case 0, so the two classes get the same
                // SelectionViewModel when their owners sit in the same approved-credit graph
                // entry.
                Object module = this.owner;
                DaggerViewModelFactory factory = (DaggerViewModelFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                return (SelectionState) new ViewModelProvider(NavHostFragment.findNavController(SecondarySwitchProvider.approvedCreditFragment(module)).getBackStackEntry(R.id.navigation_approved_credit_inner), factory).get(SelectionViewModel.class);
            }
            case 1: {
                // This owner type also backs SecondarySwitchProvider case 2, which binds
                // TransferGatewayImpl there; here the branch creates RegistrationApi.
                FragmentHolder module = (FragmentHolder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                RegistrationApi api = factory.create(RegistrationApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 2: {
                // Binds the app.confirmation.events ConfirmationRepositoryImpl, a different class
                // from the confirmation.data one in SecondarySwitchProvider case 9.
                ConfirmationModule module = (ConfirmationModule) this.owner;
                ConfirmationRepositoryImpl impl = (ConfirmationRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 3: {
                MainBiometricsHolder module = (MainBiometricsHolder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                BiometricsApi api = factory.create(BiometricsApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 4: {
                // Same owner type and same caseId 4 as in SecondarySwitchProvider, which binds
                // NotificationRepository there; a caseId alone does not identify a binding across
                // the two classes.
                NotificationHolder module = (NotificationHolder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                MessagesApi api = factory.create(MessagesApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 5: {
                chatmodule.ChatModule module = (chatmodule.ChatModule) this.owner;
                WebimSessionFactory impl = (WebimSessionFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 6: {
                // LazyFactory also owns branch 10, so one module type backs two bindings here that
                // differ only by caseId.
                LazyFactory module = (LazyFactory) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                // 'apiFactory' only labels the null-check message; the check behaves the same as
                // in the 'factory' branches.
                Intrinsics.checkNotNullParameter(factory, "apiFactory");
                ReceiptApi api = factory.create(ReceiptApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 7: {
                AccountsModule module = (AccountsModule) this.owner;
                AccountsRepositoryImpl impl = (AccountsRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 8: {
                AppDependencies module = (AppDependencies) this.owner;
                ErrorClassifier impl = (ErrorClassifier) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 9: {
                EntryPinSetupArgs module = (EntryPinSetupArgs) this.owner;
                PinCodeAuthenticator interactor = (PinCodeAuthenticator) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
            case 10: {
                LazyFactory module = (LazyFactory) this.owner;
                GooglePayGatewayImpl impl = (GooglePayGatewayImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 11: {
                // Uses this class's require overload for Scheduler, which runs the same
                // owner-then-value checks as the inline branches.
                AppModule module = (AppModule) this.owner;
                io.reactivex.rxjava3.core.Scheduler impl = (io.reactivex.rxjava3.core.Scheduler) delegate.get();
                require(module, impl);
                return impl;
            }
            case 12: {
                ConfirmationByCodeHolder module = (ConfirmationByCodeHolder) this.owner;
                ConfirmationCodeGatewayImpl impl = (ConfirmationCodeGatewayImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 13: {
                // AppModule also owns branch 11 here and branch 7 in SecondarySwitchProvider; this
                // branch checks inline rather than through require.
                AppModule module = (AppModule) this.owner;
                SignRepositoryImpl impl = (SignRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 14: {
                ConfirmationEntryPointHolder module = (ConfirmationEntryPointHolder) this.owner;
                // Fully qualified because app.sign.SignRepositoryImpl is a different class from
                // the sign.data SignRepositoryImpl imported for branch 13.
                app.sign.SignRepositoryImpl impl = (app.sign.SignRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 15: {
                // Same owner type as SecondarySwitchProvider case 10, which binds TokenRepository
                // there.
                CreditCardStep1Holder module = (CreditCardStep1Holder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                PassportDataApi api = factory.create(PassportDataApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 16: {
                CreditCardRequestStep3Holder module = (CreditCardRequestStep3Holder) this.owner;
                EmploymentRepositoryImpl repository = (EmploymentRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            case 17: {
                CreditCardRequestStep4Args module = (CreditCardRequestStep4Args) this.owner;
                AuthRepositoryImpl impl = (AuthRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 18: {
                // SolreNixHost also feeds SecondarySwitchProvider case 13's ViewModel; here the
                // host only passes the null check, and DocumentRequestSourceImpl is returned.
                SolreNixHost module = (SolreNixHost) this.owner;
                DocumentRequestSourceImpl impl = (DocumentRequestSourceImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 19: {
                CtobSubscriptionFragmentHolder module = (CtobSubscriptionFragmentHolder) this.owner;
                CreditSourceImpl impl = (CreditSourceImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 20: {
                ServiceModule module = (ServiceModule) this.owner;
                // The variable and label say interactor, but the value is a
                // BankListRepositoryImpl, returned unchanged.
                BankListRepositoryImpl interactor = (BankListRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
            case 21: {
                CreditDetailsArgsLazy module = (CreditDetailsArgsLazy) this.owner;
                CreditRepositoryImpl impl = (CreditRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 22: {
                CreditDetailsFragmentArgs module = (CreditDetailsFragmentArgs) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                PaymentsApi api = factory.create(PaymentsApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 23: {
                CreditRenameArgs module = (CreditRenameArgs) this.owner;
                PseudonymRepositoryImpl impl = (PseudonymRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 24: {
                // Builds a new presenter on every get() call from the owner's activityListener
                // field and the delegate's RepaymentDependencies. There is no explicit null check,
                // so a null owner throws NullPointerException at the field read, and a null
                // listener or null dependencies value reaches the constructor as is.
                return new LoanRepaymentPresenter(((ActivityListenerHolder) this.owner).activityListener, (RepaymentDependencies) delegate.get());
            }
            case 25: {
                CatalogFragmentHolder module = (CatalogFragmentHolder) this.owner;
                CatalogSourceImpl impl = (CatalogSourceImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 26: {
                SessionHolder module = (SessionHolder) this.owner;
                // SessionHolder also owns SecondarySwitchProvider case 19, which binds the
                // matching interactor.
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                SbpPullDefaultsApi api = factory.create(SbpPullDefaultsApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 27: {
                AppUtils module = (AppUtils) this.owner;
                // createWithCase27 builds this branch, so its provider must yield an
                // ApiRequestSource.
                ApiRequestSource impl = (ApiRequestSource) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 28: {
                MinerelConfirmFormHolder module = (MinerelConfirmFormHolder) this.owner;
                MinerelConfirmImpl impl = (MinerelConfirmImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            default: {
                // Reached for caseId 29, -5 or any value outside 0 to 28; PinFragmentHolder also
                // owns SecondarySwitchProvider case 25, which binds PinRepositoryImpl.
                PinFragmentHolder module = (PinFragmentHolder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                PinApi api = factory.create(PinApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
        }
    }

    /**
     * Case 11 expects an AppModule owner and a delegate yielding the main-thread Scheduler.
     */
    public static SwitchProvider createWithCase11(AppModule c4, ServiceProvider prev) {
        // The ServiceProvider has to be a javax.inject.Provider to fit the constructor; its value
        // is cast to Scheduler only when get() runs.
        return new SwitchProvider(c4, prev, 11);
    }
    /**
     * The parameter fileStorage holds branch 11's Scheduler; getClass() throws
     * NullPointerException for a null AppModule before the Scheduler is checked.
     */
    public static void require(AppModule aT, io.reactivex.rxjava3.core.Scheduler fileStorage) {
        aT.getClass();
        Intrinsics.checkNotNullParameter(fileStorage, "impl");
    }
    /**
     * Builds branch 7 with an AccountsModule owner and a ScreenViewModelProvider that must yield
     * an AccountsRepositoryImpl.
     */
    public static SwitchProvider createWithCase7(AccountsModule ascendMode, ScreenViewModelProvider fullscreen) {
        return new SwitchProvider(ascendMode, fullscreen, 7);
    }
    /**
     * Builds branch 27 with an AppUtils owner; the provider is not checked until get() runs.
     */
    public static SwitchProvider createWithCase27(AppUtils currencyRate, javax.inject.Provider lazy) {
        return new SwitchProvider(currencyRate, lazy, 27);
    }
}
