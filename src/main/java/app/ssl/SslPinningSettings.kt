package app.ssl

import android.content.Context
import android.content.SharedPreferences
import app.factory2.ServerSettingsView
import app.util.AppUtils
import qd.e_2

class SslPinningSettings(private val context: Context) : ServerSettingsView {

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences("mainprefs", Context.MODE_PRIVATE)

    override val currentServer: String
        get() = defaultHost

    override val serverList: List<ServerSettingsView.ServerEntry>
        get() = hosts.value

    /**
     * A stored date that fails to parse, or any other exception, counts as disabled and returns
     * false rather than throwing.
     */
    override fun isDebugEnabled(): Boolean {
        return try {
            var offDate: e_2? = null
            val date = prefs.getString(PREF_PINNING_DISABLED, null)
            if (date != null) {
                offDate = e_2.X0(date, sd.b.h)
            }
            // Enabled only while the stored date is not earlier than the current e_2.R0() value.
            offDate != null && offDate >= e_2.R0()
        } catch (ignored: Exception) {
            false
        }
    }

    override fun clearCache() {
        // Stores the current R0() value as the date, so isDebugEnabled reads true right after this
        // call until that comparison stops holding.
        prefs.edit().putString(PREF_PINNING_DISABLED, e_2.R0().toString()).apply()
        // The listeners list starts empty and nothing in this class adds to it, so this loop does
        // nothing unless the list is replaced.
        for (listener in listeners) {
            listener(this)
        }
    }

    override fun hideProgress() {
        // Removing the key makes isDebugEnabled return false from the next read on.
        prefs.edit().remove(PREF_PINNING_DISABLED).apply()
        for (listener in listeners) {
            listener(this)
        }
    }

    override fun showMessage(value: String) {
        // Any call fails at once.
        throw IllegalStateException()
    }

    override fun reloadConfig() {
        /* NOP */
    }

    companion object {
        private const val PREF_PINNING_DISABLED = "DEV_SSL_PINNING_OFF_DATE"
    }

    // Only the first configured endpoint is offered.
    private val hosts = lazy<List<ServerSettingsView.ServerEntry>> {
        // Throws if serverEndpoints is empty.
        val (name, url) = AppUtils.serverEndpoints[0]
        arrayListOf(ServerSettingsView.ServerEntry(name, url))
    }
    /**
     * This is initialised eagerly and forces the lazy hosts value; it is declared after hosts, so
     * changing the order would read hosts before it exists. With one entry, last() is the same as
     * first().
     */
    private val defaultHost: String = (hosts.value.last()).url

    private var listeners: List<(ServerSettingsView) -> Unit> = emptyList()
}
