/*
 * Empty implementation of the library's CrashesDirectoryProvider interface.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class CrashesDirectoryProviderImpl implements CrashesDirectoryProvider {
}
