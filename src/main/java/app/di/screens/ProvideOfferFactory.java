/*
 * javax.inject provider that returns the ItemsViewModel exposed by an ItemsComponent.
 */
package app.di.screens;

import app.zenlarel.data.ItemsViewModel;
import javax.inject.Provider;
import app.util3.AppUtils;

import items.ItemsComponent;

public final class ProvideOfferFactory implements Provider {
    public final ItemsComponent component;

    public ProvideOfferFactory(ItemsComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ItemsViewModel viewModel = this.component.getItemsViewModel();
        // Every get asks the component again, so instance sharing depends on that component.
        AppUtils.checkNotNullFromComponent(viewModel);
        return viewModel;
    }
}
