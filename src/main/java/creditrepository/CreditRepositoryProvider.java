package creditrepository;

import app.credit.CreditApi;
import app.credit.CreditRepositoryImpl;
import javax.inject.Provider;

/**
 * The credit info screen's repository: a CreditRepositoryImpl over the credit API that
 * [apiProvider] gives (accountinfo.SwitchingProvider 1 creates it), as the screen builds it by hand.
 */
public final class CreditRepositoryProvider implements Provider<CreditRepositoryImpl> {

    public final Provider<CreditApi> apiProvider;

    public CreditRepositoryProvider(Provider<CreditApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CreditRepositoryImpl get() {
        return new CreditRepositoryImpl(apiProvider.get());
    }
}
