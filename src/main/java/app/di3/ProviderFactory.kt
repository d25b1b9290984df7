package app.di3

import app.livedata.ScreenDensity
import javax.inject.Provider
import app.analytics2.AnalyticsHelper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Provides a dependency chosen by [providerType].
 *
 * @param dependencies Dependencies required for providing instances.
 * @param providerType Which dependency [get] returns.
 */
class ProviderFactory<T>(
    val dependencies: AppDependencies,
    val providerType: Int
) : Provider<T> {

    /**
     * Returns the scheduler for the provider type.
     *
     * @return The main thread scheduler for type 1, the io scheduler otherwise.
     */
    fun createProvider(): Scheduler {
        // Only type 1 gets the main thread; every other value gets the io scheduler.
        return when (providerType) {
            1 -> AndroidSchedulers.mainThread()
            else -> Schedulers.io()
        }
    }

    /**
     * Returns an instance of the provider.
     *
     * @return An instance of the provider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (providerType) {
            // The cast throws if the app does not implement AnalyticsHelper.
            0 -> dependencies.app as AnalyticsHelper
            1 -> createProvider()
            2 -> {
                val densityDpi = dependencies.app.resources.displayMetrics.densityDpi
                // Picks the first density whose dpi is at least the device's value, so the order
                // of ScreenDensity.values() matters. Example: a device at 400 dpi gets the first
                // entry with dpi of 400 or more. Devices above every entry fall back to XXXHDPI.
                ScreenDensity.values().firstOrNull { it.dpi >= densityDpi } ?: ScreenDensity.XXXHDPI
            }
            else -> createProvider()
        } as T
    }

}
