package app.providers3;

import app.component.FeatureComponent;
import io.reactivex.rxjava3.core.Scheduler;
import app.util3.AppUtils;

/**
 * Exposes the component's scheduler of type Scheduler through the generic provider interface.
 */
public final class CardsProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public CardsProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = this.component.getScheduler();
        // Checked before returning so the provider never passes on an unchecked component result.
        AppUtils.checkComponentReturn(scheduler);
        return scheduler;
    }

}
