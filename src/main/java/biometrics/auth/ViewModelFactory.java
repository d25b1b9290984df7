/*
 * Builds one of ten dependencies on demand from three injected providers, and kind chooses which
 * class to construct. Each get() call asks all three providers for a value. It passes them to the
 * chosen constructor in the order first, second, third, so one factory class serves many wiring
 * points whose constructors each take exactly three arguments.
 */
package biometrics.auth;

import okhttp3.OkHttpClient;

import android.content.Context;

import selvivik.data.SelviVikSource;

import app.specialoffers.OffersSource;

import app.autoconfirm.data.AutoConfirmationRepository;

import app.productlist.viewmodel.ActionViewModel;
import app.productlist.viewmodel.ConfirmViewModel;
import app.productlist.viewmodel.ProductViewModel;

import app.autoconfirm.DefaultAutoConfirmationGateway;

import screen.args.EntityIdArgs;

import document.request.DocumentRequestSource;

import confirm.DocumentRequest;

import api.accounts.AccountsRepository;

import cards2.CardApi;

import dagger.internal.Provider;

import receipt.ReceiptGatewayImpl;

import app.exchange.RatesProvider;

import app.feature.GatewayApi;

import app.cardproduct.CardProductSourceImpl;

import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModelImpl;
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModelImpl;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorViewModelImpl;

import io.reactivex.rxjava3.core.Scheduler;

import app.factory2.PreferencesStore;

import app.livedata.ScreenDensityResolver;

import app.item.domain.ItemDetailsSource;

import app.message.ErrorClassifier;

import fingerprint.FingerprintAuthenticator;

import wh.ConfirmationUseCase;

import specialoffers.SpecialOffersRepositoryImpl;

import app.notification2.CreditCardDeps;
import app.notification2.PreCreditDependencies;

import app.contract.ContractRepository;
import app.contract.SubscriptionItem;

import app.confirm3.ConfirmationFlow;

public final class ViewModelFactory implements Provider {

    /**
     * Selects the constructed class in get(). Values 0 to 8 each map to one class, and any other
     * value, negative or above 8, builds the configurator view model in the default branch.
     */
    public final int kind;
    /**
     * The expected value types of first, second and third differ per kind. For kind 7, first must
     * supply a Context, second an OkHttpClient and third a ScreenDensityResolver.
     */
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    /**
     * The kind comes last here although the field is listed first. Swapping provider arguments
     * changes which constructor parameter each one feeds.
     */
    public ViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // Locals are named in reverse: provider is third and provider3 is first, so provider3
        // always feeds the first constructor argument.
        javax.inject.Provider provider = this.third;
        javax.inject.Provider provider2 = this.second;
        javax.inject.Provider provider3 = this.first;
        switch (i) {
            case 0:
                // Every branch calls new, so each get() returns a fresh object. A provider value
                // of the wrong type fails with ClassCastException here, not at wiring time.
                return new BiometricPinAuthenticatorImpl((FingerprintAuthenticator) provider3.get(), (PreferencesStore) provider2.get(), (GatewayApi) provider.get());
            case 1:
                return new ChangePinWizardViewModelImpl((SubscriptionItem) provider3.get(), (ContractRepository) provider2.get(), (ConfirmationUseCase) provider.get());
            case 2:
                return new SolreNixSmsViewModelImpl((DocumentRequest) provider3.get(), (DocumentRequestSource) provider2.get(), (ErrorClassifier) provider.get());
            case 3:
                return new CardProductSourceImpl((CardApi) provider3.get(), (ConfirmViewModel) provider2.get(), (ActionViewModel) provider.get());
            case 4:
                return new DefaultAutoConfirmationGateway((AutoConfirmationRepository) provider3.get(), (ConfirmationFlow) provider2.get(), (ProductViewModel) provider.get());
            case 5:
                return new ReceiptGatewayImpl((AccountsRepository) provider3.get(), (ProductViewModel) provider2.get(), (ConfirmationFlow) provider.get());
            case 6:
                return new SpecialOffersRepositoryImpl((RatesProvider) provider3.get(), (SelviVikSource) provider2.get(), (OffersSource) provider.get());
            case 7:
                // Kinds 7 and 8 take the same three dependency types but build different classes,
                // so their kind numbers must not be swapped.
                return new CreditCardDeps((Context) provider3.get(), (OkHttpClient) provider2.get(), (ScreenDensityResolver) provider.get());
            case 8:
                return new PreCreditDependencies((Context) provider3.get(), (OkHttpClient) provider2.get(), (ScreenDensityResolver) provider.get());
            default:
                return new JalriRexRequestSecondFormConfiguratorViewModelImpl((ItemDetailsSource) provider3.get(), (EntityIdArgs) provider2.get(), (Scheduler) provider.get());
        }
    }
}
