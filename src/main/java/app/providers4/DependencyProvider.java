/*
 * Builds a new CardProductsAggregator on each get() call. Each call pulls one value from each of
 * five injected providers: confirm, details, product, list-state and product-list view models.
 */
package app.providers4;

import javax.inject.Provider;
import app.productlist.viewmodel.ConfirmViewModel;
import app.productlist.viewmodel.DetailsViewModel;
import app.productlist.viewmodel.ListState;
import app.productlist.viewmodel.ProductListViewModel;
import app.productlist.viewmodel.ProductViewModel;

public final class DependencyProvider implements Provider {
    public final Provider<ConfirmViewModel> confirmProvider;
    public final Provider<DetailsViewModel> detailsProvider;
    public final Provider<ProductViewModel> productProvider;
    public final Provider<ListState> listStateProvider;
    public final Provider<ProductListViewModel> productListProvider;

    public DependencyProvider(Provider<ConfirmViewModel> confirmProvider, Provider<DetailsViewModel> detailsProvider, Provider<ProductViewModel> productProvider, Provider<ListState> listStateProvider, Provider<ProductListViewModel> productListProvider) {
        this.confirmProvider = confirmProvider;
        this.detailsProvider = detailsProvider;
        this.productProvider = productProvider;
        this.listStateProvider = listStateProvider;
        this.productListProvider = productListProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the CardProductsAggregator constructor. Each call invokes
        // every provider's get() once, and nothing is cached between calls.
        return new CardProductsAggregator(this.confirmProvider.get(), this.detailsProvider.get(), this.productProvider.get(), this.listStateProvider.get(), this.productListProvider.get());
    }
}
