/*
 * Serves as one dagger Factory for many module bindings, chosen by the kind number given at
 * construction. get() casts the stored module and the provider's value to the types for that kind.
 * It fails on a null module through getClass(), fails on a null provided value through the Kotlin
 * null checks, and then returns the value. Six kinds treat the provided value as a ServiceFactory
 * and return a service it creates, and one builds an API from a Retrofit instance. Nothing is
 * cached: each get() asks the provider again.
 */
package biometrics.ui;

import app.util3.AppUtils;
import account.data.ItemRepositoryImpl;

import apimodule.ApiModule;

import apiservice.ApiService;

import api2.DictionaryApi;

import app.cardslist.CardsListHolder;
import app.cart.CartFragmentHolder;
import app.cashback.api.CashbackApi;
import app.cashback.router.CashbackCategoriesHolder;
import app.charity.ui.CharityFragmentHolder;
import app.confirmation.entrypoint.ConfirmationEntryPointHolder;
import app.core.di.CreditCardStep5Holder;
import app.credit.signing.CreditSigningRepositoryImpl;
import app.credit2.CreditProductServiceImpl;
import app.creditdetails.args.CreditDetailsFragmentArgs;
import app.creditrequest.di.CreditRequestHostProvider;
import app.creditrequest.di.CreditRequestModule;
import app.creditrequest2.CreditRequestHost;
import app.brinetec.ui2.CtobFragmentHolder;
import app.dadata.address.DadataModule;
import app.delivery.api.DeliveryDataApi;
import app.deposits.DepositsListFragmentHolder;
import app.dictionary.DictionaryRepositoryImpl;
import app.employment.EmploymentPositionRepositoryImpl;
import app.encoding.proto.LazyFactory;
import app.factory2.ReceiptPreparer;
import app.factory3.ProductsInteractorImpl;
import app.files.FileRepository;
import app.fragmentargs.FragmentHolder;
import app.lanmeno.ActivityHolder;
import app.inquiries.ui.InquiriesFragmentHolder;
import app.inquiry.catalog.CatalogFragmentHolder;
import app.livedata.ServiceFactory;
import app.lookup.ApiDetailsSource;
import app.minerel.confirm.MinerelConfirmFormHolder;
import app.operations.OperationsRepositoryImpl;
import app.provider.account.CreditCardRequestStep0Args;
import app.provider.session.SecurityQuestionArgs;
import app.sbp.error.GsonSbpErrorParser;
import app.signconfirm.ConfirmationRepository;
import app.signing2.SignatureClient;
import app.subscription.args.CtobSubscriptionFragmentHolder;
import app.dorvivex.MimeNexServiceImpl;

import credit.docs.ProvideDocsMainScreenArgs;

import dadata.AddressSuggestionApi;

import app.taltedex.InteractorDepositProductSource;

import dictionarymodule.ActivityHelper;

import app.credit.documents.CreditDocumentsRepositoryImpl;

import employmentmodule.EmploymentServicesModule;

import entry.pinsetup.EntryPinSetupArgs;

import kotlin.jvm.internal.Intrinsics;

import app.penalties.DriverDocumentsApi;

import inquiries.InquiriesRepositoryImpl;

import modules.ModuleHolder;

import pincode.PinCodeVerifierImpl;

import productinfo.ProductApi;

import productloading.ProductLoaderImpl;

import providerdata.ProviderRepositoryImpl;

import providers.ProviderHolder;

import pull.PullGatewayImpl;

import questionnaire.SecurityRepositoryImpl;

import retrofit2.Retrofit;

import sbpmodule.SbpErrorParserModule;

import dagger.internal.Preconditions;

import viewmodel.factory.WizardViewModelFactory;

// Each kind selects one module binding; the module itself is only null-checked.
public final class IndexedFactory implements dagger.internal.Factory {
    /**
     * Chooses the branch in get(). Values 0 to 28 each have their own case, and any other value,
     * negative values included, falls to the default.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen case casts to; a null passes the cast and then
     * fails at getClass().
     */
    public final Object module;
    /**
     * Asked once per get() call; the cast applied to its value depends on kind.
     */
    public final javax.inject.Provider provider;

    /**
     * Performs kind 6's checks without returning anything. getClass() throws NullPointerException
     * for a null module, and checkNotNullParameter rejects a null impl.
     */
    public static void ofRequireImpl(final ModuleHolder module, final FileRepository impl) {
        module.getClass();
        Intrinsics.checkNotNullParameter(impl, "impl");
    }

