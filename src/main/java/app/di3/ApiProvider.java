/*
 * Adapts a wrapped javax.inject.Provider into a binding chosen by index. Index 0 passes the
 * CertificateStore through unchanged, and every other index turns the wrapped ServiceFactory into
 * an UpdateApi service. Each get() asks the wrapped provider again and keeps nothing, so any
 * scoping comes from that provider.
 */
package app.di3;

import app.livedata.ServiceFactory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.network2.CertificateStore;
import app.update.UpdateApi;
import app.util3.AppUtils;

public final class ApiProvider implements Provider {
    public final int index;
    public final AppDependencies module;
    public final javax.inject.Provider provider;

    public ApiProvider(AppDependencies module, javax.inject.Provider provider, int i) {
        this.index = i;
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int index = this.index;
        AppDependencies appDependencies = this.module;
        javax.inject.Provider provider = this.provider;
        switch (index) {
            case 0:
                CertificateStore certificateStore = (CertificateStore) provider.get();
                // getClass() dereferences the module, so a null module throws NullPointerException
                // before any value is returned.
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(certificateStore, "impl");
                return certificateStore;
            // The default covers every index besides 0, e.g. 1 or 5, and each of them builds an
            // UpdateApi.
            default:
                ServiceFactory serviceFactory = (ServiceFactory) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
                UpdateApi updateApi = serviceFactory.createService(UpdateApi.class);
                AppUtils.checkProvidesReturn(updateApi);
                return updateApi;
        }
    }
}
