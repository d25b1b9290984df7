/*
 * Serves one of 29 numbered bindings, or a default one, through a single javax.inject.Provider,
 * with the branch fixed by an integer index at construction. On each get(), the chosen branch
 * casts the stored owner to that index's module type and reads the upstream provider once, casting
 * its value to what the branch expects. It then null-checks both and either returns the value
 * unchanged, creates an API interface from it, or derives a value from it (a session identifier or
 * report parameters). Owner, provider and index must agree, or get() throws ClassCastException at
 * one of the two casts. The static helpers build or run the cards, profile and confirmation
 * bindings directly.
 */
package di.provider2;

import accounts.AccountStatementsModule;
import accounts.AccountsModule;

import accountsdata.AccountsImpl;

import auth.AuthManager;
import auth.AuthSession;

import banners.BannersModule;

import bannersapi.BannersApi;

import cards.CardsModule;

import personal.CardsApi;

import chatmodule.ChatModule;

import operations2.CardOperationListApi;

import commondata.CommonImpl;
import commondata.ProfileImplProvider;

import contacts.ContactsModule;

import contactsdata.ContactsImpl;

import dadata.PartySuggestionApi;

import deposits.DepositsModule;

import depositsdomain.DepositsInteractor;

import insurance.InsuranceModule;

import insuranceapi.InsuranceApi;

import investments.InvestmentsModule;

import investmentsdomain.InvestmentsInteractor;

import loans.LoansModule;

import loansdomain.LoansInteractor;

import loyalty.LoyaltyModule;

import loyaltydata.LoyaltyImpl;

import market.MarketModule;

import marketapi.MarketApi;

import app.livedata.ServiceFactory;

import notifications.NotificationsModule;

import notificationsapi.NotificationsApi;

import kotlin.jvm.internal.Intrinsics;

import offers.OffersModule;

import offersdata.OffersImpl;

import onboarding.OnboardingModule;

import onboardingapi.OnboardingApi;

import orders.OrdersModule;

import ordersdomain.OrdersInteractor;

import organization.OrganizationModule;

import partners.PartnersModule;

import partnersapi.PartnersApi;

import profile.ProfileModule;

import profiledata.ProfileImpl;

import promo.PromoModule;

import promoapi.PromoApi;

import referral.ReferralModule;

import referraldata.ReferralImpl;

import reports.ReportsModule;

import reportsdata.ReportParams;

import reportsui.CommonViewModel;

import requests.RequestsModule;

import api.DocumentsForSigningApi;

import retrofit2.Retrofit;

import search.SearchModule;

import searchapi.SearchApi;

import session.SessionModule;

import statementsdata.AccountStatementsImpl;

import stories.StoriesModule;

import storiesdata.StoriesImpl;

import subscriptions.SubscriptionsModule;

import subscriptionsdomain.SubscriptionsInteractor;

import tasks.TasksModule;

import tasksdomain.TasksInteractor;

import app.util3.AppUtils;

import vouchers.VouchersModule;

import vouchersdata.VouchersRepository;

/**
 * Provider that serves one of several module bindings, selected by the binding index.
 */
public final class ModuleProviderDispatcher implements javax.inject.Provider {
    /**
     * Fixed at construction and read on every get(). The static factories here use only 4 and 5;
     * any other index comes from a direct constructor call.
     */
    public final int providerId;
    /**
     * The module object for the selected branch, stored untyped and cast inside that branch. A
     * null owner passes the cast and fails only at the later getClass() call.
     */
    public final Object owner;
    /**
     * Upstream source whose get() is called again on every get() here, with no caching in this
     * class. Its value must have the type the selected branch casts to.
     */
    public final javax.inject.Provider provider;

    /**
     * The arguments arrive in the order (owner, provider, index) and are stored unchecked, so a
     * bad index or a mismatched owner shows up only on the first get().
     */
    public ModuleProviderDispatcher(Object owner, javax.inject.Provider provider, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
        this.provider = provider;
    }

    /**
     * The provider passed in has to yield an ServiceFactory, because branch 4 casts its value to that
     * type before calling provideCardsApi.
     */
    public static ModuleProviderDispatcher createCardsApiProvider(CardsModule module, javax.inject.Provider apiFactoryProvider) {
        return new ModuleProviderDispatcher(module, apiFactoryProvider, 4);
    }

    /**
     * Pairs index 5 with a ProfileModule. Branch 5 casts implProvider's value to ProfileImpl, so
     * any other value makes each get() throw ClassCastException.
     */
    public static ModuleProviderDispatcher createProfileImplProvider(ProfileModule module, ProfileImplProvider implProvider) {
        return new ModuleProviderDispatcher(module, implProvider, 5);
    }

