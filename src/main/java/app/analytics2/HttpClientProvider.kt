/*
 * Builds a new Coil MemoryCache on each call, capped at half the app's available memory, using the
 * App as Context.
 */
package app.analytics2

import android.content.Context
import coil.memory.MemoryCache
import ru.raldeto.businessmobile.common.app.App

class HttpClientProvider(app: App) : Function0<Any> {
    private val context: Context = app

    override fun invoke(): Any =
        MemoryCache.Builder(context)
            .maxSizePercent(0.5)
            .build()
}
