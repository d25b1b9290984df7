/*
 * A Dagger factory that builds one of thirty objects, chosen by the integer id fixed at
 * construction. Each get() asks the single wrapped provider for one dependency, casts it to the
 * type that id expects and passes it to a new instance, so every call returns a fresh object. Ids
 * 0 to 28 each have their own branch; 29 and every other value, negative ones included, fall to
 * the default branch. The objects built include repositories, data sources, stores and
 * interactors, not only view models.
 */
package app.transfers.data;

import android.content.Context;

import app.actions.model.ActionModelFactoryImpl;
import app.agreement.impl.AgreementSource;
import app.agreement.impl.AgreementViewModelImpl;
import app.authorization.AuthorizationApi;
import app.authorization.AuthorizationRepositoryImpl;
import app.authrequest.AuthRequestSource;
import app.cashback.data.PaymentSourceImpl;
import app.cashback3.CashbackApi;
import app.cashback3.CashbackRepositoryImpl;
import app.changepin2.PinViewModel;
import app.creditdetails.provider.CreditProvider;
import app.creditdetails.provider.CreditProviderImpl;
import app.data.mapper.ServerSourceImpl;
import app.details.source.DefaultProductDetailsSource;
import app.di.factories.DeviceIdStore;
import app.di.factories.PinPreferences;
import app.limits.source.AccountLimitsSource;
import app.livedata.ScreenDensityResolver;
import app.messages.MessagesApi;
import app.notification.NotificationRepository;
import app.notification2.ApprovedCardContext;
import app.offers.confirmation.ConfirmationGatewayImpl;
import app.operations.OperationsRepository;
import interactors.OperationListInteractor;
import app.passport.api.PassportDataApi;
import productinfo.ProductApi;
import products2.ProductSourceImpl;
import app.providers4.CardProductInteractorImpl;
import app.registration.api.RegistrationApi;
import app.sbp.token.TokenRepository;
import app.subscriptions.SubscriptionApi;
import transfers.BankList;
import app.transfers.api.CardListRepository;
import app.ui.callbacks2.ErrorProvider;
import wizard.PinFlowView;
import api.DocumentsForSigningApi;
import confirmation.data.ConfirmationRepositoryImpl;
import card.api2.CardApi;
import card.api2.CardDataSourceImpl;
import credits.survey.SurveyEndpoints;
import credits.survey.SurveyRepository;
import app.document2.DocumentSourceImpl;
import limits3.LimitApi;
import telbevel.LimitsSourceImpl;
import personal.CardsApi;
import remote.RemoteFetcher;
import statement.api.StatementApi;
import belsalin.TransferSubmitter;
import deposit.api.DepositApi;

import ru.raldeto.businessmobile.minerel.impl.banks.view.MineRelBanksViewModelImpl;
import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsViewModelImpl;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl;
import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginViewModelImpl;

