/*
 * Wraps a ClientNotificationFragment in its own type; @JvmField exposes it to Java as a plain
 * field.
 */
package app.injection.providers

import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ClientNotificationFragment

internal class NotificationHolder(@JvmField val fragment: ClientNotificationFragment)
