package instances

import dagger.internal.InstanceFactory
import javax.inject.Provider

/** A provider of one given instance (Dagger's InstanceFactory), under the name the step screens' graphs use. */
object InstanceProvider {
    @JvmStatic
    fun <T : Any> of(instance: T): Provider<T> = InstanceFactory.create(instance)
}