public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * The provider and the id must agree. The id picks the cast applied to provider.get(), and a
     * provider of another type makes get() throw ClassCastException.
     */
    public ViewModelFactory(javax.inject.Provider provider, int idx) {
        this.id = idx;
        this.provider = provider;
    }

    /**
     * Read on every get(); values outside 0 to 28 select the default branch.
     */
    public final int id;
    /**
     * Supplies the one dependency for the chosen branch; its type must match what that branch
     * casts to.
     */
    public final javax.inject.Provider provider;

    /**
     * Always uses id 19, so get() casts the provider's value to OperationListInteractor and
     * returns a new OperationListViewModelImpl. The given Factory serves as the provider because a
     * Dagger Factory is a Provider.
     */
    public static ViewModelFactory create(dagger.internal.Factory provider) {
        return new ViewModelFactory(provider, 19);
    }

    @Override
    public final Object get() {
        // No caching happens here: provider.get() is called once per get(), and the provider's own
        // scoping decides whether that dependency is shared. Example: new ViewModelFactory(p,
        // 3).get() calls p.get(), casts the result to Context and returns a new DeviceIdStore; a
        // second get() returns another DeviceIdStore.
        switch (this.id) {
            case 0:
            {
                // RegistrationApi here is the app.registration.api type; id 26 takes the
                // app.registration2 type of the same simple name.
                RegistrationApi registrationApi = (RegistrationApi) provider.get();
                return new TransferGatewayImpl(registrationApi);
            }
            case 1:
            {
                // Builds the app.cashback3 CashbackRepositoryImpl, not the app.cashback2 class
                // that SwitchRunnable casts to.
                CashbackApi cashbackApi = (CashbackApi) provider.get();
                return new CashbackRepositoryImpl(cashbackApi);
            }
            case 2:
            {
                MessagesApi messagesApi = (MessagesApi) provider.get();
                return new NotificationRepository(messagesApi);
            }
            case 3:
            {
                // Ids 3, 4 and 16 all need a provider that supplies a Context.
                Context context = (Context) provider.get();
                return new DeviceIdStore(context);
            }
            case 4:
            {
                Context context = (Context) provider.get();
                return new PinPreferences(context);
            }
            case 5:
            {
                PinFlowView pinFlowView = (PinFlowView) provider.get();
                return new PinViewModel(pinFlowView);
            }
            case 6:
            {
                // Ids 6 and 23 both build confirmation objects: ConfirmationRepositoryImpl from a
                // ProductApi and ConfirmationGatewayImpl from a StatementApi.
                ProductApi productApi = (ProductApi) provider.get();
                return new ConfirmationRepositoryImpl(productApi);
            }
            case 7:
            {
                PassportDataApi passportDataApi = (PassportDataApi) provider.get();
                return new TokenRepository(passportDataApi);
            }
            case 8:
            {
                DocumentsForSigningApi documentsForSigningApi = (DocumentsForSigningApi) provider.get();
                return new CreditProviderImpl(documentsForSigningApi);
            }
            case 9:
            {
                // Ids 9 and 18 both build a ProductSourceImpl, but from the products2 and
                // app.product.source packages, fed by CreditProvider and DepositApi respectively.
                CreditProvider creditProvider = (CreditProvider) provider.get();
                return new ProductSourceImpl(creditProvider);
            }
            case 10:
            {
                BankList bankList = (BankList) provider.get();
                // Ids 5, 10, 11, 13, 19 and 27 build view models; the other branches build
                // repositories, sources, stores, interactors and similar objects.
                return new MineRelBanksViewModelImpl(bankList);
            }
            case 11:
            {
                AccountLimitsSource accountLimitsSource = (AccountLimitsSource) provider.get();
                return new AccountLimitsViewModelImpl(accountLimitsSource);
            }
            case 12:
            {
                OperationsRepository operationsRepository = (OperationsRepository) provider.get();
                return new DefaultProductDetailsSource(operationsRepository);
            }
            case 13:
            {
                AgreementSource agreementSource = (AgreementSource) provider.get();
                return new AgreementViewModelImpl(agreementSource);
            }
            case 14:
            {
                // Ids 14 and 22 take two different CardsApi types: personal.CardsApi here and
                // app.transfers.api.CardsApi there.
                CardsApi cardsApi = (CardsApi) provider.get();
                return new ServerSourceImpl(cardsApi);
            }
            case 15:
            {
                ScreenDensityResolver resolver = (ScreenDensityResolver) provider.get();
                return new ActionModelFactoryImpl(resolver);
            }
            case 16:
            {
                Context context = (Context) provider.get();
                return new ApprovedCardContext(context);
            }
            case 17:
            {
                ErrorProvider errorProvider = (ErrorProvider) provider.get();
                return new CardProductInteractorImpl(errorProvider);
            }
            case 18:
            {
                DepositApi depositApi = (DepositApi) provider.get();
                return new app.product.source.ProductSourceImpl(depositApi);
            }
            case 19:
            {
                // The id that create() uses.
                OperationListInteractor interactor = (OperationListInteractor) provider.get();
                return new OperationListViewModelImpl(interactor);
            }
            case 20:
            {
                SurveyEndpoints surveyEndpoints = (SurveyEndpoints) provider.get();
                return new SurveyRepository(surveyEndpoints);
            }
            case 21:
            {
                CardApi cardApi = (CardApi) provider.get();
                return new CardDataSourceImpl(cardApi);
            }
            case 22:
            {
                app.transfers.api.CardsApi cardsApi = (app.transfers.api.CardsApi) provider.get();
                return new CardListRepository(cardsApi);
            }
            case 23:
            {
                StatementApi statementApi = (StatementApi) provider.get();
                return new ConfirmationGatewayImpl(statementApi);
            }
            case 24:
            {
                TransferSubmitter transferSubmitter = (TransferSubmitter) provider.get();
                return new PaymentSourceImpl(transferSubmitter);
            }
            case 25:
            {
                AuthorizationApi authorizationApi = (AuthorizationApi) provider.get();
                return new AuthorizationRepositoryImpl(authorizationApi);
            }
            case 26:
            {
                app.registration2.RegistrationApi registrationApi = (app.registration2.RegistrationApi) provider.get();
                return new RemoteFetcher(registrationApi);
            }
            case 27:
            {
                AuthRequestSource authRequestSource = (AuthRequestSource) provider.get();
                return new RegistrationEnterLoginViewModelImpl(authRequestSource);
            }
            case 28:
            {
                // Id 28 feeds a LimitApi to DocumentSourceImpl; LimitsSourceImpl is built only by
                // the default branch, from a SubscriptionApi.
                LimitApi limitApi = (LimitApi) provider.get();
                return new DocumentSourceImpl(limitApi);
            }
            default:
            {
                // Reached for id 29 and for any id outside 0 to 28; such an id still needs a
                // SubscriptionApi provider, or the cast fails.
                SubscriptionApi subscriptionApi = (SubscriptionApi) provider.get();
                return new LimitsSourceImpl(subscriptionApi);
            }
        }
    }
}
