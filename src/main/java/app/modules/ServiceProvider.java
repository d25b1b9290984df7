/*
 * Hands out one dependency per instance, chosen by an integer kind: get casts the stored module to
 * the type that kind expects, pulls a value from the wrapped provider, and either returns that
 * value or uses it to build something. The pass-through kinds bind an implementation to its
 * interface after a Kotlin non-null check. The factory kinds call ServiceFactory.createService
 * with an API interface class, kind 6 asks a DateFormatterFactory for a fixed pattern, and kind 9
 * wraps its input in a SourceWrapper. Nothing is cached, so each get reaches the inner provider
 * again. The static helpers create instances for kinds 3, 7 and 19 and expose the file API
 * creation directly.
 */
package app.modules;

import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.chat.WebimMessageConverter;

import app.livedata.ServiceFactory;

import app.viewmodels.SwitchingProvider;

import app.charity.ui.CharityFragmentHolder;

import app.charity.CharitableFundApi;

import app.payment.PaymentDataSourceImpl;

import payment.PaymentModule;

import app.confirmation.repository.ConfirmationRepositoryImpl;

import gatewaymodule.GatewayModule;

import gateway.Gateway;

import clientmodule.ClientApiModule;

import clientapi.ClientApi;

import formatting.DateFormatModule;

import app.dateformat.DateFormatterFactory;

import app.dateformat.DateFormatter;

import app.files.FileApi;

import sign.api.SignApi;

import wrappermodule.WrapperModule;

import wrapped.SourceWrapper;

import wrapped.WrappedSource;

import repositorymodule.RepositoryModule;

import repository.DataRepository;

import app.service.CreditCardRequestStep3Holder;

import auth2.AuthDataSourceImpl;

import app.provider.card.CreditCardRequestStep4Args;

import auth.data2.AuthRepositoryImpl;

import app.brinetec.ui2.CtobFragmentHolder;

import app.sbp.api4.SbpMimeNexApi;

import app.melrozo.ui.DocumentFragmentHolder;

import app.questions.data.QuestionsRepositoryImpl;

import app.creditdetails.args.CreditDetailsArgsLazy;

import app.credit2.CreditDocumentServiceImpl;

import app.creditdetails.args.CreditRenameArgs;

import app.credit2.CreditProductLoaderImpl;

import credit.repayment.CreditRepaymentApi;

import app.inquiries.ui.InquiriesFragmentHolder;

import references.ReferencesApi;

import app.inquiry.data.RepositoryItemsSource;

import items.ItemsSourceProvider;

import app.cards.tariffs.CardTariffRepository;

import app.form.FormInputSource;

import app.news.ui.NewsFragmentHolder;

import profile.ContentApi;

import app.statements2.ApiReportSource;

import datamodule.DataModule;

import datastore.DataStoreRepository;

import app.catalog2.ProductGatewayImpl;

import drarenex.ConditionDetailsFragmentRef;

import app.savingaccount.SavingAccountRepository;

import savings.api.SavingAccountsRepositoryImpl;

import app.cardslist.CardsListHolder;

import app.cards2.CardApi;

import app.limit.CardLimitRepositoryImpl;

import closing.BrivoVelFragmentHolder;

import api.ApiModule;

import repayment.CreditRepaymentModule;

import reports.ReportsModule;

import savingsdi.SavingsModule;

import cardlimitdi.CardLimitModule;

import app.brinetec.di.NewCardParams;

import cardproduct.CardProductInteractor;

import app.AppModule;

import modules.FragmentModule;

import javax.inject.Provider;

/**
 * Instances never change after construction, and the pairing of kind and module type is checked
 * only by the casts inside get. A mismatch therefore throws ClassCastException on the first get
 * rather than at construction.
 */
public final class ServiceProvider implements Provider {
    /**
     * Branch selector for get: 0 to 28 each have their own case, and any other value falls to the
     * default, which expects a CardLimitModule.
     */
    public final int kind;
    /**
     * Every case casts this to its module type and then calls only getClass on it. A null module
     * therefore throws NullPointerException on get even though its methods are never used.
     */
    public final Object module;
    /**
     * Upstream provider whose result each case casts to the expected input type. It is queried on
     * every get call, so any scoping or reuse comes from this provider, not from this class.
     */
    public final javax.inject.Provider provider;

