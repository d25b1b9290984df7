/*
 * Builds one of twenty classes from a single provider class, choosing which by an integer fixed at
 * construction. Each instance holds two providers. get() fetches one value from each and passes
 * them, first provider then second, as the two constructor arguments of the chosen class. Nothing
 * is cached, so each get() call builds a fresh object and queries both providers again.
 */
package app.factory;

import app.account2.AccountArgs;
import app.api.cashback.CashbackApi;
import app.zenlarel.data.ItemsViewModel;
import app.catalog2.ProductGateway;
import app.codes.model.ProfitCodeValue;
import app.confirm3.ConfirmationFlow;
import app.confirmation4.ConfirmationSource;
import app.confirmation4.ConfirmationSourceImpl;
import app.creditrequest.firstform.JalriRexRequestFirstFormViewModel;
import app.entry.EntryKey;
import app.entry2.EntryContainerSnapshot;
import app.factory2.ChangeLimitRepository;
import app.factory2.NotificationSource;
import app.factory2.PreferencesStore;
import app.factory2.SessionManager;
import app.factory2.SessionStateProvider;
import credentials.ChangeCredentialsInteractor;
import app.history2.LabeledCount;
import app.livedata.ScreenDensityResolver;
import app.offer.data.OfferRepositoryImpl;
import app.offers.api.OffersApi;
import app.operation.dto.OperationDataSource;
import app.productlist.viewmodel.ListState;
import app.providers5.StatementSource;
import app.selection.SelectedIndex;

import address2.Token;
import app.taltedex.DepositProductSource;
import cardcash.CardCashGatewayImpl;
import confirmation4.ConfirmationService;
import feature.PagedSourceProvider;
import home.widgets.HomeWidgetsRepositoryImpl;
import offers.domain.OffersUseCaseImpl;
import operations.OperationIdHolder;
import personal.templates.TemplatesInteractor;
import personal.templates.TemplatesRepository;
import pincode.auth.PinCodeAuthenticator;
import app.savingaccounts.SavingAccountApi;
import app.savingaccounts.OperationsDataSourceFactory;
import domain.BiometricsInteractorImpl;
import sbp.confirmation.ConfirmationFetcher;
import selectedproduct.SelectedProductHolder;
import app.questions.QuestionRepository;
import domain.CreditCardRequestInteractor;

import javax.inject.Provider;

import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupViewModelImpl;
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModelImpl;
import ru.raldeto.businessmobile.common.zalladex.viewmodel.ZallaDexStartViewModelImpl;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl;
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditDetailsViewModelImpl;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelViewModelImpl;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.SubScreenViewModelImpl;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel;
import ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view.DepositsListViewModelImpl;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationSbpPreDetailsViewModelImpl;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankViewModelImpl;

/**
 * Raw Provider, so get() returns Object, and callers cast it to the class their factoryType
 * selects.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Picks the class built by get(). Values 0 to 18 select a specific case; any other value,
     * negatives included, reaches the default branch.
     */
    public final int factoryType;
    /**
     * Supplies the first constructor argument of the selected class.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second constructor argument.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * The first parameter fills firstProvider, the second fills secondProvider, and the int comes
     * last. Nothing is checked here, so a null provider fails only when get() calls it.
     */
    public ViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, int i) {
        this.factoryType = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The local names are crossed relative to the fields: provider2 is firstProvider and
        // provider is secondProvider, so every case reads provider2 first.
        int i = this.factoryType;
        javax.inject.Provider provider = this.secondProvider;
        javax.inject.Provider provider2 = this.firstProvider;
        // Arguments are evaluated left to right, so the first provider's get() and cast run before
        // the second provider is asked. A value of the wrong type throws ClassCastException before
        // the constructor runs.
        switch (i) {
            case 0:
                return new BiometricsInteractorImpl((ChangeLimitRepository) provider2.get(), (StatementSource) provider.get());
            case 1:
                return new BiometricAuthSetupViewModelImpl((PinCodeAuthenticator) provider2.get(), (EntryContainerSnapshot) provider.get());
            case 2:
                return new EntryPasswordChangeViewModelImpl((ChangeCredentialsInteractor) provider2.get(), (SessionStateProvider) provider.get());
            case 3:
                return new JalriRexRequestFirstFormViewModel((SessionManager) provider2.get(), (ScreenDensityResolver) provider.get());
            case 4:
                return new ZallaDexStartViewModelImpl((EntryKey) provider2.get(), (PreferencesStore) provider.get());
            case 5:
                return new OffersUseCaseImpl((QuestionRepository) provider2.get(), (SessionManager) provider.get());
            case 6:
                return new CreditCardRequestStep5ViewModelImpl((CreditCardRequestInteractor) provider2.get(), (Token) provider.get());
            case 7:
                return new CreditDetailsViewModelImpl((ListState) provider2.get(), (SelectedIndex) provider.get());
            case 8:
                return new HomeWidgetsRepositoryImpl((NotificationSource) provider2.get(), (PagedSourceProvider) provider.get());
            case 9:
                // The first value is unboxed with intValue(), so null from that provider throws
                // NullPointerException. Example: values 7 and an api object give new
                // OperationsDataSourceFactory(7, api).
                return new OperationsDataSourceFactory(((Integer) provider2.get()).intValue(), (SavingAccountApi) provider.get());
            case 10:
                return new BrivoVelViewModelImpl((ProductGateway) provider2.get(), (AccountArgs) provider.get());
            case 11:
                return new CardCashGatewayImpl((CashbackApi) provider2.get(), (ScreenDensityResolver) provider.get());
            case 12:
                return new SubScreenViewModelImpl((String) provider2.get(), (WizardViewModel) provider.get());
            case 13:
                return new DepositsListViewModelImpl((DepositProductSource) provider2.get(), (SelectedProductHolder) provider.get());
            case 14:
                return new TemplatesInteractor((TemplatesRepository) provider2.get(), (ItemsViewModel) provider.get());
            case 15:
                return new OperationSbpPreDetailsViewModelImpl((OperationDataSource) provider2.get(), (OperationIdHolder) provider.get());
            case 16:
                return new ConfirmationSourceImpl((ConfirmationFetcher) provider2.get(), (ConfirmationFlow) provider.get());
            case 17:
                return new SbpBeforeConfViewModelImpl((ConfirmationSource) provider2.get(), (LabeledCount) provider.get());
            case 18:
                return new OfferRepositoryImpl((OffersApi) provider2.get(), (ScreenDensityResolver) provider.get());
            // Catches every factoryType outside 0 to 18, so an unexpected value builds this class
            // instead of failing.
            default:
                return new ConfirmDefaultBankViewModelImpl((ProfitCodeValue) provider2.get(), (ConfirmationService) provider.get());
        }
    }
}
