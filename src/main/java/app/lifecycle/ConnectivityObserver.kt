/*
 * Ties a weakly held ViewModelHost to memory-trim callbacks and network status updates, and caches
 * the latest connectivity in connected. The constructor uses a real ConnectivityNetworkMonitor
 * only when monitoring is requested, a ConnectivityManager is obtained and ACCESS_NETWORK_STATE is
 * granted. Otherwise, or if that monitor's constructor throws, it falls back to a
 * NoopNetworkMonitor. Each callback first reads the weak reference. Once the host has been
 * collected, the callback calls shutdown, which unregisters this object from context and stops the
 * monitor, and does so at most once.
 */
package app.lifecycle

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import app.compat.ContextHelper
import app.core.ViewModelHost
import app.network.ConnectivityNetworkMonitor
import app.network.NetworkMonitor
import app.networkstub.NoopNetworkMonitor
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapts [ViewModelHost] to framework callbacks.
 *
 * It forwards [onTrimMemory] callbacks, which are provided via the [ComponentCallbacks2] interface,
 * and listens for network status changes from [NetworkMonitor].
 *
 * The host is held only through a weak reference; once it is gone the observer shuts itself down.
 */
class ConnectivityObserver(
    host: ViewModelHost,
    val context: Context,
    monitorNetwork: Boolean
) : ComponentCallbacks2, NetworkMonitor.NetworkStatusListener {

    val ownerRef: WeakReference<ViewModelHost> = WeakReference(host)
    val networkMonitor: NetworkMonitor

    /**
     * Volatile, so a write made on one thread is visible to reads on another without locking.
     */
    @Volatile
    var connected: Boolean
        private set

    init {
        val monitor = if (monitorNetwork) {
            val connectivityManager =
                ContextHelper.SystemServices.get(context, ConnectivityManager::class.java)
            if (connectivityManager != null &&
                ContextHelper.checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    // Passes this observer as the listener, so status changes arrive in
                    // onNetworkStatusChanged.
                    ConnectivityNetworkMonitor(connectivityManager, this)
                } catch (ignored: Exception) {
                    NoopNetworkMonitor()
                }
            } else {
                NoopNetworkMonitor()
            }
        } else {
            NoopNetworkMonitor()
        }

        networkMonitor = monitor
        // Seeds connected from the monitor's isEnabled, so the field has a value before the first
        // status callback arrives.
        connected = networkMonitor.isEnabled
    }

    /**
     * Guards shutdown so that unregistering and stopping the monitor happen once, even when
     * several callbacks find the host gone.
     */
    val shutdownRequested = AtomicBoolean(false)

    override fun onNetworkStatusChanged(connected: Boolean) {
        if (ownerRef.get() != null) {
            this.connected = connected
        } else {
            shutdown()
        }
    }

    /**
     * Initiates observer shutdown, unregisters all callbacks.
     */
    fun shutdown() {
        // getAndSet returns true on every call after the first, which makes later calls return
        // immediately.
        if (shutdownRequested.getAndSet(true)) return
        context.unregisterComponentCallbacks(this)
        this.networkMonitor.shutdown()
    }

    override fun onTrimMemory(level: Int) {
        val host = ownerRef.get()
        if (host != null) {
            // Trimming is skipped when the host has no trimmable or its value is null.
            host.trimmable?.value?.trim(level)
        } else {
            shutdown()
        }
    }

    override fun onLowMemory() {
        // Forwards a low-memory event as the most severe trim level.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    /**
     * Apart from detecting a collected host, configuration changes are ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (ownerRef.get() == null) {
            shutdown()
        }
    }

}
