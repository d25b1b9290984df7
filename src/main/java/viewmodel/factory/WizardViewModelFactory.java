/*
 * Builds one of eight objects from three untyped providers, picked by a screen type fixed at
 * construction: confirmation wizard, file sharing repository, payment list view model, product
 * gateway, deposit info interactor, credit dependencies, pre-approved first-form step view model,
 * or, for any other value, the settings account repository. get reads and casts all three
 * providers on each call, so providers that don't match the chosen branch fail with
 * ClassCastException, and each call returns a new instance. The static create method is a shortcut
 * fixed to the file sharing branch.
 */
package viewmodel.factory;

import app.di.factory.SwitchProvider;
import app.productlist.viewmodel.ProductsSource;
import app.productlist.viewmodel.DetailsViewModel;
import app.deposits.data.DepositsRepository;
import app.offers.OfferInteractor;
import app.offer.model.OfferParams;
import app.creditrequest.firstform.PreApprovedStepView;
import io.reactivex.rxjava3.core.Scheduler;
import app.catalog2.ProductGatewayImpl;
import app.savingaccount2.SavingAccountDataSource;
import app.notification2.CreditDependencies;
import app.sbp.incoming.IncomingPayApi;
import app.sbp.api3.VelroTraApi;
import settings.SettingsAccountRepository;
import app.livedata.ScreenDensityResolver;
import model.session.CategoryRef;
import app.confirm3.ConfirmationFlow;
import app.feature.PaymentListInteractor;
import app.files.FileRepository;
import app.files.FileShareRepositoryImpl;
import app.depositinfo.DepositInfoInteractorImpl;
import okhttp3.OkHttpClient;

import android.content.Context;

import confirmation7.ConfirmationHandler;
import wh.ConfirmationUseCase;
import confirmation7.ConfirmationStage;

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModelImpl;
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListViewModelImpl;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaViewModelImpl;

public final class WizardViewModelFactory implements dagger.internal.Factory {

    /**
     * Cases 0 to 6 are explicit; any other value, negatives included, falls to the settings
     * account repository.
     */
    public final int screenType;

    public final javax.inject.Provider sourceA;

    public final javax.inject.Provider sourceB;

    public final javax.inject.Provider sourceC;

    public WizardViewModelFactory(javax.inject.Provider sourceA, javax.inject.Provider sourceB, javax.inject.Provider sourceC, int screenType) {
        this.screenType = screenType;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
    }

    /**
     * Fixes screenType 1, so the switch provider, the factory and the third provider must yield a
     * file repository, a Context and an RxJava Scheduler respectively.
     */
    public static WizardViewModelFactory create(SwitchProvider switchProvider, dagger.internal.Factory provider, javax.inject.Provider fileStorageProvider) {
        return new WizardViewModelFactory(switchProvider, provider, fileStorageProvider, 1);
    }

    @Override
    public Object get() {

        switch (screenType) {
            case 0:
                // Braceless cases share one scope: the first locals shadow the fields, so this. is
                // needed, and later cases add numeric suffixes to keep names unique.
                ConfirmationStage sourceA = (ConfirmationStage) this.sourceA.get();
                ConfirmationUseCase sourceB = (ConfirmationUseCase) this.sourceB.get();
                ConfirmationHandler sourceC = (ConfirmationHandler) this.sourceC.get();
                return new ConfirmationWizardViewModelImpl(sourceA, sourceB, sourceC);
            case 1:
                FileRepository sourceA2 = (FileRepository) this.sourceA.get();
                Context sourceB2 = (Context) this.sourceB.get();
                // The Scheduler here and in case 2 is RxJava's
                // io.reactivex.rxjava3.core.Scheduler.
                Scheduler sourceC2 = (Scheduler) this.sourceC.get();
                return new FileShareRepositoryImpl(sourceA2, sourceB2, sourceC2);
            case 2:
                CategoryRef sourceA3 = (CategoryRef) this.sourceA.get();
                PaymentListInteractor sourceB3 = (PaymentListInteractor) this.sourceB.get();
                Scheduler sourceC3 = (Scheduler) this.sourceC.get();
                return new ARendaToListViewModelImpl(sourceA3, sourceB3, sourceC3);
            case 3:
                SavingAccountDataSource sourceA4 = (SavingAccountDataSource) this.sourceA.get();
                ProductsSource sourceB4 = (ProductsSource) this.sourceB.get();
                ConfirmationFlow sourceC4 = (ConfirmationFlow) this.sourceC.get();
                // Cases 3 and 4 both take a ConfirmationFlow from slot C but differ in slots A and
                // B.
                return new ProductGatewayImpl(sourceA4, sourceB4, sourceC4);
            case 4:
                DepositsRepository sourceA5 = (DepositsRepository) this.sourceA.get();
                DetailsViewModel sourceB5 = (DetailsViewModel) this.sourceB.get();
                ConfirmationFlow sourceC5 = (ConfirmationFlow) this.sourceC.get();
                return new DepositInfoInteractorImpl(sourceA5, sourceB5, sourceC5);
            case 5:
                Context sourceA6 = (Context) this.sourceA.get();
                OkHttpClient sourceB6 = (OkHttpClient) this.sourceB.get();
                ScreenDensityResolver sourceC6 = (ScreenDensityResolver) this.sourceC.get();
                // Takes the same inputs as the content dependencies in the TDS factory minus the
                // locale, ordered Context, OkHttp client, density resolver.
                return new CreditDependencies(sourceA6, sourceB6, sourceC6);
            case 6:
                OfferParams sourceA7 = (OfferParams) this.sourceA.get();
                PreApprovedStepView sourceB7 = (PreApprovedStepView) this.sourceB.get();
                OfferInteractor sourceC7 = (OfferInteractor) this.sourceC.get();
                return new JalriRexRequestFirstFormStepMetaViewModelImpl(sourceA7, sourceB7, sourceC7);
            default:
                // For example, screenType 7 or -1 lands here and expects an IncomingPayApi, a
                // VelroTraApi and a density resolver in slots A to C.
                IncomingPayApi sourceA8 = (IncomingPayApi) this.sourceA.get();
                VelroTraApi sourceB8 = (VelroTraApi) this.sourceB.get();
                ScreenDensityResolver sourceC8 = (ScreenDensityResolver) this.sourceC.get();
                return new SettingsAccountRepository(sourceA8, sourceB8, sourceC8);
        }
    }
}
