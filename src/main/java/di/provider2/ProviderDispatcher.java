/*
 * Serves one of 29 numbered bindings, or a default one, through a single javax.inject.Provider,
 * with the branch fixed by an integer index at construction. Each get() casts the stored owner to
 * the module type for that index, reads the upstream provider once and casts its value. It then
 * checks module and value for null and returns either the value unchanged or, in the
 * ServiceFactory branches, an API interface created from it. Index 7 alone runs its checks through
 * validateCardsImpl. Any index outside 0 to 28 takes the deposits default, so owner, provider and
 * index must be chosen together or get() throws ClassCastException.
 */
package di.provider2;

import accounts.AccountDetailsModule;
import accounts.AccountsModule;

import accountsdata.AccountDetailsImpl;
import personal.AccountsApi;

import alerts.AlertsModule;

import alertsdata.AlertsImpl;

import bonus.BonusModule;

import bonusdata.BonusImpl;

import cards.CardsModule;

import cardsdata.CardsImpl;

import cardsdomain.CardsInteractor;

import cardswiring.CardsImplProvider;

import catalog.CatalogModule;

import catalogdata.CatalogImpl;

import common.CommonApi;

import deposits.DepositsModule;

import personal.DepositsApi;

import documents.DocumentsModule;

import documentsdata.DocumentsImpl;

import feed.FeedModule;

import feeddata.FeedImpl;

import history.HistoryModule;

import app.providers6.AddToWalletFeature;

import inbox.InboxModule;

import inboxdata.InboxImpl;

import limits.LimitsModule;

import telbevel.LimitsImpl;

import loyalty.LoyaltyModule;

import loyaltyapi.LoyaltyApi;

import messages.MessagesModule;

import app.di2.ZallaDexPresenterImpl;

import app.livedata.ServiceFactory;

import news.NewsModule;

import rates.repository.NewsRepository;

import kotlin.jvm.internal.Intrinsics;

import offers.OffersModule;

import app.offers.api.OffersApi;

import organization.OrganizationModule;

import organizationdata.OrganizationImpl;

import payments.PaymentsModule;

import app.creditdetails.provider.CreditProviderImpl;

import rates.RatesModule;

import ratesdata.RatesImpl;

import requests.RequestsModule;

import requestsdata.RequestsRepository;

import rewards.RewardsModule;

import pininteractor.PinInteractor;

import security.SecurityModule;

import securitydata.SecurityImpl;

import support.SupportModule;

import supportapi.SupportApi;

import supportdata.SupportImpl;

import supportwiring.SupportImplProvider;

import tariffs.TariffsModule;

import home.widgets.HomeWidgetsRepositoryImpl;

import templates.TemplatesModule;

import templatesdata.TemplatesImpl;

import transfers.TransfersModule;

import transfersdomain.TransfersInteractor;

import app.util3.AppUtils;

import wallet.WalletModule;

import walletdata.WalletImpl;

/**
 * Provider that serves one of several module bindings, selected by the binding index.
 */
public final class ProviderDispatcher implements javax.inject.Provider {
    /**
     * Read on every get() and never changed. The static factories fix it at 19 or 7; other values
     * come from direct constructor calls.
     */
    public final int providerId;
    /**
     * Module object, cast inside the selected branch. A null owner passes that cast and fails only
     * at getClass(), after the upstream provider has already been read.
     */
    public final Object owner;
    /**
     * Upstream dependency read once per get() call; its value is cast to the type the selected
     * branch needs (an ServiceFactory, an implementation, an interactor or a repository).
     */
    public final javax.inject.Provider provider;

    /**
     * Stores the three values as given, with no checks, so a wrong index or type pairing shows up
     * only when get() runs.
     */
    public ProviderDispatcher(Object owner, javax.inject.Provider provider, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
        this.provider = provider;
    }

    /**
     * Index 19 returns the SupportImpl itself; index 12 builds SupportApi from an ServiceFactory
     * instead, so the two support factories are not interchangeable.
     */
    public static ProviderDispatcher createSupportImplProvider(SupportModule module, SupportImplProvider implProvider) {
        return new ProviderDispatcher(module, implProvider, 19);
    }

    /**
     * Index 7 casts implProvider's value to CardsImpl and checks it through validateCardsImpl.
     * Index 6, also owned by a CardsModule, expects a CardsInteractor, so this provider used at 6
     * would throw ClassCastException.
     */
    public static ProviderDispatcher createCardsImplProvider(CardsModule module, CardsImplProvider implProvider) {
        return new ProviderDispatcher(module, implProvider, 7);
    }

    /**
     * Runs the two null checks that the other branches inline: getClass() on the module, then the
     * Intrinsics check with the label impl. It returns nothing, so case 7 returns impl itself
     * after the call.
     */
    public static void validateCardsImpl(CardsModule module, CardsImpl impl) {
        module.getClass();
        Intrinsics.checkNotNullParameter(impl, "impl");
    }

