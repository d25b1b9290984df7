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
}
