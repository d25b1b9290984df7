/*
 * Provider that returns the PaymentApi from the FeatureComponent's getCurrencyFormatter2 after
 * AppUtils.checkComponentReturn checks it. Nothing is cached, so each get call asks the component
 * again.
 */
package app.providers3;

import app.component.FeatureComponent;
import app.factory2.PaymentApi;
import app.util3.AppUtils;

public final class TariffProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public TariffProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PaymentApi paymentApi = this.component.getCurrencyFormatter2();
        AppUtils.checkComponentReturn(paymentApi);
        return paymentApi;
    }

}
