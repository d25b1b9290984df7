package app.di.screens;

import app.zenlarel.data.TransferRepositoryImpl;
import javax.inject.Provider;
import app.util3.AppUtils;

import items.ItemsComponent;

/**
 * Returns the concrete TransferRepositoryImpl from the ItemsComponent, not an interface; null is
 * rejected before return.
 */
public final class ProvideOfferDetailsFactory implements Provider {
    public final ItemsComponent component;

    public ProvideOfferDetailsFactory(ItemsComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        TransferRepositoryImpl repositoryImpl = this.component.getTransferRepository();
        AppUtils.checkNotNullFromComponent(repositoryImpl);
        return repositoryImpl;
    }
}
