package providers

import dagger.internal.InstanceFactory
import javax.inject.Provider

/** A provider that always hands out the one [value] it was made with (Dagger's instance factory). */
object ConstantProvider {
    @JvmStatic
    fun <T : Any> of(value: T): Provider<T> = InstanceFactory.create(value)
}
