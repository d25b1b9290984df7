/*
 * Attaches one throwable to another as suppressed, by reflection. Throwable's addSuppressed method
 * is looked up once, when SuppressedMethodHolder is first used.
 */
package app.util.exceptions

import kotlin.internal.jdk8.JDK8PlatformImplementations
import kotlin.internal.PlatformImplementations
import java.lang.reflect.Method

open class ThrowableSuppressor {

    open fun createReporter(): PlatformImplementations {
        return b()
    }

    /**
     * When the lookup found no method, the ?. operator skips the call and nothing is attached;
     * exceptions from invoke propagate.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * As a Kotlin object, its init runs once on first access, so the reflective lookup is done
     * only once.
     */
    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Only the one-argument addSuppressed that takes exactly Throwable matches; the result
            // is null if there is none.
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed" &&
                        it.parameterTypes.size == 1 &&
                        it.parameterTypes[0].equals(Throwable::class.java)
            }
            // the result of this lookup is not kept
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
