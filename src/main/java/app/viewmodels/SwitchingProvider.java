/*
 * A single Provider class that builds one of many object types, chosen by the id fixed at
 * construction. Every get() asks the wrapped provider for the one dependency that type needs,
 * casts it and returns a newly constructed instance. Nothing is cached here, so each call yields a
 * fresh object. Ids 0 to 28 have their own cases; any other id, including a negative one, falls to
 * the default branch. The two static factories fix ids 4 and 8.
 */
package app.viewmodels;

import android.content.Context;

import app.sbp.data.AccountsRepository;
import app.cache.disk.CacheDirProvider;
import app.zenlarel.data.ItemsRepository;
import app.zenlarel.data.ItemsViewModelImpl;
import app.authrequest.AuthRequestSourceImpl;
import app.cardproduct.CardProductSource;
import app.credit.signing.CreditSigningRepository;
import app.category.CategoriesSource;
import app.charity.CharitableFundApi;
import app.charity.CharitableFundRepository;
import dravovik.CommissionDebtItemFactoryImpl;
import confirmation.data.ConfirmationRepository;
import personal.CreditsApi;
import app.data.mapper.RestCreditSourceImpl;
import debts.DebtSource;
import debts.DebtSourceImpl;
import app.delivery.api.DeliveryDataApi;
import document.request.DocumentRequestSourceImpl;
import ralsabex.DocumentsApi;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import itemgrouprepository.ItemGroupRepository;
import itemgroup.ItemGroupGateway;
import account.data.ItemRepository;
import dagger.Lazy;
import app.limits.LimitRepository;
import remote.LimitService;
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory;
import app.charges.NoticeStateStore;
import app.notification.NotificationApi;
import elnevia.NotificationLoaderImpl;
import app.offers.confirmation.ConfirmationGateway;
import app.offers.OfferInteractorImpl;
import offers.domain.OffersUseCase;
import app.order.OrderRepository;
import app.payment.PaymentDataSourceImpl;
import paymentrequest.PaymentRequestRepository;
import payment2.PaymentsListPresenter;
import productloading.ProductLoader;
import product.data.ProductRepositoryImpl;
import app.product.source.ProductSource;
import app.questions.data.QuestionsRepositoryImpl;
import registration.RegistrationApi;
import remote.Fetcher;
import app.factory2.SessionManager;
import app.di.factory.SwitchProvider;
import templates.TemplatesSource;
import app.template.upload.TemplateUploaderImpl;
import tokenrepository.TokenRepositoryImpl;
import app.sbp.token.TokenSource;
import app.transfers.data.TransferGateway;
import app.di.factories.PasswordValidator;

import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsViewModelImpl;
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationViewModelImpl;
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionViewModelImpl;
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberViewModelImpl;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.MainScreenViewModelImpl;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel;
import ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view.BcsWebviewViewModelImpl;

public final class SwitchingProvider implements Provider {
   /**
    * Chooses the branch taken in get(); it is final and set only by the constructor.
    */
   public final int id;
   /**
    * Supplies the single dependency for the chosen branch. Its result must have the type that
    * branch casts to, or get() throws ClassCastException.
    */
   public final Provider provider;

