/*
 * One Dagger factory class serves many bindings. The int key fixed at construction selects which
 * object get builds, and the single provider supplies that object's only constructor dependency.
 * Every get call pulls one value from the provider, casts it to the type the chosen case expects,
 * and returns a newly constructed object, so nothing is cached between calls. The key and the
 * provider's value type must agree; a mismatch only shows up when get runs, as a
 * ClassCastException from the cast.
 */
package app.factory2;

import android.content.Context;

import app.talvito.AccountProductRepository;
import app.creditdetails.source.CreditSourceImpl;
import app.credit.signing.CreditSigningApi;
import app.credit.signing.CreditSigningRepositoryImpl;
import app.deposits.data.DepositsApi;
import app.deposits.data.DepositsRepositoryImpl;
import app.details2.DetailGatewayImpl;
import app.employment.EmploymentPositionApi;
import app.employment.EmploymentPositionRepositoryImpl;
import app.statement3.StatementRepositorySource;
import app.payments.data.PaymentsRepository;
import app.livedata.ScreenDensityResolver;
import app.lookup.ApiDetailsSource;
import app.notification2.NotificationContextHolder;
import app.notifications3.NotificationChannelsImpl;
import app.offer.data.OfferRepository;
import app.operation.api.OperationsApi;
import app.personal.offers.OfferCardModelFactoryImpl;
import app.productlist.viewmodel.ProductViewModel;
import interactor.ProductsListInteractor;
import app.auth3.AuthService2;
import credentials.ChangeCredentialsInteractorImpl;
import app.signing2.SignatureService;
import app.suggest.OrganizationSuggestionSource;
import api.references.ReferenceTypesApi;
import cardcash.CardCashGateway;
import cards2.CardApiImpl;
import cardstatement.CardStatementApi;
import cardstatement.CardStatementRepositoryImpl;
import offer.service.OfferServiceImpl;
import suggestsearch.OrganizationSearcherImpl;
import products2.ProductSource;
import questionnaire.SecurityRepository;
import savings.api.SavingAccountsApi;
import savings.api.SavingAccountsRepositoryImpl;
import sign.data.SignRepositoryImpl;

import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoViewModelImpl;
import ru.raldeto.businessmobile.map.impl.main.view.MainMapViewModelImpl;
import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListViewModelImpl;

public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * This fixes key 18, so the resulting factory builds a StatementRepositorySource from whatever
     * PaymentsRepository the given factory returns. For example, create(f).get() calls f.get()
     * once and wraps the result.
     */
    public static ViewModelFactory create(dagger.internal.Factory provider) {
        return new ViewModelFactory(provider, 18);
    }

    /**
     * Queried once per get call; it must yield the type that the case for key expects.
     */
    public final javax.inject.Provider provider;

    /**
     * Keys 0 to 20 have their own cases; any other value, including a negative one, reaches the
     * default branch.
     */
    public final int key;


    /**
     * Both values are stored unchecked. A key outside 0 to 20 is accepted here and only changes
     * which branch get takes.
     */
    public ViewModelFactory(javax.inject.Provider provider, int key) {
        super();
        this.key = key;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        // Each branch makes exactly one provider.get() call. A provider that creates instances
        // therefore gives each built object its own dependency.
        switch (key) {
            case 0: {
                OperationReceiptRepository repository = (OperationReceiptRepository) provider.get();
                return new ReceiptPreparer(repository);
            }
            case 1: {
                // Keys 1 and 17 both cast to Context, so the same context provider can back either
                // key while producing different objects.
                Context context = (Context) provider.get();
                return new NotificationChannelsImpl(context);
            }
            case 2: {
                SignatureService signatureService = (SignatureService) provider.get();
                return new SignRepositoryImpl(signatureService);
            }
            case 3: {
                CardStatementApi api = (CardStatementApi) provider.get();
                return new CardStatementRepositoryImpl(api);
            }
            case 4: {
                CreditSigningApi api = (CreditSigningApi) provider.get();
                return new CreditSigningRepositoryImpl(api);
            }
            case 5: {
                SecurityRepository repository = (SecurityRepository) provider.get();
                return new CreditSourceImpl(repository);
            }
            case 6: {
                OrganizationSuggestionSource source = (OrganizationSuggestionSource) provider.get();
                return new OrganizationSearcherImpl(source);
            }
            case 7: {
                ProductSource source = (ProductSource) provider.get();
                return new MainMelroZoViewModelImpl(source);
            }
            case 8: {
                EmploymentPositionApi api = (EmploymentPositionApi) provider.get();
                return new EmploymentPositionRepositoryImpl(api);
            }
            case 9: {
                ReferenceTypesApi api = (ReferenceTypesApi) provider.get();
                return new ApiDetailsSource(api);
            }
            case 10: {
                LoadMoreRequest moreRequest = (LoadMoreRequest) provider.get();
                return new MainMapViewModelImpl(moreRequest);
            }
            case 11: {
                OperationsApi api = (OperationsApi) provider.get();
                return new CardApiImpl(api);
            }
            case 12: {
                ProductViewModel viewModel = (ProductViewModel) provider.get();
                return new AccountProductRepository(viewModel);
            }
            case 13: {
                SavingAccountsApi api = (SavingAccountsApi) provider.get();
                return new SavingAccountsRepositoryImpl(api);
            }
            case 14: {
                CardCashGateway gateway = (CardCashGateway) provider.get();
                return new DetailGatewayImpl(gateway);
            }
            case 15: {
                DepositsApi api = (DepositsApi) provider.get();
                return new DepositsRepositoryImpl(api);
            }
            case 16: {
                ScreenDensityResolver processor = (ScreenDensityResolver) provider.get();
                return new OfferCardModelFactoryImpl(processor);
            }
            case 17: {
                Context context = (Context) provider.get();
                return new NotificationContextHolder(context);
            }
            // This is the case that create selects; the provided PaymentsRepository goes straight
            // into StatementRepositorySource.
            case 18: {
                PaymentsRepository source = (PaymentsRepository) provider.get();
                return new StatementRepositorySource(source);
            }
            case 19: {
                ProductsListInteractor source = (ProductsListInteractor) provider.get();
                return new ProductsListViewModelImpl(source);
            }
            case 20: {
                AuthService2 repository = (AuthService2) provider.get();
                return new ChangeCredentialsInteractorImpl(repository);
            }
            // Reached for 21 and every other unlisted key. A mistyped key still builds an
            // OfferServiceImpl and fails only if the provider does not return an OfferRepository.
            default: {
                OfferRepository repository = (OfferRepository) provider.get();
                return new OfferServiceImpl(repository);
            }
        }
    }
}
