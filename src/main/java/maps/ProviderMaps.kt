package maps

import javax.inject.Provider

/** The view model providers the screens' factories take: the QR code screen hands over its one provider as it is. */
object ProviderMaps {
    @JvmStatic
    fun of(provider: Provider<*>): Provider<*> = provider
}
