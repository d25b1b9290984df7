package singlecheck

import dagger.internal.SingleCheck
import javax.inject.Provider

/**
 * Dagger's single-check idiom, as the screens' hand-built graphs wrap a provider in it: the
 * wrapped provider is asked at most once while no value is cached (a race may ask it twice), and
 * the first value it gives is handed out from then on.
 */
object SingleCheckProvider {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T : Any> wrap(provider: Provider<T>): Provider<T> = SingleCheck.provider(provider)
}
