/*
 * Implements many Dagger bindings in one class. Each instance holds a source object, an upstream
 * javax.inject.Provider and an int kind, and get() switches on kind to turn the provider's value
 * into the bound object. Kinds 1 and 25 wrap an error mapper in a ConfirmationWrapper. Every other
 * kind either returns the provider's value after a Kotlin null check, or treats it as an
 * app.livedata.ServiceFactory and returns createService for a service interface. The static for...
 * methods fix the kind for five bindings. Nothing is cached here, and the two create overloads
 * return plain providers instead.
 */
package confirmation.wiring;

import kotlin.jvm.internal.Intrinsics;
import app.account.AccountRepositoryImpl;
import drarenex.ConditionDetailsFragmentRef;
import address.AddressSearchHost;
import apiholder.ApiFactoryHolder;
import autoconfirm.repository.AutoConfirmationRepositoryImpl;
import autoconfirmdi.AutoConfirmationModule;
import cardapi.CardApiHolder;
import cards2.CardApiImpl;
import app.inquiry.catalog.CatalogFragmentHolder;
import app.savingaccount2.SavingAccountRemoteSource;
import app.closing.holder.ClosingFragmentHolder;
import interactor.ConditionDetailsInteractor;
import api.confirm.ConfirmationWrapper;
import confirmation7.ConfirmationHandler;
import app.confirmation.events.ConfirmationErrorMapper;
import app.fragment.holder.FragmentHolder;
import app.credit.CreditApi;
import app.credit.PseudonymApi;
import app.credit.RestructuringRepositoryImpl;
import app.creditdetails.args.CreditDetailsArgsLazy;
import app.creditdetails.args.CreditRenameArgs;
import app.creditdetails.args.RestructuringFragmentArgs;
import solrenix.SolreNixFragmentHolder;
import app.credit.signing.CreditSigningApi;
import app.melrozo.ui.DocumentFragmentHolder;
import documents.RalsaBexRepository;
import app.employment.EmploymentPositionApi;
import app.confirmation.entrypoint.ConfirmationEntryPointHolder;
import biometricsdata.BiometricsRepositoryImplFactory;
import app.creditrequest.firstform.JalriRexRequestFirstFormViewModel;
import app.ui.fragments.FragmentPair;
import ui.drarotia.UploadScreenPresenter;
import minerel.MinerelApi;
import app.minerel.confirm.MinerelConfirmFormHolder;
import suggestsearch.OrganizationSearcherImpl;
import graph.GraphFactory;
import profile.ContentApi;
import profileui.ProfileFragmentHolder;
import app.providers2.CreditCardStep2Host;
import app.questions.data.QuestionsRepository;
import app.questions.ui.QuestionsFragmentArgs;
import api.references.ReferenceTypesApi;
import app.sbp2.SbpApi;
import api.sbp.SbpAccountsApi;
import app.sbp.api2.PaymentApi;
import app.sbp.data.PaymentMethodsRepositoryImpl;
import app.scheduler.HandlerScheduler;
import screen.ScreenRepository;
import screenhost.ScreenHostHolder;
import screenhostimpl.ScreenHostImpl;
import screenui.ScreenFragmentHolder;
import services.ServicesModule;
import app.sign.api.SignStatusApi;
import app.subscription.args.CtobSubscriptionFragmentHolder;
import transfer.TransferRestApi;
import upload.UploadScreenPresenterProvider;
import util.AppUtils;
import viewutils.ViewUtils;

// One factory for many bindings: kind selects what get() supplies from source and provider.
public final class ServiceFactory implements dagger.internal.Factory {

    /**
     * Selects the branch in get(). Values 0 to 28 each have a case, and any other value falls to
     * the default branch. Kinds 1 and 25 share provideConfirmationHandler(), and kinds 19 and 23
     * share provideContentApi().
     */
    public final int kind;

    /**
     * Called on every get(). The type its value must have depends on kind:
     * app.livedata.ServiceFactory for kind 2, PaymentMethodsRepositoryImpl for kind 3. A value of
     * another type fails with ClassCastException.
     */
    public final javax.inject.Provider provider;

    /**
     * Each branch casts this to a kind-specific type, e.g. ApiFactoryHolder for kind 2 and
     * ViewUtils for kind 3. A source of another type throws ClassCastException when get() runs.
     */
    public final Object source;

    /**
     * Nothing is validated here; a wrong source, provider or kind only shows up when get() is
     * called.
     */
    public ServiceFactory(Object o, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.source = o;
        this.provider = provider;
    }

