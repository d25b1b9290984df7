package scoping

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * A provider that builds its value once and hands the same one out after (dagger's DoubleCheck).
 */
object CachingProviders {
    @JvmStatic
    fun <T : Any> cached(provider: Provider<T>): Provider<T> = DoubleCheck.provider<Provider<T>, T>(provider)
}
