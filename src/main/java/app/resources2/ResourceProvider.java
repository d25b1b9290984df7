package app.resources2;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Provides the user component's OkHttpClient (its getProfileRepository), which the push helpers download notification images with.
 */
public final class ResourceProvider implements Provider {
    public final FeatureComponent component;

    public ResourceProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        OkHttpClient value = component.getProfileRepository();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