    /**
     * A module's binding of the implementation its provider builds to the interface the graph
     * asks for (the C2B subscription screen's payment-methods repository): hands it on as it is.
     */
    public static <T> javax.inject.Provider<T> create(Object module, javax.inject.Provider<T> provider) {
        // The module argument is not read, so its value, null included, has no effect. Callers get
        // the very provider passed in, with its caching behaviour unchanged.
        return provider;
    }

    /**
     * The payment data source over the SBP accounts repository that the provider gives (the me2me
     * settings' bank list; app.viewmodels.SwitchingProvider kind 4 builds the same).
     */
    public static javax.inject.Provider<app.payment.PaymentDataSource> create(javax.inject.Provider accountsRepository) {
        // Each get() calls accountsRepository.get() again and builds a new PaymentDataSourceImpl,
        // so nothing is shared unless the upstream provider shares the repository. A value that is
        // not an AccountsRepository throws ClassCastException.
        return () -> new app.payment.PaymentDataSourceImpl((app.sbp.data.AccountsRepository) accountsRepository.get());
    }

    public static ServiceFactory forUploadScreenPresenter(AppUtils appUtils, UploadScreenPresenterProvider presenterProvider) {
        // Kind 5: get() returns the presenter provider's UploadScreenPresenter after a null check,
        // and appUtils must be a util.AppUtils.
        return new ServiceFactory(appUtils, presenterProvider, 5);
    }

    public static ServiceFactory forConfirmationHandler(ConfirmationWrapper confirmationWrapper, BiometricsRepositoryImplFactory errorMapperProvider) {
        // Kind 1: get() casts the provider's value to ConfirmationErrorMapper and passes it to
        // confirmationWrapper.wrapImpl().
        return new ServiceFactory(confirmationWrapper, errorMapperProvider, 1);
    }

    public static ServiceFactory forPaymentApi(ApiFactoryHolder apiFactoryHolder, javax.inject.Provider apiFactoryProvider) {
        // Kind 2. For example, get() takes apiFactoryProvider.get() as an
        // app.livedata.ServiceFactory, checks that it is non-null, and returns
        // createService(PaymentApi.class).
        return new ServiceFactory(apiFactoryHolder, apiFactoryProvider, 2);
    }

    public static ServiceFactory forPaymentMethodsRepository(ViewUtils viewUtils, GraphFactory repositoryProvider) {
        // Kind 3: the GraphFactory's value must be a PaymentMethodsRepositoryImpl, which get()
        // returns unchanged.
        return new ServiceFactory(viewUtils, repositoryProvider, 3);
    }

    public static ServiceFactory forSbpAccountsApi(AppUtils appUtils, javax.inject.Provider apiFactoryProvider) {
        // Kind 20: get() creates SbpAccountsApi from the provided app.livedata.ServiceFactory.
        return new ServiceFactory(appUtils, apiFactoryProvider, 20);
    }

