/*
 * Lets a settings screen list servers, read and set the current one, clear the cache and reload
 * the config.
 */
package app.factory2

interface ServerSettingsView {

    fun getServerList(): List<ServerEntry>

    fun getCurrentServer(): String

    fun isDebugEnabled(): Boolean

    fun setCurrentServer(server: String)

    fun clearCache()

    fun hideProgress()

    fun reloadConfig()

    class ServerEntry(val title: String, val apiUrl: String)
}
