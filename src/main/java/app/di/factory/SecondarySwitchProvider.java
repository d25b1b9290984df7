/*
 * Hands out one of 29 numbered module bindings, plus a fallback, from a single Provider class. The
 * int caseId fixed at construction picks a branch of get(), the owner is the module instance for
 * that branch, and the delegate supplies the raw dependency. Most branches take the delegate's
 * value, null-check the owner and the value, and return the value under its binding type. Branches
 * 8, 11, 18, 20 and 24 instead treat the delegate's value as a ServiceFactory and return the API
 * interface it creates, while branches 0 and 13 build ViewModels scoped to a navigation graph.
 * Branch 17 and every unmatched caseId go through provideImpl for a HistoryInteractor, and the
 * class caches nothing, so each get() asks the delegate again.
 */
package app.di.factory;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import com.idamobile.android.RaldeTo.R;

import app.solrenix.ArgsLoader;

import solrenix.SolreNixHost;

import app.solrenix.model.SolreNixArgsProvider;

import app.solrenix.model.SolreNixViewModel;

import app.di.providers.ProviderSwitch;

import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;

import app.livedata.SourceViewModelFactory;

import app.livedata.ServiceFactory;

import app.credit.RestructuringApi;

import app.creditdetails.args.RestructuringFragmentArgs;

import app.creditdetails.args.RestructuringArgsHolder;

import dagger.internal.Preconditions;

import androidx.navigation.fragment.NavHostFragment;

import app.selection2.SelectionState;

import app.selection2.SelectionViewModel;

import holders.ProviderHolder;

import holdersimpl.ProviderFactoryImpl;

import app.biometrics.view.FragmentHolder;

import app.transfers.data.TransferGatewayImpl;

import app.cashback.view.CashbackListHolder;

import app.cashback2.CashbackRepositoryImpl;

import app.injection.providers.NotificationHolder;

import app.notification.NotificationRepository;

import gateway.GatewayHolder;

import gatewayimpl.GatewayImpl;

import app.pinlogin.PinLoginModule;

import pinlogininteractor.PinLoginInteractor;

import core.AppModule;

import components.ComponentImpl;

import app.providers5.ServiceProvider;

import views.ViewUtils;

import viewsapi.ViewUtilsApi;

import app.provider.account.CreditCardRequestStep0Args;


import app.creditcard.step1.CreditCardStep1Holder;

import app.sbp.token.TokenRepository;

import app.providers2.CreditCardStep2Host;

import cardstatement.CardStatementApi;

import app.core.di.CreditCardStep5Holder;

import creditcardstep5data.CreditCardStep5RepositoryImpl;

import addresssuggestion.AddressSuggestionHolder;

import addresssuggestiondata.AddressSuggestionGatewayImpl;

import products.ProductSourceHolder;

import products2.ProductSourceImpl;

import app.common.ActivityHelper;

import activityservice.ActivityServiceImpl;

import history.HistoryInteractor;

import history.HistoryInteractorImpl;

import historymodule.HistoryHolder;

import sbppull.SessionHolder;

import sbppulldata.SbpPullDefaultsInteractorImpl;

import providerswitch.ProviderSwitchHolder;

import providerswitchapi.ProviderSwitchApi;

import feature.FeedRepository;

import service.ServiceHolder;

import servicedata.ServiceGatewayImpl;

import config.ConfigHolder;

import configinteractor.ConfigInteractor;

import operation.OperationHolder;

import app.operation.api.OperationsApi;

import app.provider4.PinFragmentHolder;

import pindata.PinRepositoryImpl;

import cataloghost.CatalogHolder;

import catalogimpl.CatalogRepositoryImpl;

import cashback.CashbackHolder;

import cashbackitems.CashbackItemRepositoryImpl;

import receipt.ReceiptHolder;

import receiptinteractor.ReceiptInteractor;

public final class SecondarySwitchProvider implements dagger.internal.Factory {

