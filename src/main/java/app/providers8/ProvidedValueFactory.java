/*
 * A javax.inject Provider that returns the Scheduler from the wrapped FeatureComponent's
 * getValueSource() on each get(), after passing it to AppUtils.checkComponentReturn().
 */
package app.providers8;

import app.component.FeatureComponent;

public final class ProvidedValueFactory implements javax.inject.Provider {
    public ProvidedValueFactory(FeatureComponent delegate) {
        this.delegate = delegate;
    }

    public final FeatureComponent delegate;

    @Override
    public final Object get() {
        io.reactivex.rxjava3.core.Scheduler value = this.delegate.getValueSource();
        app.util3.AppUtils.checkComponentReturn(value);
        return value;
    }
}
