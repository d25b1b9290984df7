/*
 * Empty implementation of the library's IServiceReporter interface.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class ServiceReporterImpl implements IServiceReporter {
}