    /**
     * Both branches return createService(ContentApi.class) from the provider's factory. They
     * differ only in the source type they require and in the parameter name of the null-check
     * message. Kind 19 needs a FragmentHolder; any other kind, 23 included, needs a
     * ProfileFragmentHolder.
     */
    public final ContentApi provideContentApi() {
        switch (this.kind) {
            case 19: {
                FragmentHolder contentFragmentHolder = (FragmentHolder) this.source;
                // Written fully qualified because this class's own simple name, ServiceFactory,
                // shadows the other one.
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");

                ContentApi api = apiFactory.createService(ContentApi.class);
                // Throws NullPointerException if createService returns null, so a null service
                // never leaves this factory.
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            default: {
                ProfileFragmentHolder profileFragmentHolder = (ProfileFragmentHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "factory");

                ContentApi api = apiFactory.createService(ContentApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
        }
    }

    /**
     * Both branches do the same thing: cast the source to ConfirmationWrapper and wrap the
     * provider's value, which must be a ConfirmationErrorMapper. Calling this directly on an
     * instance of another kind therefore still needs a ConfirmationWrapper source.
     */
    public final ConfirmationHandler provideConfirmationHandler() {
        switch (this.kind) {
            case 1:
                // A fresh error mapper is requested on each call, so successive handlers wrap
                // whatever the provider returns at that moment.
                return ((ConfirmationWrapper) this.source).wrapImpl((ConfirmationErrorMapper) this.provider.get());
            default:
                return ((ConfirmationWrapper) this.source).wrapImpl((ConfirmationErrorMapper) this.provider.get());
        }
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a DepositMainViewModel source and a HandlerScheduler from the
                // provider; either mismatch throws ClassCastException.
                DepositMainViewModel depositMainViewModel = (DepositMainViewModel) this.source;
                HandlerScheduler impl = (HandlerScheduler) this.provider.get();

                // Kotlin's checkNotNullParameter throws if impl is null, naming "impl" in the
                // message; the value is then returned as is.
                Intrinsics.checkNotNullParameter(impl, "impl");

                return impl;
            }
            case 1:
                // Handled the same way as kind 25.
                return provideConfirmationHandler();
            case 2: {
                ApiFactoryHolder apiFactoryHolder = (ApiFactoryHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "factory");
                PaymentApi api = apiFactory.createService(PaymentApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 3: {
                ViewUtils folderRepositoryModule = (ViewUtils) this.source;
                PaymentMethodsRepositoryImpl paymentMethodsRepositoryImpl = (PaymentMethodsRepositoryImpl) this.provider.get();

                Intrinsics.checkNotNullParameter(paymentMethodsRepositoryImpl, "impl");

                return paymentMethodsRepositoryImpl;
            }
            case 4: {
                ApiFactoryHolder apiFactoryHolder = (ApiFactoryHolder) this.source;
                JalriRexRequestFirstFormViewModel jalriRexRequestFirstFormViewModel = (JalriRexRequestFirstFormViewModel) this.provider.get();

                Intrinsics.checkNotNullParameter(jalriRexRequestFirstFormViewModel, "impl");

                return jalriRexRequestFirstFormViewModel;
            }
            case 5: {
                AppUtils appUtils = (AppUtils) this.source;
                UploadScreenPresenter uploadScreenPresenterImpl = (UploadScreenPresenter) this.provider.get();

                Intrinsics.checkNotNullParameter(uploadScreenPresenterImpl, "impl");

                return uploadScreenPresenterImpl;
            }
            case 6: {
                QuestionsFragmentArgs questionsFragmentArgs = (QuestionsFragmentArgs) this.source;
                // Kind 6 returns the QuestionsRepository itself, so the binding shares whatever
                // instance the provider hands out.
                QuestionsRepository repository = (QuestionsRepository) this.provider.get();

                Intrinsics.checkNotNullParameter(repository, "repository");

                return repository;
            }
            case 7: {
                ConfirmationEntryPointHolder confirmationEntryPointHolder = (ConfirmationEntryPointHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "factory");

                // Kind 7 builds SignStatusApi the way kind 2 builds PaymentApi, but from a
                // ConfirmationEntryPointHolder source.
                SignStatusApi api = apiFactory.createService(SignStatusApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 8: {
                FragmentPair fragmentPair = (FragmentPair) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                // Unlike the other createService kinds, there is no named null check first; a null
                // factory fails with NullPointerException at createService.
                TransferRestApi api = apiFactory.createService(TransferRestApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 9: {
                CreditCardStep2Host creditCardStep2Host = (CreditCardStep2Host) this.source;
                // Kind 9 expects a CreditCardStep2Host source and an AccountRepositoryImpl from
                // the provider; the check message calls that value "interactor".
                AccountRepositoryImpl interactor = (AccountRepositoryImpl) this.provider.get();

                Intrinsics.checkNotNullParameter(interactor, "interactor");

                return interactor;
            }
            case 10: {
                // Kinds 10, 11, 14, 15, 16, 18 and 21 repeat the kind 2 pattern, each for its own
                // service interface and source type. Their null-check messages say either
                // "apiFactory" or "factory".
                SolreNixFragmentHolder solreNixFragmentHolder = (SolreNixFragmentHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                CreditSigningApi api = apiFactory.createService(CreditSigningApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 11: {
                CtobSubscriptionFragmentHolder ctobSubscriptionFragmentHolder = (CtobSubscriptionFragmentHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();
                Intrinsics.checkNotNullParameter(apiFactory, "factory");

                SbpApi api = apiFactory.createService(SbpApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 12: {
                AddressSearchHost addressSearchHost = (AddressSearchHost) this.source;
                // Kinds 12, 13, 17, 22, 24, 26, 27 and 28 are pass-through bindings like kind 3:
                // cast the source, null-check the provider's object and return it.
                OrganizationSearcherImpl organizationSearcherImpl = (OrganizationSearcherImpl) this.provider.get();

                Intrinsics.checkNotNullParameter(organizationSearcherImpl, "impl");

                return organizationSearcherImpl;
            }
            case 13: {
                DocumentFragmentHolder documentFragmentHolder = (DocumentFragmentHolder) this.source;
                RalsaBexRepository impl = (RalsaBexRepository) this.provider.get();
                Intrinsics.checkNotNullParameter(impl, "impl");

                return impl;
            }
            case 14: {
                ServicesModule servicesModule = (ServicesModule) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                EmploymentPositionApi api = apiFactory.createService(EmploymentPositionApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 15: {
                CreditDetailsArgsLazy creditDetailsArgsLazy = (CreditDetailsArgsLazy) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
                CreditApi api = apiFactory.createService(CreditApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 16: {
                CreditRenameArgs creditRenameArgs = (CreditRenameArgs) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "factory");
                PseudonymApi api = apiFactory.createService(PseudonymApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 17: {
                RestructuringFragmentArgs restructuringFragmentArgs = (RestructuringFragmentArgs) this.source;
                RestructuringRepositoryImpl impl = (RestructuringRepositoryImpl) this.provider.get();

                Intrinsics.checkNotNullParameter(impl, "impl");

                return impl;
            }
            case 18: {
                CatalogFragmentHolder catalogFragmentHolder = (CatalogFragmentHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "factory");
                ReferenceTypesApi api = apiFactory.createService(ReferenceTypesApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 19:
                // Kind 19 takes provideContentApi()'s FragmentHolder branch.
                return provideContentApi();
            case 20: {
                AppUtils appUtils = (AppUtils) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();

                Intrinsics.checkNotNullParameter(apiFactory, "factory");

                SbpAccountsApi api = apiFactory.createService(SbpAccountsApi.class);
                // Reached through forSbpAccountsApi(); the source is the same util.AppUtils type
                // as in kind 5.
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 21: {
                MinerelConfirmFormHolder minerelConfirmFormHolder = (MinerelConfirmFormHolder) this.source;
                app.livedata.ServiceFactory apiFactory = (app.livedata.ServiceFactory) this.provider.get();
                Intrinsics.checkNotNullParameter(apiFactory, "factory");

                MinerelApi api = apiFactory.createService(MinerelApi.class);
                dagger.internal.Preconditions.checkNotNullFromProvides(api);

                return api;
            }
            case 22: {
                AutoConfirmationModule autoConfirmationModule = (AutoConfirmationModule) this.source;
                AutoConfirmationRepositoryImpl impl = (AutoConfirmationRepositoryImpl) this.provider.get();

                Intrinsics.checkNotNullParameter(impl, "impl");

                return impl;
            }
            case 23:
                // Reaches provideContentApi()'s default branch, so the source must be a
                // ProfileFragmentHolder.
                return provideContentApi();
            case 24: {
                CardApiHolder cardApiHolder = (CardApiHolder) this.source;
                CardApiImpl impl = (CardApiImpl) this.provider.get();

                // A null CardApiImpl throws here with "repository" in the message.
                Intrinsics.checkNotNullParameter(impl, "repository");

                return impl;
            }
            case 25:
                // Wrapped the same way as kind 1.
                return provideConfirmationHandler();
            case 26: {
                ClosingFragmentHolder closingFragmentHolder = (ClosingFragmentHolder) this.source;
                SavingAccountRemoteSource repository = (SavingAccountRemoteSource) this.provider.get();

                Intrinsics.checkNotNullParameter(repository, "repository");

                return repository;
            }
            case 27: {
                ScreenFragmentHolder screenFragmentHolder = (ScreenFragmentHolder) this.source;
                ScreenRepository repository = (ScreenRepository) this.provider.get();

                Intrinsics.checkNotNullParameter(repository, "repository");

                return repository;
            }
            case 28: {
                ScreenHostHolder screenHostHolder = (ScreenHostHolder) this.source;
                ScreenHostImpl impl = (ScreenHostImpl) this.provider.get();

                Intrinsics.checkNotNullParameter(impl, "impl");

                return impl;
            }
            // Every kind not matched above, including negative numbers and values over 28, ends
            // here. It needs a ConditionDetailsFragmentRef source and a ConditionDetailsInteractor
            // from the provider.
            default: {
                ConditionDetailsFragmentRef conditionDetailsFragmentRef = (ConditionDetailsFragmentRef) this.source;
                ConditionDetailsInteractor interactor = (ConditionDetailsInteractor) this.provider.get();

                Intrinsics.checkNotNullParameter(interactor, "interactor");

                return interactor;
            }
        }
    }
}