   public SwitchingProvider(Provider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   /**
    * Id 4 builds a PaymentDataSourceImpl, so switchProvider must yield an AccountsRepository.
    */
   public static SwitchingProvider createWithIndex4(SwitchProvider switchProvider) {
      return new SwitchingProvider(switchProvider, 4);
   }

   /**
    * Id 8 builds a DaggerViewModelFactory. factory is not called in get() but deferred behind a
    * Lazy.
    */
   public static SwitchingProvider createWithIndex8(Provider factory) {
      return new SwitchingProvider(factory, 8);
   }

   @Override
   public final Object get() {
      switch(this.id) {
      case 0:
         // The dependency is fetched on every get() call and never stored in this class.
         TransferGateway depositGateway = (TransferGateway)this.provider.get();
         return new DepositMainViewModel(depositGateway);
      case 1:
         ProductLoader productLoader = (ProductLoader)this.provider.get();
         return new MainBiometricsViewModelImpl(productLoader);
      case 2:
         CharitableFundApi charitableFundApi = (CharitableFundApi)this.provider.get();
         return new CharitableFundRepository(charitableFundApi);
      case 3:
         NotificationApi notificationApi = (NotificationApi)this.provider.get();
         return new NotificationLoaderImpl(notificationApi);
      case 4:
         AccountsRepository accountsRepository = (AccountsRepository)this.provider.get();
         return new PaymentDataSourceImpl(accountsRepository);
      case 5:
         // Ids 5, 18 and 20 all take a Context from the provider.
         Context context = (Context)this.provider.get();
         return new PasswordValidator(context);
      case 6:
         ItemRepository itemRepository = (ItemRepository)this.provider.get();
         return new SecurityQuestionApplicationViewModelImpl(itemRepository);
      case 7:
         OffersUseCase offersUseCase = (OffersUseCase)this.provider.get();
         return new QuestionsCollectionViewModelImpl(offersUseCase);
      case 8:
         // DoubleCheck.lazy defers provider.get() until the value is first requested, then reuses
         // it. A new Lazy is made on each get(), so each factory gets its own.
         Lazy viewModelSource = DoubleCheck.lazy(this.provider);
         return new DaggerViewModelFactory(viewModelSource);
      case 9:
         ConfirmationRepository confirmationRepository = (ConfirmationRepository)this.provider.get();
         return new ProductRepositoryImpl(confirmationRepository);
      case 10:
         TokenSource tokenSource = (TokenSource)this.provider.get();
         return new TokenRepositoryImpl(tokenSource);
      case 11:
         DeliveryDataApi deliveryDataApi = (DeliveryDataApi)this.provider.get();
         return new OrderRepository(deliveryDataApi);
      case 12:
         CreditSigningRepository cardProductInteractor = (CreditSigningRepository)this.provider.get();
         return new DocumentRequestSourceImpl(cardProductInteractor);
      case 13:
         DocumentsApi documentsApi = (DocumentsApi)this.provider.get();
         return new QuestionsRepositoryImpl(documentsApi);
      case 14:
         CardProductSource cardProductSource = (CardProductSource)this.provider.get();
         return new CardNumberViewModelImpl(cardProductSource);
      case 15:
         ItemGroupGateway itemGroupGateway = (ItemGroupGateway)this.provider.get();
         return new ItemGroupRepository(itemGroupGateway);
      case 16:
         WizardViewModel wizardViewModel = (WizardViewModel)this.provider.get();
         return new MainScreenViewModelImpl(wizardViewModel);
      case 17:
         CreditsApi creditsApi = (CreditsApi)this.provider.get();
         return new RestCreditSourceImpl(creditsApi);
      case 18:
         Context context7 = (Context)this.provider.get();
         return new CommissionDebtItemFactoryImpl(context7);
      case 19:
         SessionManager sessionManager = (SessionManager)this.provider.get();
         return new NoticeStateStore(sessionManager);
      case 20:
         Context context6 = (Context)this.provider.get();
         return new CacheDirProvider(context6);
      case 21:
         CategoriesSource categoriesSource = (CategoriesSource)this.provider.get();
         return new PaymentsListPresenter(categoriesSource);
      case 22:
         // Id 22 wraps a DebtSource taken from the provider in a DebtSourceImpl.
         DebtSource debtSource = (DebtSource)this.provider.get();
         return new DebtSourceImpl(debtSource);
      case 23:
         TemplatesSource templatesSource = (TemplatesSource)this.provider.get();
         return new BcsWebviewViewModelImpl(templatesSource);
      case 24:
         ProductSource productSource = (ProductSource)this.provider.get();
         return new TemplateUploaderImpl(productSource);
      case 25:
         ItemsRepository itemsRepository = (ItemsRepository)this.provider.get();
         return new ItemsViewModelImpl(itemsRepository);
      case 26:
         ConfirmationGateway confirmationGateway = (ConfirmationGateway)this.provider.get();
         return new OfferInteractorImpl(confirmationGateway);
      case 27:
         Fetcher fetcher = (Fetcher)this.provider.get();
         return new AuthRequestSourceImpl(fetcher);
      case 28:
         LimitService limitSource = (LimitService)this.provider.get();
         return new LimitRepository(limitSource);
      // Reached by any id outside 0 to 28; it builds a PaymentRequestRepository from a
      // RegistrationApi.
      default:
         RegistrationApi paymentApi = (RegistrationApi)this.provider.get();
         return new PaymentRequestRepository(paymentApi);
      }
   }
}
