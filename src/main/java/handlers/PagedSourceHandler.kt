package handlers

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a failed source load before the caller's fallback takes over; source tells the sources
 * apart in the log.
 */
class PagedSourceHandler(private val source: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.w("PagedSource", "Source $source failed to load", error)
    }
}
