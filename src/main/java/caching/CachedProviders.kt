package caching

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Dagger's scoped provider (dagger.internal.DoubleCheck) under the name the SBP pre-confirmation
 * screen's graph uses: the view model's provider is built once and then hands out that instance.
 */
object CachedProviders {

    @JvmStatic
    fun <T : Any> memoize(provider: Provider<T>): Provider<T> = DoubleCheck.provider<T>(provider)

    /** The same for a plain (untyped) provider, such as a provider switch of the screen's graph. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun memoize(provider: javax.inject.Provider<*>): javax.inject.Provider<Any> =
        DoubleCheck.provider(provider as javax.inject.Provider<Any>)
}
