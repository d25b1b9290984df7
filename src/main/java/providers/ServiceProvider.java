/*
 * One Dagger Factory class covers many bindings. Each instance pairs an upstream javax.inject
 * Provider with an int kind, and get() switches on that kind to cast the upstream value to the
 * expected API, repository, source or Context and wrap it in a new object. The static create
 * methods fix the kind for a given upstream provider, and cached() wraps any provider so its first
 * value is reused. Every get() asks the upstream provider again and builds a fresh object.
 */
package providers;

import android.content.Context;

import api.accounts.AccountsApi;
import api.accounts.AccountsRepositoryImpl;

import suggestsearch.AddressSearcherImpl;

import card.api.CardApi;
import card.api.CardRepositoryImpl;

import app.category.CategoriesRepository;

import payment2.CategoryRepositoryImpl;

import charges.ChargesApi;
import charges.ChargesRepository;

import app.notification2.PushContext;

import api.confirm.ConfirmationRepository;
import api.confirm.PersonalConfirmationApi;

import di.provider2.ModuleProviderDispatcher;

import profile.ContentApi;

import app.credit.CreditApi;
import app.credit.CreditRepositoryImpl;
import app.credit.PaymentsRepository;

import app.credit2.CreditProductServiceImpl;

import personal.DepositsApi;

import app.penalties.DriverDocumentsApi;
import documents.DocumentsRepositoryImpl;

import dagger.internal.Factory;


import app.files.FileApi;
import app.files.FileRepositoryImpl;

import app.confirm2.ConfirmationCodeGatewayImpl;

import listing.ItemsSource;

import app.history.HistoryRepository;

import itemdata.ItemsRepositoryImpl;

import items.ItemsApi;

import app.livedata.KeyStoreProvider;

import app.limits.LimitApi;

import loandata.LoanSourceImpl;

import loans.LoanSource;

import app.network2.SslClientProvider;

import app.notification2.PushContext2;

import app.operation.repository.OperationRepositoryImpl;

import app.operation.local.OperationLocalDataSource;

import orderdata.OrderSourceImpl;

import app.order.OrderSource;

import app.factory2.LoadMoreRequest;

import app.payment.MimeNexSource;
import app.payment.MimeNexSourceImpl;

import confirmation.wiring.ServiceFactory;

import javax.inject.Provider;

import app.questions.data.QuestionsRepository;

import questionsdata.QuestionsRepositoryImpl;

import alneria.RegistrationApi;
import app.providers5.StatementSourceImpl;

import app.di.factory.SwitchProvider;

import app.inquiry.data.RepositoryItemsSource;

import app.mapping.RequestSource;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsViewModelImpl;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsViewModelImpl;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoViewModelImpl;

import cards.CardsRepository;

import app.savingaccount.SavingAccountApi;
import app.savingaccount.SavingAccountRepository;

import app.sbp.data.PaymentMethodsRepository;

import app.questions.QuestionRepositoryImpl;

import securityquestions.SecurityQuestionsApi;

import app.data.mapper.ServerInfoSourceImpl;

import app.suggest.AddressSuggestionSource;

// Builds the object selected by kind from the value of the wrapped provider.
public final class ServiceProvider implements Factory {
   /**
    * Chooses the switch case in get(); it is fixed at construction, so one instance always builds
    * the same type.
    */
   public final int kind;
   /**
    * The upstream provider whose value is cast in get(); its value type must match the kind, or
    * the cast throws ClassCastException.
    */
   public final Provider provider;

