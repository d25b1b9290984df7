package app.providers4;

import app.confirmation.ui.Provider;
import inject.InstanceProvider;
import app.productlist.viewmodel.ConfirmViewModel;
import app.productlist.viewmodel.DetailsViewModel;
import app.productlist.viewmodel.ListState;
import app.productlist.viewmodel.ProductListViewModel;
import app.productlist.viewmodel.ProductViewModel;

/**
 * Builds a new aggregator on every get() from five separately injected providers.
 */
public final class DependencyProvider implements Provider {
    public final InstanceProvider<ConfirmViewModel> confirmProvider;
    public final InstanceProvider<DetailsViewModel> detailsProvider;
    public final InstanceProvider<ProductViewModel> productProvider;
    public final InstanceProvider<ListState> listStateProvider;
    public final InstanceProvider<ProductListViewModel> productListProvider;

    public DependencyProvider(InstanceProvider<ConfirmViewModel> confirmProvider, InstanceProvider<DetailsViewModel> detailsProvider, InstanceProvider<ProductViewModel> productProvider, InstanceProvider<ListState> listStateProvider, InstanceProvider<ProductListViewModel> productListProvider) {
        this.confirmProvider = confirmProvider;
        this.detailsProvider = detailsProvider;
        this.productProvider = productProvider;
        this.listStateProvider = listStateProvider;
        this.productListProvider = productListProvider;
    }

    /**
     * The five providers are queried in the order the constructor takes them, and a fresh instance
     * of each is passed in on every call.
     */
    @Override
    public Object get() {
        return new CardProductsAggregator(this.confirmProvider.get(), this.detailsProvider.get(), this.productProvider.get(), this.listStateProvider.get(), this.productListProvider.get());
    }
}
