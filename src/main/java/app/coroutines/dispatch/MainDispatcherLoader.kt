/*
 * Builds, once on first use of the object, a coroutine dispatcher backed by an asynchronous
 * Handler on the main looper. createAsync picks how that Handler is made by API level. Any
 * exception during setup leaves dispatcher null instead of failing object initialization.
 */
package app.coroutines.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatcherLoader {
    @Volatile
    private var choreographer: Choreographer? = null

    val dispatcher: HandlerDispatcher?

    init {
        dispatcher = runCatching<HandlerDispatcher> { createAsync(Looper.getMainLooper()).asCoroutineDispatcher() }
            .getOrNull()
    }

    // Creates a handler whose messages are not bound by display sync barriers
    @JvmStatic
    fun createAsync(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= 28)
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            else try {
                // Below API 28 the hidden three-argument constructor is tried, with true as its
                // async flag.
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
            }
            catch (e: NoSuchMethodException) {
                Handler(looper)
            }
}
