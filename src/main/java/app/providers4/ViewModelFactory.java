/*
 * Lets one provider class stand for seventeen. The id fixed at construction decides which class
 * get() instantiates. The wrapped provider supplies that class's only constructor argument,
 * fetched anew on every call.
 */
package app.providers4;

import app.settings.account.SettingsAccountUseCaseImpl;
import androidx.fragment.app.DialogFragment;
import app.ui.callbacks2.LoadingProvider;
import app.ui.callbacks2.ResultProvider;
import app.category.CategoriesSourceImpl;
import credits.survey.SurveyDataSource;
import deposit.DepositRepository;
import app.deposit.DepositInteractorImpl;
import depositsberhub.DepositEvriRenApi;
import app.deposit.evriren.EvriRenRepository;
import app.forms2.FormRepository;
import app.payments.frequent.FrequentPaymentsApi;
import javax.inject.Provider;
import app.item.domain.ItemDetailsRepository;
import app.items.source.ItemSource;
import operationhistory.OperationHistoryLoaderImpl;
import operationhistory.OperationHistoryRepository;
import app.payments.data.PaymentsRepository;
import productdomain.ProductInteractorImpl;
import products.ProductRepository;
import registration.RegistrationApi;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogRouter;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.me2me.main.view.Me2meSettingsViewModelImpl;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraViewModelImpl;
import app.evriren.EvriRenApi;
import app.evriren.EvriRenSourceImpl;
import screen.args.SelectDateArgs;
import session.AuthenticatorImpl;
import settings.SettingsAccountApi;
import app.statement3.StatementRepositorySource;
import survey.SurveyServiceImpl;

// Creates the instance selected by id from the single injected dependency.
public final class ViewModelFactory implements Provider {
    /**
     * Selects the case in get(). Values 0 to 15 have explicit cases; any other value, negatives
     * included, falls to the default branch.
     */
    public final int id;
    /**
     * Its result is cast to whatever type the selected case expects. A provider of the wrong type
     * therefore fails with ClassCastException when get() runs, not when the factory is built.
     */
    public final Provider source;

    public ViewModelFactory(Provider source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object get() {
        // Each call runs source.get() exactly once and returns a new instance. Example: id 9
        // requires source to yield a DialogFragment, which is wrapped in a new
        // AddCardDialogRouter.
        switch (this.id) {
            case 0:
                return new DepositProductInteractorImpl((ResultProvider) this.source.get());
            case 1:
                return new CreditProductInteractorImpl((LoadingProvider) this.source.get());
            case 2:
                return new OperationHistoryLoaderImpl((OperationHistoryRepository) this.source.get());
            case 3:
                return new CategoriesSourceImpl((FrequentPaymentsApi) this.source.get());
            case 4:
                return new DepositInteractorImpl((DepositRepository) this.source.get());
            case 5:
                return new EvriRenSourceImpl((EvriRenApi) this.source.get());
            case 6:
                return new EvriRenRepository((DepositEvriRenApi) this.source.get());
            case 7:
                return new ProductInteractorImpl((ProductRepository) this.source.get());
            case 8:
                return new SurveyServiceImpl((SurveyDataSource) this.source.get());
            case 9:
                return new AddCardDialogRouter((DialogFragment) this.source.get());
            case 10:
                return new ItemDetailsRepository((FormRepository) this.source.get());
            case 11:
                return new IxraZoViewModelImpl((SelectDateArgs) this.source.get());
            case 12:
                return new AuthenticatorImpl((RegistrationApi) this.source.get());
            case 13:
                return new StatementRepositorySource((PaymentsRepository) this.source.get());
            case 14:
                return new SettingsAccountUseCaseImpl((SettingsAccountApi) this.source.get());
            case 15:
                return new Me2meSettingsViewModelImpl((ItemSource) this.source.get());
            // Any id outside 0 to 15 lands here. Like case 15, it expects source to yield an
            // ItemSource.
            default:
                return new VelroTraViewModelImpl((ItemSource) this.source.get());
        }
    }
}
