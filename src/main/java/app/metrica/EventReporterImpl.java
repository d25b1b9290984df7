/*
 * Sends event Bundles to the library's EventToReporterProxy, built once in the constructor from
 * the context, the executor and two empty providers.
 */
package app.metrica;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

public final class EventReporterImpl implements DataReporter {
    public final EventToReporterProxy proxy;

    public EventReporterImpl(Context context, ICommonExecutor iExecutor) {
        this.proxy = new EventToReporterProxy(new CrashesDirectoryProviderImpl(), context, iExecutor,
                new DefaultValuesProviderImpl());
    }

    @Override
    public final void reportData(Bundle args) {
        // Every Throwable from the proxy is swallowed, so reporting never throws.
        try {
            proxy.reportData(args);
        } catch (Throwable ignored) {
        }
    }
}
