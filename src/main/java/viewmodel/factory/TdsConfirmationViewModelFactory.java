/*
 * Builds one of six objects, chosen by a screen type fixed at construction: the TDS confirmation
 * view model, the cashback view model, credit request step 4, content dependencies, a products
 * facade, or the registration confirmation view model for any other value. Cases 3 and 4 yield a
 * dependency holder and a facade rather than view models. All branches share four untyped
 * providers, each read and cast on every get, so a provider wired with the wrong type for the
 * chosen branch fails with ClassCastException. Every call returns a new instance.
 */
package viewmodel.factory;

import okhttp3.OkHttpClient;

import android.content.Context;

import java.util.Locale;

import app.cashback.availability.AvailabilityChecker;
import app.cashback.data.CashbackCategoriesRepository;
import app.cashback.data.CashbackRepository;
import app.cashback.data.CashbackSelectionStore;
import app.cashback.viewmodel.CashbackViewModelImpl;
import app.livedata.ScreenDensityResolver;
import app.factory2.SessionManager;
import app.factory2.StateSource;
import app.statement2.TransactionLoader;
import app.models.ItemRange;
import app.notification2.ContentDependencies;
import app.deposit.evriren.EvriRenObservableApi;
import app.productlist.viewmodel.ConfirmViewModel;
import app.productlist.viewmodel.ProductViewModel;
import app.productlist.viewmodel.ProductListViewModel;
import app.products.facade.ProductsFacadeImpl;
import app.creditrequest2.RequestDataHolder;
import app.creditrequest2.CreditRequestNavigator;
import onboarding.ProfileService;
import app.message.ErrorClassifier;

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TDSConfirmationViewModelImpl;
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ViewModelImpl;
import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmViewModelImpl;

import confirmation6.ConfirmedWithIndex;
import confirmation6.SourceConfirmationInfo;

import confirmationflow.TdsConfirmationInteractor;
import confirmationflow.TdsConfirmationListener;

public final class TdsConfirmationViewModelFactory
        implements dagger.internal.Factory {

    /**
     * Fixed per instance; values 0 to 4 select their own cases, and anything else, including
     * negatives, falls to the default branch.
     */
    public final int screenType;

    public final javax.inject.Provider sourceA;

    public final javax.inject.Provider sourceB;

    public final javax.inject.Provider sourceC;

    public final javax.inject.Provider sourceD;

    public TdsConfirmationViewModelFactory(javax.inject.Provider sourceA, javax.inject.Provider sourceB, javax.inject.Provider sourceC, javax.inject.Provider sourceD, int screenType) {
        this.screenType = screenType;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
    }

    @Override
    public Object get() {
        switch (screenType) {
            case 0:
                // The cases have no braces and share one scope, so later cases suffix their locals
                // with 2 to 6 to avoid redeclaring names; the first set shadows the fields, hence
                // this. on every read.
                TdsConfirmationInteractor sourceA = (TdsConfirmationInteractor) this.sourceA.get();
                SourceConfirmationInfo sourceB = (SourceConfirmationInfo) this.sourceB.get();
                ConfirmedWithIndex sourceC = (ConfirmedWithIndex) this.sourceC.get();
                TdsConfirmationListener sourceD = (TdsConfirmationListener) this.sourceD.get();
                return new TDSConfirmationViewModelImpl(sourceA, sourceB, sourceC, sourceD);
            case 1:
                CashbackRepository sourceA2 = (CashbackRepository) this.sourceA.get();
                AvailabilityChecker sourceB2 = (AvailabilityChecker) this.sourceB.get();
                CashbackCategoriesRepository sourceC2 = (CashbackCategoriesRepository) this.sourceC.get();
                CashbackSelectionStore sourceD2 = (CashbackSelectionStore) this.sourceD.get();
                return new CashbackViewModelImpl(sourceA2, sourceB2, sourceC2, sourceD2);
            case 2:
                RequestDataHolder sourceA3 = (RequestDataHolder) this.sourceA.get();
                CreditRequestNavigator sourceB3 = (CreditRequestNavigator) this.sourceB.get();
                ProfileService sourceC3 = (ProfileService) this.sourceC.get();
                ErrorClassifier sourceD3 = (ErrorClassifier) this.sourceD.get();
                // Fetched in slot order A to D, but the constructor takes them partly reversed:
                // error classifier, profile service, request data holder, navigator.
                return new CreditRequestStep4ViewModelImpl(sourceD3, sourceC3, sourceA3, sourceB3);
            case 3:
                ScreenDensityResolver sourceA4 = (ScreenDensityResolver) this.sourceA.get();
                // Case 3 mixes platform and library types: a Context from slot B and an OkHttp
                // client from slot C, with the locale in slot D.
                Context sourceB4 = (Context) this.sourceB.get();
                OkHttpClient sourceC4 = (OkHttpClient) this.sourceC.get();
                Locale sourceD4 = (Locale) this.sourceD.get();
                return new ContentDependencies(sourceA4, sourceB4, sourceC4, sourceD4);
            case 4:
                EvriRenObservableApi sourceA5 = (EvriRenObservableApi) this.sourceA.get();
                ConfirmViewModel sourceB5 = (ConfirmViewModel) this.sourceB.get();
                ProductViewModel sourceC5 = (ProductViewModel) this.sourceC.get();
                ProductListViewModel sourceD5 = (ProductListViewModel) this.sourceD.get();
                return new ProductsFacadeImpl(sourceA5, sourceB5, sourceC5, sourceD5);
            // For example, screenType 5, 99 or -1 all reach this branch and expect a session
            // manager, a state source, a transaction loader and an item range in slots A to D.
            default:
                SessionManager sourceA6 = (SessionManager) this.sourceA.get();
                StateSource sourceB6 = (StateSource) this.sourceB.get();
                TransactionLoader sourceC6 = (TransactionLoader) this.sourceC.get();
                ItemRange sourceD6 = (ItemRange) this.sourceD.get();
                return new RegistrationConfirmViewModelImpl(sourceA6, sourceB6, sourceC6, sourceD6);
        }

    }
}
