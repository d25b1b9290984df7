package scoping

import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Scopes a screen graph's provider: the value is built on the first call and the same one is
 * handed out after (dagger's DoubleCheck, as [CachingProviders]).
 */
object SingleInstanceProvider {
    @JvmStatic
    fun of(provider: Provider<*>): Provider<*> = DoubleCheck.provider(provider as Provider<Any>)
}
