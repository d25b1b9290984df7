/*
 * Construction builds a DataSender over a new ServiceReporterImpl and a ReporterDescriptor of the
 * key and refresh flag.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class ServiceDataSender implements RtmSender {
    public ServiceDataSender(String key, boolean forceRefresh) throws Throwable {
        new DataSender(new ServiceReporterImpl(), new ReporterDescriptor(key, forceRefresh));
    }
}