    /**
     * Shared by branch 4 and by direct callers. The module is null-checked, a null apiFactory
     * fails the Intrinsics check, the factory then builds CardsApi from its class object, and the
     * result passes through AppUtils.checkProvidesReturn before it is returned.
     */
    public static CardsApi provideCardsApi(CardsModule module, ServiceFactory apiFactory) {
        // getClass() is called only for its implicit null check; no state of the module is read,
        // here or in any branch below.
        module.getClass();
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        // ServiceFactory.create takes the interface's Class and its result is assigned without a
        // cast.
        CardsApi api = apiFactory.create(CardsApi.class);
        AppUtils.checkProvidesReturn(api);
        return api;
    }

    /**
     * The personal confirmation API for a screen's confirmation graph ([module] is the graph's
     * module, checked only for null), created through [serviceFactory]; a null API is rejected, as
     * provideCardsApi does.
     */
    public static api.confirm.PersonalConfirmationApi provideApi(Object module, app.livedata.ServiceFactory serviceFactory) {
        module.getClass();
        // This calls ServiceFactory.createService rather than create and has no Intrinsics check
        // on the factory, so a null serviceFactory throws NullPointerException at this call.
        api.confirm.PersonalConfirmationApi confirmationApi = serviceFactory.createService(api.confirm.PersonalConfirmationApi.class);
        AppUtils.checkProvidesReturn(confirmationApi);
        return confirmationApi;
    }

    /** [provideApi] for a confirmation wrapper's graph (the penalty list builds its confirmation so). */
    public static api.confirm.PersonalConfirmationApi create(api.confirm.ConfirmationWrapper wrapper, app.livedata.ServiceFactory serviceFactory) {
        return provideApi(wrapper, serviceFactory);
    }