    /**
     * Argument order is module, provider, kind, which differs from the order SwitchProvider uses;
     * the static helpers below fix the kind for three combinations.
     */
    public ServiceProvider(Object module, javax.inject.Provider provider, int i) {
        this.kind = i;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Kind 7, which routes get through provideFilesApi.
     */
    public static ServiceProvider forFactory(ApiModule apiModule, javax.inject.Provider provider) {
        return new ServiceProvider(apiModule, provider, 7);
    }

    /**
     * Kind 19, which returns the RepositoryItemsSource from the given provider unchanged.
     */
    public static ServiceProvider forInteractor(AppModule appModule, ItemsSourceProvider itemsSourceProvider) {
        return new ServiceProvider(appModule, itemsSourceProvider, 19);
    }

    /**
     * Kind 3, which returns the PaymentDataSourceImpl from the SwitchingProvider unchanged.
     */
    public static ServiceProvider forRepository(PaymentModule paymentModule, SwitchingProvider switchingProvider) {
        return new ServiceProvider(paymentModule, switchingProvider, 3);
    }

    /**
     * The module argument takes part only through getClass, which throws NullPointerException if
     * it is null. A null factory is rejected by the Kotlin check under the name apiFactory before
     * createService runs.
     */
    public static FileApi provideFilesApi(ApiModule apiModule, ServiceFactory serviceFactory) {
        apiModule.getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        FileApi filesApi = serviceFactory.createService(FileApi.class);
        AppUtils.checkProvidesReturn(filesApi);
        return filesApi;
    }

    /** provideFilesApi under the name the credit application documents sub-screen calls. */
    public static FileApi createApi(ApiModule apiModule, ServiceFactory serviceFactory) {
        // Adds no behaviour of its own, so any change to how the file API is made belongs in
        // provideFilesApi.
        return provideFilesApi(apiModule, serviceFactory);
    }

    @Override
    public final Object get() {
        // The kind selects which binding of the module this provider supplies.
        switch (this.kind) {
            // The cast both picks the type and throws ClassCastException if the inner provider
            // supplies anything other than a ConfirmationRepositoryImpl.
            case 0:
                FragmentModule changePinWizardViewModel = (FragmentModule) this.module;
                ConfirmationRepositoryImpl requestGatewayImpl = (ConfirmationRepositoryImpl) this.provider.get();
                changePinWizardViewModel.getClass();
                Intrinsics.checkNotNullParameter(requestGatewayImpl, "impl");
                return requestGatewayImpl;
            case 1:
                CharityFragmentHolder charityFragmentHolder = (CharityFragmentHolder) this.module;
                // Kind 1 needs a ServiceFactory from the inner provider and asks it for a
                // CharitableFundApi on every get.
                ServiceFactory serviceFactory = (ServiceFactory) this.provider.get();
                charityFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "retrofitFactory");
                CharitableFundApi charitableFundApi = serviceFactory.createService(CharitableFundApi.class);
                AppUtils.checkProvidesReturn(charitableFundApi);
                return charitableFundApi;
            // Kind 2 has the same shape as kinds 0 and 3 and differs only in the module and
            // implementation types.
            case 2:
                AppModule appModule = (AppModule) this.module;
                WebimMessageConverter webimMessageConverter = (WebimMessageConverter) this.provider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(webimMessageConverter, "impl");
                return webimMessageConverter;
            case 3:
                PaymentModule paymentModule = (PaymentModule) this.module;
                PaymentDataSourceImpl paymentDataSourceImpl = (PaymentDataSourceImpl) this.provider.get();
                paymentModule.getClass();
                Intrinsics.checkNotNullParameter(paymentDataSourceImpl, "impl");
                return paymentDataSourceImpl;
            case 4:
                GatewayModule gatewayModule = (GatewayModule) this.module;
                // Kind 4 returns the Gateway unchanged after the check named gateway.
                Gateway gateway = (Gateway) this.provider.get();
                gatewayModule.getClass();
                Intrinsics.checkNotNullParameter(gateway, "gateway");
                return gateway;
            case 5:
                ClientApiModule clientApiModule = (ClientApiModule) this.module;
                // Kind 5 creates ClientApi; its check names the parameter apiFactory, as kind 22
                // and provideFilesApi do.
                ServiceFactory serviceFactory2 = (ServiceFactory) this.provider.get();
                clientApiModule.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory2, "apiFactory");
                ClientApi clientApi = serviceFactory2.createService(ClientApi.class);
                AppUtils.checkProvidesReturn(clientApi);
                return clientApi;
            case 6:
                DateFormatModule dateFormatModule = (DateFormatModule) this.module;
                DateFormatterFactory dateFormatterFactory = (DateFormatterFactory) this.provider.get();
                dateFormatModule.getClass();
                Intrinsics.checkNotNullParameter(dateFormatterFactory, "factory");
                // The pattern is a two-digit day, two-digit month and four-digit year joined by
                // dots; the second argument is passed as null.
                DateFormatter dateFormatter = dateFormatterFactory.parse("dd.MM.yyyy", null);
                AppUtils.checkProvidesReturn(dateFormatter);
                return dateFormatter;
            case 7:
                // Kind 7 is the only case that delegates, so the FileApi path through get and
                // through the static helpers is identical.
                return provideFilesApi((ApiModule) this.module, (ServiceFactory) this.provider.get());
            case 8:
                ApiModule apiModule = (ApiModule) this.module;
                // Kind 8 uses an ApiModule like kind 7 but creates SignApi, so only the kind tells
                // the two bindings apart.
                ServiceFactory serviceFactory3 = (ServiceFactory) this.provider.get();
                apiModule.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory3, "factory");
                SignApi signApi = serviceFactory3.createService(SignApi.class);
                AppUtils.checkProvidesReturn(signApi);
                return signApi;
            case 9:
                WrapperModule wrapperModule = (WrapperModule) this.module;
                WrappedSource wrappedSource = (WrappedSource) this.provider.get();
                wrapperModule.getClass();
                // The only case that builds a new object around its input: every get returns a new
                // SourceWrapper over whatever WrappedSource the provider gives, with no non-null
                // check before the constructor.
                return new SourceWrapper(wrappedSource);
            case 10:
                RepositoryModule repositoryModule = (RepositoryModule) this.module;
                // Kind 10 returns the DataRepository unchanged.
                DataRepository dataRepository = (DataRepository) this.provider.get();
                repositoryModule.getClass();
                Intrinsics.checkNotNullParameter(dataRepository, "repository");
                return dataRepository;
            case 11:
                CreditCardRequestStep3Holder creditCardRequestStep3Holder = (CreditCardRequestStep3Holder) this.module;
                // Kinds 11 and 12 bind the auth data source and auth repository. Their modules are
                // a step holder and an args class, but they are still used only through getClass.
                AuthDataSourceImpl authDataSourceImpl = (AuthDataSourceImpl) this.provider.get();
                creditCardRequestStep3Holder.getClass();
                Intrinsics.checkNotNullParameter(authDataSourceImpl, "interactor");
                return authDataSourceImpl;
            case 12:
                CreditCardRequestStep4Args creditCardRequestStep4Args = (CreditCardRequestStep4Args) this.module;
                AuthRepositoryImpl authRepositoryImpl = (AuthRepositoryImpl) this.provider.get();
                creditCardRequestStep4Args.getClass();
                Intrinsics.checkNotNullParameter(authRepositoryImpl, "impl");
                return authRepositoryImpl;
            case 13:
                CtobFragmentHolder ctobFragmentHolder = (CtobFragmentHolder) this.module;
                // Kind 13 creates SbpMimeNexApi from the factory.
                ServiceFactory serviceFactory4 = (ServiceFactory) this.provider.get();
                ctobFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory4, "factory");
                SbpMimeNexApi sbpMimeNexApi = serviceFactory4.createService(SbpMimeNexApi.class);
                AppUtils.checkProvidesReturn(sbpMimeNexApi);
                return sbpMimeNexApi;
            case 14:
                DocumentFragmentHolder documentFragmentHolder = (DocumentFragmentHolder) this.module;
                // Kinds 14, 15 and 16 each return their implementation unchanged after the
                // non-null check.
                QuestionsRepositoryImpl questionsRepositoryImpl = (QuestionsRepositoryImpl) this.provider.get();
                documentFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(questionsRepositoryImpl, "impl");
                return questionsRepositoryImpl;
            case 15:
                CreditDetailsArgsLazy creditDetailsArgsLazy = (CreditDetailsArgsLazy) this.module;
                CreditDocumentServiceImpl creditDocumentServiceImpl = (CreditDocumentServiceImpl) this.provider.get();
                creditDetailsArgsLazy.getClass();
                Intrinsics.checkNotNullParameter(creditDocumentServiceImpl, "impl");
                return creditDocumentServiceImpl;
            case 16:
                CreditRenameArgs creditRenameArgs = (CreditRenameArgs) this.module;
                CreditProductLoaderImpl creditProductLoaderImpl = (CreditProductLoaderImpl) this.provider.get();
                creditRenameArgs.getClass();
                Intrinsics.checkNotNullParameter(creditProductLoaderImpl, "impl");
                return creditProductLoaderImpl;
            case 17:
                CreditRepaymentModule creditRepaymentModule = (CreditRepaymentModule) this.module;
                ServiceFactory serviceFactory5 = (ServiceFactory) this.provider.get();
                creditRepaymentModule.getClass();
                // No Kotlin check on the factory comes first here, so a null factory fails with
                // NullPointerException at createService instead.
                CreditRepaymentApi creditRepaymentApi = serviceFactory5.createService(CreditRepaymentApi.class);
                AppUtils.checkProvidesReturn(creditRepaymentApi);
                return creditRepaymentApi;
            case 18:
                InquiriesFragmentHolder inquiriesFragmentHolder = (InquiriesFragmentHolder) this.module;
                // Kind 18 creates ReferencesApi.
                ServiceFactory serviceFactory6 = (ServiceFactory) this.provider.get();
                inquiriesFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory6, "factory");
                ReferencesApi referencesApi = serviceFactory6.createService(ReferencesApi.class);
                AppUtils.checkProvidesReturn(referencesApi);
                return referencesApi;
            case 19:
                AppModule appModule2 = (AppModule) this.module;
                // Kind 19 is what forInteractor builds. AppModule also backs kind 2, so the kind,
                // not the module type, decides which binding comes back.
                RepositoryItemsSource repositoryItemsSource = (RepositoryItemsSource) this.provider.get();
                appModule2.getClass();
                Intrinsics.checkNotNullParameter(repositoryItemsSource, "impl");
                return repositoryItemsSource;
            case 20:
                CardProductInteractor cardProductInteractor = (CardProductInteractor) this.module;
                // Kinds 20 and 21 return the card tariff repository and the form input source
                // unchanged.
                CardTariffRepository cardTariffRepository = (CardTariffRepository) this.provider.get();
                cardProductInteractor.getClass();
                Intrinsics.checkNotNullParameter(cardTariffRepository, "impl");
                return cardTariffRepository;
            case 21:
                NewCardParams ctobDiModule = (NewCardParams) this.module;
                FormInputSource formInputSource = (FormInputSource) this.provider.get();
                ctobDiModule.getClass();
                Intrinsics.checkNotNullParameter(formInputSource, "interactor");
                return formInputSource;
            case 22:
                NewsFragmentHolder newsFragmentHolder = (NewsFragmentHolder) this.module;
                // Kind 22 creates ContentApi from the factory.
                ServiceFactory serviceFactory7 = (ServiceFactory) this.provider.get();
                newsFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory7, "apiFactory");
                ContentApi contentApi = serviceFactory7.createService(ContentApi.class);
                AppUtils.checkProvidesReturn(contentApi);
                return contentApi;
            case 23:
                ReportsModule reportsModule = (ReportsModule) this.module;
                // Kinds 23 to 27 return the report source, the data store repository, the product
                // gateway and the two saving-account repositories unchanged.
                ApiReportSource apiReportSource = (ApiReportSource) this.provider.get();
                reportsModule.getClass();
                Intrinsics.checkNotNullParameter(apiReportSource, "impl");
                return apiReportSource;
            case 24:
                DataModule dataModule = (DataModule) this.module;
                DataStoreRepository dataStoreRepository = (DataStoreRepository) this.provider.get();
                dataModule.getClass();
                Intrinsics.checkNotNullParameter(dataStoreRepository, "repository");
                return dataStoreRepository;
            case 25:
                BrivoVelFragmentHolder brivoVelFragmentHolder = (BrivoVelFragmentHolder) this.module;
                ProductGatewayImpl brivoVelInteractor = (ProductGatewayImpl) this.provider.get();
                brivoVelFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(brivoVelInteractor, "interactor");
                return brivoVelInteractor;
            case 26:
                SavingsModule savingsModule = (SavingsModule) this.module;
                SavingAccountsRepositoryImpl savingAccountsRepositoryImpl = (SavingAccountsRepositoryImpl) this.provider.get();
                savingsModule.getClass();
                Intrinsics.checkNotNullParameter(savingAccountsRepositoryImpl, "repository");
                return savingAccountsRepositoryImpl;
            case 27:
                ConditionDetailsFragmentRef conditionDetailsFragmentRef = (ConditionDetailsFragmentRef) this.module;
                SavingAccountRepository savingAccountRepository = (SavingAccountRepository) this.provider.get();
                conditionDetailsFragmentRef.getClass();
                Intrinsics.checkNotNullParameter(savingAccountRepository, "repository");
                return savingAccountRepository;
            case 28:
                CardsListHolder cardsListHolder = (CardsListHolder) this.module;
                // Kind 28 creates CardApi.
                ServiceFactory serviceFactory8 = (ServiceFactory) this.provider.get();
                cardsListHolder.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory8, "factory");
                CardApi cardApi = serviceFactory8.createService(CardApi.class);
                AppUtils.checkProvidesReturn(cardApi);
                return cardApi;
            default:
                // Any kind outside 0 to 28, negatives included, lands here. The cast then throws
                // ClassCastException unless the module really is a CardLimitModule.
                CardLimitModule cardLimitModule = (CardLimitModule) this.module;
                CardLimitRepositoryImpl cardLimitRepositoryImpl = (CardLimitRepositoryImpl) this.provider.get();
                cardLimitModule.getClass();
                Intrinsics.checkNotNullParameter(cardLimitRepositoryImpl, "interactor");
                return cardLimitRepositoryImpl;
        }
    }
}
