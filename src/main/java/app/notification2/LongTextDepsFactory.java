package app.notification2;

import android.content.Context;
import app.livedata.ScreenDensityResolver;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Factory of the long text push helper's dependencies in the push services' graphs
 * (LMFirebaseMessagingService, HuaweiMessagingService); kind 3 is the number they pass for it.
 */
public final class LongTextDepsFactory implements Provider {
    public final Provider contextProvider;
    public final Provider httpClientProvider;
    public final Provider resolverProvider;
    public final int kind;

    public LongTextDepsFactory(Provider contextProvider, Provider httpClientProvider, Provider resolverProvider, int kind) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.resolverProvider = resolverProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind != 3) {
            throw new AssertionError(kind);
        }
        return new LongTextDeps((Context) contextProvider.get(), (OkHttpClient) httpClientProvider.get(), (ScreenDensityResolver) resolverProvider.get());
    }
}
