package provision

import javax.inject.Provider

/** A provider of one given instance (instances.InstanceProvider), as the expenses step's graph names it. */
object InstanceFactory {
    @JvmStatic
    fun <T : Any> create(instance: T): Provider<T> = instances.InstanceProvider.of(instance)
}
