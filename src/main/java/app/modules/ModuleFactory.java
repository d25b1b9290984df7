package app.modules;

import app.data.mapper.ServerRepositoryImpl;
import app.data.mapper.TariffSourceImpl;
import app.items.ItemsRepository;
import app.items.data.ItemListInteractorImpl;
import app.providers4.AccountProductInteractorImpl;
import app.providers4.AccumulationAccountsInteractorImpl;
import app.providers4.DepositRepositoryHolder;
import app.ui.callbacks2.CallStateProvider;
import app.ui.callbacks2.DetailsProvider;
import app.ui.callbacks2.ProgressProvider;
import javax.inject.Provider;
import personal.AccountsApi;
import personal.SavingAccountsApi;
import personal.templates.TemplatesApi;
import personal.templates.TemplatesRepositoryImpl;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the sources and interactors built on one argument.
 */
public final class ModuleFactory implements Provider {
    /** Supplies the one constructor argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which object get() builds; it must be one of the cases below. */
    public final int id;

    public ModuleFactory(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    /** Each call builds a new instance; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 3:
                return new ItemListInteractorImpl((ItemsRepository) this.provider.get());
            case 12:
                return new ServerRepositoryImpl((AccountsApi) this.provider.get());
            case 17:
                return new DepositRepositoryHolder((ProgressProvider) this.provider.get());
            case 20:
                return new TemplatesRepositoryImpl((TemplatesApi) this.provider.get());
            case 21:
                return new TariffSourceImpl((SavingAccountsApi) this.provider.get());
            case 27:
                return new AccountProductInteractorImpl((CallStateProvider) this.provider.get());
            case 28:
                return new AccumulationAccountsInteractorImpl((DetailsProvider) this.provider.get());
            default:
                throw new AssertionError(this.id);
        }
    }
}
