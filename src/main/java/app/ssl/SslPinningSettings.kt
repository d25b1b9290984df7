package app.ssl

import android.content.Context
import android.content.SharedPreferences
import app.factory2.ServerSettingsView
import app.util.AppUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SslPinningSettings(private val context: Context) : ServerSettingsView {

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences("mainprefs", Context.MODE_PRIVATE)

    /** The server chosen in the server chooser (setCurrentServer), else the configured one. */
    override fun getCurrentServer(): String = prefs.getString(PREF_SERVER, null) ?: defaultHost

    override fun getServerList(): List<ServerSettingsView.ServerEntry> = hosts.value

    /**
     * A stored date that fails to parse, or any other exception, counts as disabled and returns
     * false rather than throwing.
     */
    override fun isDebugEnabled(): Boolean {
        return try {
            var offDate: LocalDate? = null
            val date = prefs.getString(PREF_PINNING_DISABLED, null)
            if (date != null) {
                offDate = LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)
            }
            // Enabled only while the stored date is not earlier than today.
            offDate != null && offDate >= LocalDate.now()
        } catch (ignored: Exception) {
            false
        }
    }

    override fun clearCache() {
        // Stores today as the date, so isDebugEnabled reads true right after this
        // call until that comparison stops holding.
        prefs.edit().putString(PREF_PINNING_DISABLED, LocalDate.now().toString()).apply()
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

    /** Keeps the chosen server; the API factory reads it through getCurrentServer. */
    override fun setCurrentServer(value: String) {
        prefs.edit().putString(PREF_SERVER, value).apply()
    }

    /** The address suggestions' server (ProvidersFactory case 8): the one chosen, else DaData's own host. */
    var dadataServer: String
        get() = prefs.getString(PREF_DADATA_SERVER, null) ?: "https://suggestions.dadata.ru"
        set(value) = prefs.edit().putString(PREF_DADATA_SERVER, value).apply()

    override fun reloadConfig() {
        /* NOP */
    }

    companion object {
        private const val PREF_PINNING_DISABLED = "DEV_SSL_PINNING_OFF_DATE"
        private const val PREF_SERVER = "DEV_SERVER_URL"
        private const val PREF_DADATA_SERVER = "DEV_DADATA_URL"
    }

    // Only the first configured endpoint is offered.
    private val hosts = lazy<List<ServerSettingsView.ServerEntry>> {
        // Throws if environments is empty.
        val (name, url) = AppUtils.environments[0]
        arrayListOf(ServerSettingsView.ServerEntry(name, url))
    }
    /**
     * This is initialised eagerly and forces the lazy hosts value; it is declared after hosts, so
     * changing the order would read hosts before it exists. With one entry, last() is the same as
     * first().
     */
    private val defaultHost: String = (hosts.value.last()).apiUrl

    private var listeners: List<(ServerSettingsView) -> Unit> = emptyList()
}
