/*
 * Empty implementation of the library's DefaultValuesProvider interface.
 */
package app.metrica;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class DefaultValuesProviderImpl implements DefaultValuesProvider {
}
