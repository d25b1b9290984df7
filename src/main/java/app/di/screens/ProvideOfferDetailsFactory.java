package app.di.screens;

import app.zenlarel.data.TransferRepositoryImpl;
import javax.inject.Provider;
import app.util3.AppUtils;

import app.component.FeatureDependencies;

/**
 * Returns the concrete TransferRepositoryImpl from the FeatureDependencies, not an interface; null is
 * rejected before return.
 */
public final class ProvideOfferDetailsFactory implements Provider {
    public final FeatureDependencies component;

    public ProvideOfferDetailsFactory(FeatureDependencies component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        TransferRepositoryImpl repositoryImpl = this.component.getTransferRepository();
        AppUtils.checkNotNullFromComponent(repositoryImpl);
        return repositoryImpl;
    }
}
