/*
 * Contract for checking whether the app's notification channel exists and is enabled, and for
 * creating it.
 */
package app.notifications3

interface NotificationChannels {

    fun isChannelCreated(): Boolean

    fun isChannelEnabled(): Boolean

    fun createChannel()
}