    /**
     * Branch selector for both get() and provideImpl(): values 0 to 28 have their own branches in
     * get(), and any other value ends in provideImpl's HistoryHolder branch.
     */
    public final int caseId;
    /**
     * Each branch casts this to its own module type, so an owner that does not match the caseId
     * throws ClassCastException on the first get(), not at construction.
     */
    public final Object owner;
    /**
     * Invoked on every get() call, so the delegate's own scoping decides whether the same instance
     * comes back each time.
     */
    public final javax.inject.Provider delegate;

    /**
     * Stores the arguments unchecked; a null owner or delegate, or an unsupported caseId, only
     * shows when get() runs.
     */
    public SecondarySwitchProvider(Object owner, javax.inject.Provider delegate, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Every branch calls delegate.get() before the owner's getClass(), so the delegate is
        // provisioned even when the owner turns out to be null; getClass() serves only as that
        // null check, and its result is unused.
        switch (this.caseId) {
            case 0: {
                // The owner stays an Object because approvedCreditFragment accepts either of two
                // holder types and does the cast itself.
                Object module = this.owner;
                DaggerViewModelFactory factory = (DaggerViewModelFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                // getBackStackEntry throws IllegalArgumentException unless the approved-credit
                // inner graph is on the back stack; scoping to that entry lets every screen inside
                // the graph get one SelectionViewModel instance, which lives until the entry is
                // destroyed.
                return (SelectionState) new ViewModelProvider(NavHostFragment.findNavController(approvedCreditFragment(module)).getBackStackEntry(R.id.navigation_approved_credit_inner), factory).get(SelectionViewModel.class);
            }
            case 1: {
                // The owner contributes only the null check here; the ProviderFactoryImpl from the
                // delegate is bound unchanged, as in most branches below.
                ProviderHolder module = (ProviderHolder) this.owner;
                ProviderFactoryImpl impl = (ProviderFactoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 2: {
                // This is app.biometrics.view.FragmentHolder; branch 21 uses another class with
                // the same simple name, hence its fully qualified cast.
                FragmentHolder module = (FragmentHolder) this.owner;
                TransferGatewayImpl impl = (TransferGatewayImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 3: {
                CashbackListHolder module = (CashbackListHolder) this.owner;
                CashbackRepositoryImpl impl = (CashbackRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 4: {
                // NotificationHolder also owns SwitchProvider's case 4, which yields MessagesApi,
                // so the same caseId gives different bindings in the two classes.
                NotificationHolder module = (NotificationHolder) this.owner;
                NotificationRepository impl = (NotificationRepository) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 5: {
                GatewayHolder module = (GatewayHolder) this.owner;
                GatewayImpl gateway = (GatewayImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(gateway, "gateway");
                return gateway;
            }
            case 6: {
                PinLoginModule module = (PinLoginModule) this.owner;
                PinLoginInteractor interactor = (PinLoginInteractor) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
            case 7: {
                // The two null checks sit in the static require helper instead of inline, with the
                // same effect and order.
                AppModule module = (AppModule) this.owner;
                ComponentImpl impl = (ComponentImpl) delegate.get();
                require(module, impl);
                return impl;
            }
            case 8: {
                ViewUtils module = (ViewUtils) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                // The delegate's value is the factory, not the bound object: the branch returns
                // what create builds for the ViewUtilsApi interface, and a null from create throws
                // NullPointerException in checkNotNullFromProvides.
                ViewUtilsApi api = factory.create(ViewUtilsApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 9: {
                // This ConfirmationRepositoryImpl is the confirmation.data class, not the
                // app.confirmation.events one that SwitchProvider case 2 binds.
                CreditCardRequestStep0Args module = (CreditCardRequestStep0Args) this.owner;
                // The step 0 screen's graph: the product API's repository (transfers ViewModelFactory 6) as
                // the ConfirmationRepository that SwitchingProvider 9's ProductRepositoryImpl takes.
                confirmation.data.ConfirmationRepositoryImpl repository = (confirmation.data.ConfirmationRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            case 10: {
                // The same owner type backs SwitchProvider case 15, which builds PassportDataApi.
                CreditCardStep1Holder module = (CreditCardStep1Holder) this.owner;
                TokenRepository repository = (TokenRepository) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            case 11: {
                CreditCardStep2Host module = (CreditCardStep2Host) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                // The label 'apiFactory' differs from the 'factory' used by the other
                // ServiceFactory branches; only the error message changes.
                Intrinsics.checkNotNullParameter(factory, "apiFactory");
                CardStatementApi api = factory.create(CardStatementApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 12: {
                CreditCardStep5Holder module = (CreditCardStep5Holder) this.owner;
                CreditCardStep5RepositoryImpl impl = (CreditCardStep5RepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Unlike branch 0, this ViewModel goes through resolveSolreNix, which adds an
            // ArgsLoader built on the host.
            case 13: {
                // The delegate must yield a ViewModelFactory; owner must be a SolreNixHost.
                return resolveSolreNix((SolreNixHost) this.owner, (DaggerViewModelFactory) delegate.get());
            }
            case 14: {
                AddressSuggestionHolder module = (AddressSuggestionHolder) this.owner;
                AddressSuggestionGatewayImpl impl = (AddressSuggestionGatewayImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 15: {
                ProductSourceHolder module = (ProductSourceHolder) this.owner;
                ProductSourceImpl impl = (ProductSourceImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 16: {
                ActivityHelper module = (ActivityHelper) this.owner;
                ActivityServiceImpl impl = (ActivityServiceImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 17: {
                // Delegates to provideImpl, which switches on caseId again and takes its case 17
                // branch with a RestructuringArgsHolder owner.
                return provideImpl();
            }
            case 18: {
                // RestructuringFragmentArgs is a different owner type from branch 17's
                // RestructuringArgsHolder.
                RestructuringFragmentArgs module = (RestructuringFragmentArgs) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                RestructuringApi api = factory.create(RestructuringApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 19: {
                // SessionHolder also owns SwitchProvider case 26, which creates SbpPullDefaultsApi
                // from a ServiceFactory; here the delegate yields the interactor directly.
                SessionHolder module = (SessionHolder) this.owner;
                SbpPullDefaultsInteractorImpl impl = (SbpPullDefaultsInteractorImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 20: {
                ProviderSwitchHolder module = (ProviderSwitchHolder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                ProviderSwitchApi api = factory.create(ProviderSwitchApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 21: {
                // Fully qualified because the imported simple name FragmentHolder already means
                // the app.biometrics.view class.
                app.fragments.FragmentHolder module = (app.fragments.FragmentHolder) this.owner;
                FeedRepository impl = (FeedRepository) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 22: {
                ServiceHolder module = (ServiceHolder) this.owner;
                ServiceGatewayImpl impl = (ServiceGatewayImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 23: {
                ConfigHolder module = (ConfigHolder) this.owner;
                ConfigInteractor interactor = (ConfigInteractor) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
            case 24: {
                OperationHolder module = (OperationHolder) this.owner;
                ServiceFactory factory = (ServiceFactory) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                OperationsApi api = factory.create(OperationsApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 25: {
                // PinFragmentHolder also owns SwitchProvider's default branch, which builds
                // PinApi.
                PinFragmentHolder module = (PinFragmentHolder) this.owner;
                PinRepositoryImpl repository = (PinRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            case 26: {
                CatalogHolder module = (CatalogHolder) this.owner;
                CatalogRepositoryImpl impl = (CatalogRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 27: {
                // Distinct from branch 3's CashbackListHolder; each of the two binds its own
                // repository class.
                CashbackHolder module = (CashbackHolder) this.owner;
                CashbackItemRepositoryImpl impl = (CashbackItemRepositoryImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 28: {
                ReceiptHolder module = (ReceiptHolder) this.owner;
                ReceiptInteractor interactor = (ReceiptInteractor) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
            default: {
                // Any caseId outside 0 to 28, for example 29 or -1, lands here and then in
                // provideImpl's default branch, so it needs a HistoryHolder owner and a delegate
                // that yields a HistoryInteractorImpl.
                return provideImpl();
            }
        }
    }

    /**
     * Builds branch 16; the ProviderSwitch must yield an ActivityServiceImpl, or the cast throws
     * when get() runs.
     */
    public static SecondarySwitchProvider createWithCase16(ActivityHelper restructuringArgs, ProviderSwitch providerSwitch) {
        return new SecondarySwitchProvider(restructuringArgs, providerSwitch, 16);
    }

    /**
     * Builds branch 7; the ServiceProvider must yield a ComponentImpl, which is only checked when
     * get() runs.
     */
    public static SecondarySwitchProvider createWithCase7(AppModule ascendMode, ServiceProvider elementRepository) {
        return new SecondarySwitchProvider(ascendMode, elementRepository, 7);
    }

    /**
     * Builds branch 8, where the provider must yield a ServiceFactory able to create ViewUtilsApi.
     */
    public static SecondarySwitchProvider createWithCase8(ViewUtils pinLoginDialog, javax.inject.Provider provider) {
        return new SecondarySwitchProvider(pinLoginDialog, provider, 8);
    }
    /**
     * Gets the SolreNixViewModel scoped to the credit-doc-sign graph's back stack entry, so
     * screens in that graph share one instance. It passes the injected factory together with an
     * ArgsLoader built on the host to SourceViewModelFactory. getBackStackEntry throws
     * IllegalArgumentException if that graph is not on the back stack of the host's fragment.
     */
    public static SolreNixArgsProvider resolveSolreNix(SolreNixHost solreNixHost, DaggerViewModelFactory viewModelFactory) {
        // The host is null-checked before its fragment field is read.
        solreNixHost.getClass();
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        return new ViewModelProvider(NavHostFragment.findNavController(solreNixHost.fragment).getBackStackEntry(R.id.navigation_credit_doc_sign), new SourceViewModelFactory(viewModelFactory, new ArgsLoader(solreNixHost))).get(SolreNixViewModel.class);
    }
    /**
     * The fragment whose approved credit graph case 0 (and SwitchProvider case 0) scope the shared
     * selection to: the details screen and its subsection screen both come there, each with its own
     * holder.
     */
    public static androidx.fragment.app.Fragment approvedCreditFragment(Object module) {
        // Any owner that is not a ZenlaRelDetailsHolder is cast to ZenlaRelSubsectionHolder, so a
        // third type throws ClassCastException; a null owner fails instanceof, passes the cast and
        // then throws NullPointerException at getFragment().
        return module instanceof ZenlaRelDetailsHolder ? ((ZenlaRelDetailsHolder) module).getFragment() : ((ZenlaRelSubsectionHolder) module).getFragment();
    }
    /**
     * Performs the same two checks the inline branches do: getClass() throws NullPointerException
     * for a null AppModule, and then the ComponentImpl is checked.
     */
    public static void require(AppModule aT, ComponentImpl componentImpl) {
        aT.getClass();
        Intrinsics.checkNotNullParameter(componentImpl, "impl");
    }
    /**
     * Called from get() for caseId 17 and for get()'s default branch; a direct call with another
     * caseId, for example 3, falls to the default branch and throws ClassCastException unless the
     * owner is a HistoryHolder.
     */
    public final HistoryInteractor provideImpl() {
        switch (this.caseId) {
            case 17: {
                // Both branches return a HistoryInteractorImpl under the HistoryInteractor type
                // and differ only in the owner type they expect.
                RestructuringArgsHolder restructuringArgs = (RestructuringArgsHolder) this.owner;
                HistoryInteractorImpl impl = (HistoryInteractorImpl) delegate.get();
                restructuringArgs.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            default: {
                HistoryHolder module = (HistoryHolder) this.owner;
                HistoryInteractorImpl interactor = (HistoryInteractorImpl) delegate.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
        }
    }
}