    @Override
    public final Object get() {
        // Branches take one of two shapes. Pass-through branches return the value after null
        // checks. Creation branches have a ServiceFactory build the interface and pass it to
        // AppUtils.checkProvidesReturn; these are cases 0, 3, 12, 18, 20 and the default.
        switch (this.providerId) {
            case 0:
                {
                    CommonModule module = (CommonModule) this.owner;
                    // Example: with a CommonModule owner and a provider that yields a
                    // ServiceFactory, get() returns factory.create(CommonApi.class). A provider
                    // that yields anything else throws ClassCastException at this cast.
                    ServiceFactory factory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    CommonApi api = factory.create(CommonApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 1:
                {
                    AlertsModule module = (AlertsModule) this.owner;
                    // Pass-through branch: the provider's AlertsImpl instance itself is returned,
                    // not wrapped.
                    AlertsImpl impl = (AlertsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 2:
                {
                    BonusModule module = (BonusModule) this.owner;
                    BonusImpl impl = (BonusImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 3:
                {
                    OffersModule module = (OffersModule) this.owner;
                    // The label apiFactory, rather than factory, only changes the message of a
                    // null failure.
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    OffersApi api = apiFactory.create(OffersApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 4:
                {
                    FeedModule module = (FeedModule) this.owner;
                    FeedImpl impl = (FeedImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 5:
                {
                    LimitsModule module = (LimitsModule) this.owner;
                    LimitsImpl impl = (LimitsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 6:
                {
                    CardsModule module = (CardsModule) this.owner;
                    // CardsModule also owns case 7. Here the provider must yield a CardsInteractor
                    // rather than a CardsImpl.
                    CardsInteractor interactor = (CardsInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 7:
                {
                    CardsModule module = (CardsModule) this.owner;
                    CardsImpl impl = (CardsImpl) this.provider.get();
                    // These are the same null checks as the inline branches, gathered in
                    // validateCardsImpl; the module check still comes after the provider read.
                    validateCardsImpl(module, impl);
                    return impl;
                }
            case 8:
                {
                    WalletModule module = (WalletModule) this.owner;
                    WalletImpl impl = (WalletImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 9:
                {
                    HistoryModule module = (HistoryModule) this.owner;
                    // A HistoryModule owner pairs with an AddToWalletFeature value only in this
                    // case, so both must be supplied together for index 9.
                    AddToWalletFeature impl = (AddToWalletFeature) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 10:
                {
                    MessagesModule module = (MessagesModule) this.owner;
                    // MessagesModule pairs with ZallaDexPresenterImpl here. The value is checked
                    // under the label impl and returned unchanged.
                    ZallaDexPresenterImpl impl = (ZallaDexPresenterImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 11:
                {
                    NewsModule module = (NewsModule) this.owner;
                    // Repository branch, returned as is like the impl branches; only the
                    // null-failure label differs.
                    NewsRepository repository = (NewsRepository) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 12:
                {
                    SupportModule module = (SupportModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    SupportApi api = apiFactory.create(SupportApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 13:
                {
                    InboxModule module = (InboxModule) this.owner;
                    InboxImpl impl = (InboxImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 14:
                {
                    PaymentsModule module = (PaymentsModule) this.owner;
                    // The local is named interactor though its type is CreditProviderImpl, and
                    // interactor is also the label passed to Intrinsics.
                    CreditProviderImpl interactor = (CreditProviderImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 15:
                {
                    TransfersModule module = (TransfersModule) this.owner;
                    TransfersInteractor interactor = (TransfersInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 16:
                {
                    RatesModule module = (RatesModule) this.owner;
                    RatesImpl impl = (RatesImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 17:
                {
                    OrganizationModule module = (OrganizationModule) this.owner;
                    // OrganizationModule pairs with OrganizationImpl here.
                    // ModuleProviderDispatcher's OrganizationModule branch instead builds an API
                    // from a Retrofit instance.
                    OrganizationImpl impl = (OrganizationImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 18:
                {
                    LoyaltyModule module = (LoyaltyModule) this.owner;
                    ServiceFactory factory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    // These are the same creation steps as case 0, with LoyaltyModule as the owner
                    // and LoyaltyApi as the created interface.
                    LoyaltyApi api = factory.create(LoyaltyApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 19:
                {
                    SupportModule module = (SupportModule) this.owner;
                    SupportImpl impl = (SupportImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 20:
                {
                    AccountsModule module = (AccountsModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    // AccountsModule's branch here creates AccountsApi. The other dispatcher's
                    // AccountsModule branch returns an AccountsImpl unchanged, so each provider
                    // must feed its own dispatcher.
                    AccountsApi api = apiFactory.create(AccountsApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 21:
                {
                    AccountDetailsModule module = (AccountDetailsModule) this.owner;
                    AccountDetailsImpl impl = (AccountDetailsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 22:
                {
                    CatalogModule module = (CatalogModule) this.owner;
                    CatalogImpl impl = (CatalogImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 23:
                {
                    DocumentsModule module = (DocumentsModule) this.owner;
                    DocumentsImpl impl = (DocumentsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 24:
                {
                    TariffsModule module = (TariffsModule) this.owner;
                    // TariffsModule pairs with HomeWidgetsRepositoryImpl. The value is checked
                    // under the label impl and returned as is.
                    HomeWidgetsRepositoryImpl impl = (HomeWidgetsRepositoryImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 25:
                {
                    RequestsModule module = (RequestsModule) this.owner;
                    RequestsRepository repository = (RequestsRepository) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 26:
                {
                    RewardsModule module = (RewardsModule) this.owner;
                    // RewardsModule pairs with PinInteractor, which is checked under the label
                    // interactor.
                    PinInteractor interactor = (PinInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 27:
                {
                    SecurityModule module = (SecurityModule) this.owner;
                    SecurityImpl impl = (SecurityImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 28:
                {
                    TemplatesModule module = (TemplatesModule) this.owner;
                    TemplatesImpl impl = (TemplatesImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            default:
                {
                    // Reached by index 29 and by every other value outside 0 to 28, negatives
                    // included. The owner must then be a DepositsModule and the value a
                    // ServiceFactory.
                    DepositsModule module = (DepositsModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    DepositsApi api = apiFactory.create(DepositsApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
        }
    }
}
