/*
 * Supplies an injected dependency by calling FeatureComponent.getResourceProvider() on every get()
 * call, then passing the result to AppUtils.checkComponentReturn before returning it as a raw
 * Object.
 */
package app.provider4;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ConfirmViewModel;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class CardProductInteractorProvider implements Provider {
    public final FeatureComponent provider;

    public CardProductInteractorProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }

    @Override
    public final Object get() {
        ConfirmViewModel interactor = this.provider.getResourceProvider();
        AppUtils.checkComponentReturn(interactor);
        return interactor;
    }
}