    /**
     * Builds the object for this factory's kind on every call, returning the provided or created
     * instance once its checks pass.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider provider = this.provider;
        Object module = this.module;
        // A module or value of the wrong type for its kind fails with ClassCastException, while a
        // null passes the cast and is caught by the checks after it.
        switch (kind) {
            // Example for kind 0: the module is cast to MainBiometricsHolder and the provider's
            // value to ProductLoaderImpl. Both are checked for null, and the same
            // ProductLoaderImpl object is returned.
            case 0: {
                MainBiometricsHolder holder = (MainBiometricsHolder) module;
                ProductLoaderImpl impl = (ProductLoaderImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 1 returns the ProductsInteractorImpl from the provider unchanged once both null
            // checks pass.
            case 1: {
                CharityFragmentHolder holder = (CharityFragmentHolder) module;
                ProductsInteractorImpl impl = (ProductsInteractorImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 2 returns the ReceiptPreparer from the provider in the same way.
            case 2: {
                LazyFactory holder = (LazyFactory) module;
                ReceiptPreparer impl = (ReceiptPreparer) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 3 and the other pass-through kinds differ only in the types cast and the
            // parameter name used in the null-check message.
            case 3: {
                SbpErrorParserModule holder = (SbpErrorParserModule) module;
                GsonSbpErrorParser parser = (GsonSbpErrorParser) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(parser, "parser");
                return parser;
            }
            // Kind 4 casts to PinCodeVerifierImpl, and the null-check message names the value
            // repository.
            case 4: {
                EntryPinSetupArgs holder = (EntryPinSetupArgs) module;
                PinCodeVerifierImpl repository = (PinCodeVerifierImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            // Kind 5 returns the ItemRepositoryImpl from the provider unchanged.
            case 5: {
                SecurityQuestionArgs holder = (SecurityQuestionArgs) module;
                ItemRepositoryImpl impl = (ItemRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 6 runs the same two checks through ofRequireImpl, then returns impl itself.
            case 6: {
                ModuleHolder holder = (ModuleHolder) module;
                FileRepository impl = (FileRepository) provider.get();
                ofRequireImpl(holder, impl);
                return impl;
            }
            // Kind 7 shares the ModuleHolder module type with kind 6, but checks inline and
            // returns a SignatureClient.
            case 7: {
                ModuleHolder holder = (ModuleHolder) module;
                SignatureClient impl = (SignatureClient) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 8 returns the ConfirmationRepository unchanged.
            case 8: {
                ConfirmationEntryPointHolder holder = (ConfirmationEntryPointHolder) module;
                ConfirmationRepository impl = (ConfirmationRepository) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 9 is the first service kind. The provider must yield a ServiceFactory, and the
            // value returned is the ProductApi it creates, not the factory.
            case 9: {
                CreditCardRequestStep0Args holder = (CreditCardRequestStep0Args) module;
                ServiceFactory factory = (ServiceFactory) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                // The service is created on every call, and the null check then checks that createService
                // did not return null.
                ProductApi productApi = factory.createService(ProductApi.class);
                AppUtils.checkProvidesReturn(productApi);
                return productApi;
            }
            // Kind 10 creates DeliveryDataApi in the same way.
            case 10: {
                CreditCardStep5Holder holder = (CreditCardStep5Holder) module;
                ServiceFactory factory = (ServiceFactory) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                DeliveryDataApi deliveryDataApi = factory.createService(DeliveryDataApi.class);
                AppUtils.checkProvidesReturn(deliveryDataApi);
                return deliveryDataApi;
            }
            case 11: {
                CartFragmentHolder holder = (CartFragmentHolder) module;
                CreditSigningRepositoryImpl impl = (CreditSigningRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kinds 11, 12 and 13 each return the implementation their cast names, with no other
            // work.
            case 12: {
                CtobFragmentHolder holder = (CtobFragmentHolder) module;
                MimeNexServiceImpl impl = (MimeNexServiceImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 13: {
                CtobSubscriptionFragmentHolder holder = (CtobSubscriptionFragmentHolder) module;
                SecurityRepositoryImpl impl = (SecurityRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 14 builds the service with Retrofit.create, and its result is checked with
            // checkNotNullExpressionValue before the cast to AddressSuggestionApi.
            case 14: {
                DadataModule dadataModule = (DadataModule) module;
                Retrofit retrofit = (Retrofit) provider.get();
                dadataModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "dadataRetrofit");
                Object api = retrofit.create(AddressSuggestionApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "dadataRetrofit.create(Da\u2026stAddressApi::class.java)");
                return (AddressSuggestionApi) api;
            }
            // Kind 15, the one ofFactory builds, creates DictionaryApi from the ServiceFactory.
            case 15: {
                ActivityHelper activityHelper = (ActivityHelper) module;
                ServiceFactory factory = (ServiceFactory) provider.get();
                activityHelper.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                DictionaryApi dictionaryApi = factory.createService(DictionaryApi.class);
                AppUtils.checkProvidesReturn(dictionaryApi);
                return dictionaryApi;
            }
            // Kind 16 passes through an EmploymentPositionRepositoryImpl.
            case 16: {
                EmploymentServicesModule holder = (EmploymentServicesModule) module;
                EmploymentPositionRepositoryImpl repository = (EmploymentPositionRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            // Kinds 17 to 20 are pass-through too: each returns the same object the provider gave.
            case 17: {
                CreditDetailsFragmentArgs holder = (CreditDetailsFragmentArgs) module;
                CreditProductServiceImpl impl = (CreditProductServiceImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 18: {
                InquiriesFragmentHolder holder = (InquiriesFragmentHolder) module;
                InquiriesRepositoryImpl impl = (InquiriesRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 19: {
                CatalogFragmentHolder holder = (CatalogFragmentHolder) module;
                ApiDetailsSource impl = (ApiDetailsSource) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 20: {
                MinerelConfirmFormHolder holder = (MinerelConfirmFormHolder) module;
                PullGatewayImpl impl = (PullGatewayImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 21 repeats the service pattern for CashbackApi, so each call returns a newly
            // created service.
            case 21: {
                FragmentHolder holder = (FragmentHolder) module;
                ServiceFactory factory = (ServiceFactory) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                CashbackApi cashbackApi = factory.createService(CashbackApi.class);
                AppUtils.checkProvidesReturn(cashbackApi);
                return cashbackApi;
            }
            // Kind 22 uses an ApiModule as its module and returns an ApiService created by the
            // factory on each call.
            case 22: {
                ApiModule apiModule = (ApiModule) module;
                ServiceFactory factory = (ServiceFactory) provider.get();
                apiModule.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                ApiService apiService = factory.createService(ApiService.class);
                AppUtils.checkProvidesReturn(apiService);
                return apiService;
            }
            // Kind 23 creates a DriverDocumentsApi in the same way.
            case 23: {
                ActivityHolder holder = (ActivityHolder) module;
                ServiceFactory factory = (ServiceFactory) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(factory, "factory");
                DriverDocumentsApi lanmenoApi = factory.createService(DriverDocumentsApi.class);
                AppUtils.checkProvidesReturn(lanmenoApi);
                return lanmenoApi;
            }
            // Kinds 24 to 27 return the provided repository implementation unchanged after the
            // null checks.
            case 24: {
                CardsListHolder holder = (CardsListHolder) module;
                DictionaryRepositoryImpl impl = (DictionaryRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            case 25: {
                ProviderHolder holder = (ProviderHolder) module;
                ProviderRepositoryImpl repository = (ProviderRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            case 26: {
                CashbackCategoriesHolder holder = (CashbackCategoriesHolder) module;
                OperationsRepositoryImpl repository = (OperationsRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(repository, "repository");
                return repository;
            }
            case 27: {
                ProvideDocsMainScreenArgs holder = (ProvideDocsMainScreenArgs) module;
                CreditDocumentsRepositoryImpl impl = (CreditDocumentsRepositoryImpl) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Kind 28, built by ofModule, returns the CreditRequestHost unchanged.
            case 28: {
                CreditRequestModule holder = (CreditRequestModule) module;
                CreditRequestHost impl = (CreditRequestHost) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            // Catches every kind not listed above, so an out-of-range kind such as 29 or -1
            // returns the provider's InteractorDepositProductSource instead of failing at the
            // switch.
            default: {
                DepositsListFragmentHolder holder = (DepositsListFragmentHolder) module;
                InteractorDepositProductSource interactor = (InteractorDepositProductSource) provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return interactor;
            }
        }
    }

    /**
     * Arguments come in the order module, provider, kind, and nothing is checked here. A null
     * module or provider only fails later, inside get().
     */
    public IndexedFactory(final Object module, final javax.inject.Provider provider, final int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Fixes kind 15, so get() returns the DictionaryApi created from the provider's
     * ServiceFactory.
     */
    public static IndexedFactory ofFactory(final ActivityHelper module, final javax.inject.Provider provider) {
        return new IndexedFactory(module, provider, 15);
    }

    /**
     * Fixes kind 6, the case that does its checks through ofRequireImpl.
     */
    public static IndexedFactory ofImpl(final ModuleHolder module, final WizardViewModelFactory provider) {
        return new IndexedFactory(module, provider, 6);
    }

    /**
     * Fixes kind 28, so get() returns the provider's CreditRequestHost after the null checks.
     */
    public static IndexedFactory ofModule(final CreditRequestModule module, final CreditRequestHostProvider provider) {
        return new IndexedFactory(module, provider, 28);
    }
}
