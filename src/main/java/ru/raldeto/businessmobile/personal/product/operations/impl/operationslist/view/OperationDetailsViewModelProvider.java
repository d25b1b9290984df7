/*
 * Creates an OperationDetailsViewModelImpl on demand. The constructor only stores four injected
 * providers. Each get() call pulls one value from every provider and passes them, in field order,
 * to a new view model.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view;

import app.factory2.ReceiptFileProvider;
import app.operation.dto.OperationDataSource;
import app.productlist.viewmodel.ProductsSource;
import app.confirmation.ui.Provider;
import operations.ProductsSourceFactory;
import operations.RouteFactory;
import receipts.ReceiptFileProviderFactory;

public final class OperationDetailsViewModelProvider implements Provider {
    public final javax.inject.Provider<OperationDataSource> interactorProvider;
    public final javax.inject.Provider<ReceiptFileProvider> resourcesProvider;
    public final javax.inject.Provider<ProductsSource> formatterProvider;
    public final javax.inject.Provider<OperationDetailsViewModel.OperationRequest> paramsProvider;

    /**
     * The factory arguments are held as javax.inject.Provider fields, so nothing is resolved here.
     * The parameter order fixes which provider feeds which view-model argument.
     */
    public OperationDetailsViewModelProvider(javax.inject.Provider interactor, ReceiptFileProviderFactory resources, ProductsSourceFactory formatter, RouteFactory params) {
        this.interactorProvider = interactor;
        this.resourcesProvider = resources;
        this.formatterProvider = formatter;
        this.paramsProvider = params;
    }

    @Override
    public final Object get() {
        // Each call builds a new view model, asking the providers in argument order with the
        // interactor first.
        return new OperationDetailsViewModelImpl(interactorProvider.get(), resourcesProvider.get(), formatterProvider.get(), paramsProvider.get());
    }
}
