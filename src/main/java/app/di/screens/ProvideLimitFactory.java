/*
 * javax.inject provider that returns the PaymentApi exposed by a FeatureComponent.
 */
package app.di.screens;

import app.factory2.PaymentApi;
import app.util3.AppUtils;

import app.component.FeatureComponent;

import javax.inject.Provider;

public final class ProvideLimitFactory implements Provider {
    public final FeatureComponent component;

    public ProvideLimitFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PaymentApi paymentApi = this.component.getPaymentApi();
        // The component is asked on every get, so the provider holds no instance of its own.
        AppUtils.checkNotNullFromComponent(paymentApi);
        return paymentApi;
    }
}