    @Override
    public final Object get() {
        // Each number is tied to one module type here, and the numbers are local to this class:
        // index 4 yields CardsApi here but FeedImpl in ProviderDispatcher.
        switch (this.providerId) {
            case 0:
                {
                    // Pass-through branch. The CommonImpl from the provider is returned as it is
                    // once module and impl are non-null; the other impl, interactor and repository
                    // branches follow the same steps.
                    CommonModule module = (CommonModule) this.owner;
                    // The provider is read before the module check, so with a null owner the
                    // upstream get() still runs once before getClass() throws.
                    CommonImpl impl = (CommonImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 1:
                {
                    // API-building branch. The provider must supply a ServiceFactory, which
                    // creates MarketApi. Cases 8, 9, 13, 18, 23, 24, 27, 28 and the default follow
                    // the same steps with other interfaces, and case 4 reaches them through
                    // provideCardsApi.
                    MarketModule module = (MarketModule) this.owner;
                    ServiceFactory factory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    MarketApi api = factory.create(MarketApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 2:
                {
                    OffersModule module = (OffersModule) this.owner;
                    OffersImpl impl = (OffersImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 3:
                {
                    SessionModule module = (SessionModule) this.owner;
                    // Here the provider yields an AuthManager. The branch returns a String taken
                    // from its current session, not the manager itself.
                    AuthManager authManager = (AuthManager) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(authManager, "authManager");
                    // Falls back to an empty string when there is no session or no value.
                    AuthSession session = authManager.getSession();
                    if (session != null) {
                        String identifier = session.getIdentifier();
                        if (identifier != null) {
                            return identifier;
                        }
                    }
                    // Both null cases end here, so this branch's result is never null.
                    // getSession() is called on every get(), so nothing in this class holds the
                    // identifier for later calls.
                    return "";
                }
            case 4:
                // The owner and the provider value are cast before provideCardsApi runs, so a
                // value that is not a ServiceFactory throws ClassCastException before any null
                // check.
                return provideCardsApi((CardsModule) this.owner, (ServiceFactory) this.provider.get());
            case 5:
                {
                    ProfileModule module = (ProfileModule) this.owner;
                    ProfileImpl impl = (ProfileImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 6:
                {
                    ContactsModule module = (ContactsModule) this.owner;
                    ContactsImpl impl = (ContactsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 7:
                {
                    OrdersModule module = (OrdersModule) this.owner;
                    // Interactor branch: the OrdersInteractor is returned unchanged, and a null
                    // value fails under the label interactor, as in cases 19, 20, 21, 25 and 26.
                    OrdersInteractor interactor = (OrdersInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 8:
                {
                    PartnersModule module = (PartnersModule) this.owner;
                    // These are the same factory steps as case 1. The label apiFactory instead of
                    // factory only changes the text of a null failure.
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    PartnersApi api = apiFactory.create(PartnersApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 9:
                {
                    PromoModule module = (PromoModule) this.owner;
                    ServiceFactory factory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    PromoApi api = factory.create(PromoApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 10:
                {
                    ReferralModule module = (ReferralModule) this.owner;
                    ReferralImpl impl = (ReferralImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 11:
                {
                    ReportsModule module = (ReportsModule) this.owner;
                    // The provider yields a CommonViewModel, and the branch returns a value
                    // derived from it rather than the model.
                    CommonViewModel commonViewModel = (CommonViewModel) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(commonViewModel, "commonViewModel");
                    // params is read from the report state when get() runs, so each call reflects
                    // the state at that moment. A null report state would throw
                    // NullPointerException at this field access.
                    ReportParams params = commonViewModel.getReportState().params;
                    // The derived params object goes through the same checkProvidesReturn step as
                    // the created API interfaces.
                    AppUtils.checkProvidesReturn(params);
                    return params;
                }
            case 12:
                {
                    OrganizationModule module = (OrganizationModule) this.owner;
                    // Uses a Retrofit instance directly and not the shared ServiceFactory, so this API
                    // follows whatever base configuration that Retrofit carries.
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "dadataRetrofit");
                    Object api = retrofit.create(PartySuggestionApi.class);
                    // Retrofit.create is checked with an expression-value message instead of
                    // checkProvidesReturn, unlike the ServiceFactory branches.
                    Intrinsics.checkNotNullExpressionValue(api, "dadataRetrofit.create(Da\u2026anizationApi::class.java)");
                    // The create result is held as Object and cast back here; Retrofit builds it
                    // from the interface class passed above.
                    return (PartySuggestionApi) api;
                }
            case 13:
                {
                    SearchModule module = (SearchModule) this.owner;
                    ServiceFactory factory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    SearchApi api = factory.create(SearchApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 14:
                {
                    LoyaltyModule module = (LoyaltyModule) this.owner;
                    LoyaltyImpl impl = (LoyaltyImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 15:
                {
                    AccountsModule module = (AccountsModule) this.owner;
                    AccountsImpl impl = (AccountsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 16:
                {
                    AccountStatementsModule module = (AccountStatementsModule) this.owner;
                    AccountStatementsImpl impl = (AccountStatementsImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 17:
                {
                    StoriesModule module = (StoriesModule) this.owner;
                    StoriesImpl impl = (StoriesImpl) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(impl, "impl");
                    return impl;
                }
            case 18:
                {
                    RequestsModule module = (RequestsModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    // RequestsModule owns this index, but the provider must still supply a
                    // ServiceFactory, from which DocumentsForSigningApi is created.
                    DocumentsForSigningApi api = apiFactory.create(DocumentsForSigningApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 19:
                {
                    SubscriptionsModule module = (SubscriptionsModule) this.owner;
                    SubscriptionsInteractor interactor = (SubscriptionsInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 20:
                {
                    TasksModule module = (TasksModule) this.owner;
                    TasksInteractor interactor = (TasksInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 21:
                {
                    DepositsModule module = (DepositsModule) this.owner;
                    DepositsInteractor interactor = (DepositsInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 22:
                {
                    VouchersModule module = (VouchersModule) this.owner;
                    // Repository branch, returned unchanged after the same checks as the impl
                    // branches; only the failure label differs.
                    VouchersRepository repository = (VouchersRepository) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 23:
                {
                    OnboardingModule module = (OnboardingModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    OnboardingApi api = apiFactory.create(OnboardingApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 24:
                {
                    InsuranceModule module = (InsuranceModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    InsuranceApi api = apiFactory.create(InsuranceApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 25:
                {
                    InvestmentsModule module = (InvestmentsModule) this.owner;
                    InvestmentsInteractor interactor = (InvestmentsInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 26:
                {
                    LoansModule module = (LoansModule) this.owner;
                    LoansInteractor interactor = (LoansInteractor) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(interactor, "interactor");
                    return interactor;
                }
            case 27:
                {
                    NotificationsModule module = (NotificationsModule) this.owner;
                    ServiceFactory factory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    NotificationsApi api = factory.create(NotificationsApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            case 28:
                {
                    ChatModule module = (ChatModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    // ChatModule's branch creates CardOperationListApi from the factory. This
                    // owner type and this interface are paired only by this case.
                    CardOperationListApi api = apiFactory.create(CardOperationListApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
            default:
                {
                    // Reached by index 29 and by every other value outside 0 to 28, negatives
                    // included. Such an index with an owner that is not a BannersModule throws
                    // ClassCastException here.
                    BannersModule module = (BannersModule) this.owner;
                    ServiceFactory apiFactory = (ServiceFactory) this.provider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                    BannersApi api = apiFactory.create(BannersApi.class);
                    AppUtils.checkProvidesReturn(api);
                    return api;
                }
        }
    }
}
