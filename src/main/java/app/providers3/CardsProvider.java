package app.providers3;

import app.component.FeatureComponent;
import sa.v_2;
import sb.Provider;
import app.util3.AppUtils;

/**
 * Exposes the component's scheduler of type v_2 through the generic provider interface.
 */
public final class CardsProvider implements Provider {

    public final FeatureComponent component;

    public CardsProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        v_2 scheduler = this.component.getScheduler();
        // Checked before returning so the provider never passes on an unchecked component result.
        AppUtils.checkComponentReturn(scheduler);
        return scheduler;
    }

}
