/*
 * Forwards coroutine exceptions to the platform's uncaught-exception pre-handler, but only on API
 * 26 and 27; on other levels handleException does nothing. The reflective lookup of
 * Thread.getUncaughtExceptionPreHandler runs once. Its result is cached in _preHandler: the
 * method, or null when it is missing or not public static. Concurrent first calls may each do the
 * lookup, and all of them store the same outcome.
 */
package app.coroutines.dispatch

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class UncaughtExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    // Holds `this` until the pre-handler getter has been looked up, then the getter or null
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandler: Method? = when (val cur = _preHandler) {
                this -> try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                } catch (throwable: Throwable) {
                    null
                }.also { _preHandler = it }
                else -> cur as Method?
            }
            (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
                Thread.currentThread(),
                exception
            )
        }
    }
}
