/*
 * Serializable settings state: an active flag, an optional message and up to two optional notices.
 */
package app.settings

import java.io.Serializable

class SettingsInfo(
    val active: Boolean,
    val message: String?,
    val primary: Notice?,
    val secondary: Notice?,
) : Serializable {

    class Notice(
        val title: String,
        val description: String,
        val link: String?,
    ) : Serializable
}