   public ServiceProvider(Provider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   /**
    * The provider, asked for once and its value kept (the QR code screen's graph caches its
    * payment-methods repository so).
    */
   public static Provider cached(Provider provider) {
      // DoubleCheck stores the first value under double-checked locking and returns that same
      // object on later calls, so the wrapped provider's get() runs at most once.
      return dagger.internal.DoubleCheck.provider(provider);
   }

   public static ServiceProvider createConfirmationRepository(ModuleProviderDispatcher dispatcher) {
      // Kind 1, so the dispatcher's value must be a PersonalConfirmationApi, which get() wraps in
      // a ConfirmationRepository.
      return new ServiceProvider(dispatcher, 1);
   }

   /**
    * Pairs the factory with kind 3, so get() builds a MimeNexSourceImpl from its value.
    */
   public static ServiceProvider createMimeNexSource(ServiceFactory factory) {
      // The factory's value must be a PaymentMethodsRepository; anything else fails the cast in
      // get().
      return new ServiceProvider(factory, 3);
   }

   public static ServiceProvider createRepositoryItemsSource(SwitchProvider switchProvider) {
      // Kind 13: the switch provider's value must be a RequestSource, which get() wraps in a
      // RepositoryItemsSource.
      return new ServiceProvider(switchProvider, 13);
   }

   /**
    * Pairs the provider with kind 6, so get() builds a FileRepositoryImpl over the files API it gives (app.modules.ServiceProvider kind 7).
    */
   public static ServiceProvider createFileSource(app.modules.ServiceProvider serviceProvider) {
      // The parameter type is fully qualified because it shares its simple name with this class.
      return new ServiceProvider(serviceProvider, 6);
   }

   @Override
   public final Object get() {
      // Kinds 0 to 28 each have a case. Any other value, negative ones included, falls to default,
      // so an unexpected kind never throws from the switch itself; only the cast can fail.
      switch (this.kind) {
         case 0:
            // Each case reads provider.get() once per call. With a plain provider that means a new
            // upstream value each time, while a provider from cached() hands back the same one.
            RegistrationApi registrationApi = (RegistrationApi)this.provider.get();
            return new StatementSourceImpl(registrationApi);
         case 1:
            // Example: createConfirmationRepository(d).get() lands here with kind 1, casts d.get()
            // to PersonalConfirmationApi and returns a new ConfirmationRepository around it.
            PersonalConfirmationApi confirmationApi = (PersonalConfirmationApi)this.provider.get();
            return new ConfirmationRepository(confirmationApi);
         case 2:
            ContentApi contentApi = (ContentApi)this.provider.get();
            return new LoadMoreRequest(contentApi);
         case 3:
            PaymentMethodsRepository paymentMethodsRepository = (PaymentMethodsRepository)this.provider.get();
            return new MimeNexSourceImpl(paymentMethodsRepository);
         case 4:
            KeyStoreProvider keyStoreProvider = (KeyStoreProvider)this.provider.get();
            return new SslClientProvider(keyStoreProvider);
         case 5:
            SecurityQuestionsApi securityQuestionsApi = (SecurityQuestionsApi)this.provider.get();
            return new QuestionRepositoryImpl(securityQuestionsApi);
         case 6:
            FileApi fileSource = (FileApi)this.provider.get();
            // Kind 6 reads a FileApi, as set by createFileSource.
            return new FileRepositoryImpl(fileSource);
         case 7:
            // Kinds 7, 20 and 22 take an Android Context rather than an API, so one Context
            // provider can back all three.
            Context gatewayContext = (Context)this.provider.get();
            return new ConfirmationCodeGatewayImpl(gatewayContext);
         case 8:
            OrderSource orderSource = (OrderSource)this.provider.get();
            return new OrderSourceImpl(orderSource);
         case 9:
            AddressSuggestionSource suggestionSource = (AddressSuggestionSource)this.provider.get();
            return new AddressSearcherImpl(suggestionSource);
         case 10:
            QuestionsRepository questionsRepository = (QuestionsRepository)this.provider.get();
            return new QuestionsRepositoryImpl(questionsRepository);
         case 11:
            CreditApi creditApi = (CreditApi)this.provider.get();
            return new CreditRepositoryImpl(creditApi);
         case 12:
            PaymentsRepository paymentsRepository = (PaymentsRepository)this.provider.get();
            return new CreditProductServiceImpl(paymentsRepository);
         case 13:
            RequestSource requestSource = (RequestSource)this.provider.get();
            // Kind 13, as set by createRepositoryItemsSource.
            return new RepositoryItemsSource(requestSource);
         case 14:
            LoanSource loanSource = (LoanSource)this.provider.get();
            return new LoanSourceImpl(loanSource);
         case 15:
            ItemsSource itemsSource = (ItemsSource)this.provider.get();
            // Kinds 15, 27 and 28 build view models rather than repositories; because every call
            // returns a new object, a screen that needs one shared view model must cache the
            // provider or hold the result.
            return new LanmenoDocumentsViewModelImpl(itemsSource);
         case 16:
            DriverDocumentsApi documentsApi = (DriverDocumentsApi)this.provider.get();
            return new DocumentsRepositoryImpl(documentsApi);
         case 17:
            AccountsApi accountsApi = (AccountsApi)this.provider.get();
            return new AccountsRepositoryImpl(accountsApi);
         case 18:
            SavingAccountApi savingAccountApi = (SavingAccountApi)this.provider.get();
            return new SavingAccountRepository(savingAccountApi);
         case 19:
            DepositsApi depositsApi = (DepositsApi)this.provider.get();
            return new ServerInfoSourceImpl(depositsApi);
         case 20:
            Context clientContext = (Context)this.provider.get();
            return new PushContext(clientContext);
         case 21:
            ChargesApi chargesApi = (ChargesApi)this.provider.get();
            return new ChargesRepository(chargesApi);
         case 22:
            Context pushContext = (Context)this.provider.get();
            return new PushContext2(pushContext);
         case 23:
            CategoriesRepository categoriesRepository = (CategoriesRepository)this.provider.get();
            return new CategoryRepositoryImpl(categoriesRepository);
         case 24:
            OperationLocalDataSource operationApi = (OperationLocalDataSource)this.provider.get();
            return new OperationRepositoryImpl(operationApi);
         case 25:
            ItemsApi itemsApi = (ItemsApi)this.provider.get();
            return new ItemsRepositoryImpl(itemsApi);
         case 26:
            CardApi cardApi = (CardApi)this.provider.get();
            return new CardRepositoryImpl(cardApi);
         case 27:
            CardsRepository cardsSource = (CardsRepository)this.provider.get();
            return new SavedCardsViewModelImpl(cardsSource);
         case 28:
            MimeNexSource mimeNexSource = (MimeNexSource)this.provider.get();
            return new ElreZoViewModelImpl(mimeNexSource);
         default:
            // The default is the only branch with no explicit kind: new ServiceProvider(p,
            // 29).get() casts p.get() to LimitApi and returns a HistoryRepository.
            LimitApi limitApi = (LimitApi)this.provider.get();
            return new HistoryRepository(limitApi);
      }
   }
}
