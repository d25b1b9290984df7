/*
 * Acts as one Dagger Factory class for many bindings: each instance pairs a single upstream
 * Provider with an integer id, and get() uses that id to choose which class to build from the
 * provider's value. Each call to get() pulls a fresh value from the provider, casts it to the
 * chosen constructor's parameter type and returns a new instance, so nothing is cached here. The
 * two static helpers fix the id for their bindings. Other ids are passed straight to the public
 * constructor.
 */
package app.di.providers;

import android.content.Context;

import app.mapping2.AccountsRepository;
import app.mapping2.ApiServiceProvider;
import accounts.di.AccountsRepositoryProvider;
import app.items3.ItemsSourceImpl;
import accumulated.accounts.AccumulatedAccountsRepository;
import app.card.tariff.CardTariffApi;
import app.cards2.CardApi;
import app.wallet2.CardWalletRepository;
import app.cashback2.CashbackRepository;
import app.cashback2.CashbackRepositoryImpl;
import app.confirmation.repository.ConfirmationRepository;
import app.credit.PseudonymApi;
import app.credit.PseudonymRepositoryImpl;
import app.deposit.payments.DepositPaymentsApi;
import app.deposit.payments.DepositPaymentsSourceImpl;
import app.deposits3.DepositApi;
import app.deposits3.DepositRepositoryImpl;
import app.di.factories.SessionManager;
import app.dictionary.DictionaryRepositoryImpl;
import app.form.FormInputSource;
import app.providers6.AddToWalletFeature;
import app.notification2.ChatContext;
import app.productlist.viewmodel.ProductListViewModel;
import productloading.ProductLoaderImpl;
import app.sbp.api.SbpPullDefaultsApi;
import app.sbp2.SbpApi;
import app.scheduler.Clock;
import app.sign.api.SignStatusApi;
import app.signing2.SignatureClient;
import app.wallet.WalletApi;
import app.wallet.WalletRepository;
import auth.data.AuthRepository;
import auth.data2.AuthRepositoryImpl;
import auth2.AuthDataSourceImpl;
import bank.add.AddBankInteractorImpl;
import app.biometrics.BiometricsApi;
import app.cardinfo2.RepositoryCardInfoSource;
import cards.repository.CardFormSubmitter;
import cashback.convert.ConvertInfoRepository;
import cashback.convert.ConvertInfoRepositoryImpl;
import cardpin.CardPinRepositoryImpl;
import cardpin.CardPinRepository;
import questionrepo.SolreNixRepositoryImpl;
import dagger.internal.Factory;
import api2.DictionaryApi;
import dictionary.di.DictionaryApiProvider;
import alnefen.EmploymentRepository;
import javax.inject.Provider;
import params.OsagoArgs;
import selvivik.data.SelviVikApi;
import selvivik.data.SelviVikRemoteSource;
import app.sbp.token.TokenSource;
import app.profile.ProfileRepositoryImpl;
import questionnaire.SecurityRepositoryImpl;
import securityquestions.SecurityQuestionsApi;
import sign.api.SignApi;
import ru.raldeto.businessmobile.cashback.viewmodel.CashbackViewModelImpl;
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModelImpl;
import ru.raldeto.businessmobile.galmelor.impl.view.GalmelorViewModelImpl;

public final class ProviderSwitch implements Factory {
  /**
   * Selects the branch in get() and must agree with what provider supplies. A mismatched pair is
   * not caught at construction and only fails with a ClassCastException when get() runs.
   */
  public final int id;
  /**
   * Supplies the one constructor argument for whichever class id selects; it is asked again on
   * every get().
   */
  public final Provider provider;

  public ProviderSwitch(Provider provider, int id) {
    this.id = id;
    this.provider = provider;
  }

  /**
   * Fixes id 13, so get() returns a new ApiServiceProvider built from the DictionaryApi this
   * provider yields.
   */
  public static ProviderSwitch createAccountsRepository(DictionaryApiProvider provider) {
    return new ProviderSwitch(provider, 13);
  }

  /**
   * Fixes id 14, so get() returns a new ItemsSourceImpl built from the AccountsRepository the
   * given provider yields.
   */
  public static ProviderSwitch createItemsSource(AccountsRepositoryProvider provider) {
    return new ProviderSwitch(provider, 14);
  }

  /**
   * Builds a new object on every call. For example, id 26 calls provider.get(), casts the result
   * to DepositApi and returns a new DepositRepositoryImpl around it.
   */
  @Override
  public Object get() {
    switch (id) {
      case 0: return new DepositMainViewModel((ConfirmationRepository) provider.get());
      case 1: return new WalletRepository((BiometricsApi) provider.get());
      case 2: return new ProductLoaderImpl((WalletApi) provider.get());
      case 3: return new CashbackRepositoryImpl((app.cashback3.CashbackRepository) provider.get());
      case 4: return new CashbackViewModelImpl((CashbackRepository) provider.get());
      case 5: return new SessionManager((Clock) provider.get());
      case 6: return new AddToGooglePayViewModelImpl((AddToWalletFeature) provider.get());
      case 7: return new SolreNixRepositoryImpl((SecurityQuestionsApi) provider.get());
      case 8: return new SignatureClient((SignApi) provider.get());
      case 9: return new app.signconfirm.ConfirmationRepository((SignStatusApi) provider.get());
      case 10: return new AuthDataSourceImpl((EmploymentRepository) provider.get());
      case 11: return new AuthRepositoryImpl((AuthRepository) provider.get());
      case 12: return new SecurityRepositoryImpl((SbpApi) provider.get());
      case 13: return new ApiServiceProvider((DictionaryApi) provider.get());
      case 14: return new ItemsSourceImpl((AccountsRepository) provider.get());
      case 15: return new PseudonymRepositoryImpl((PseudonymApi) provider.get());
      case 16: return new CardPinRepository((CardPinRepositoryImpl) provider.get());
      case 17: return new AddBankInteractorImpl((SbpPullDefaultsApi) provider.get());
      case 18: return new FormInputSource((CardFormSubmitter) provider.get());
      case 19: return new GalmelorViewModelImpl((OsagoArgs) provider.get());
      case 20: return new ProfileRepositoryImpl((TokenSource) provider.get());
      case 21: return new AccumulatedAccountsRepository((ProductListViewModel) provider.get());
      case 22: return new DictionaryRepositoryImpl((CardApi) provider.get());
      case 23: return new ConvertInfoRepositoryImpl((CardTariffApi) provider.get());
      case 24: return new RepositoryCardInfoSource((ConvertInfoRepository) provider.get());
      case 25: return new CardWalletRepository((app.wallet2.WalletApi) provider.get());
      case 26: return new DepositRepositoryImpl((DepositApi) provider.get());
      case 27: return new DepositPaymentsSourceImpl((DepositPaymentsApi) provider.get());
      case 28: return new SelviVikRemoteSource((SelviVikApi) provider.get());
      // Any id outside 0 to 28, negative ones included, lands here and builds a ChatContext from a
      // Context. An unknown id therefore does not throw by itself, but it fails on the cast if the
      // provider yields something else.
      default: return new ChatContext((Context) provider.get());
    }
  }
}
