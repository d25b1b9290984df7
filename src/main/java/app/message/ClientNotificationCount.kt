/*
 * Wraps the unread notification counts and hands equality, hash and text form to that one value,
 * so two wrappers match exactly when their counts match.
 */
package app.message

import app.factory2.ClientNotificationCounts

class ClientNotificationCount(val unread: ClientNotificationCounts) {
    // region Boilerplate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientNotificationCount) return false

        if (unread != other.unread) return false

        return true
    }

    override fun hashCode() = unread.hashCode()

    override fun toString() = "ClientNotificationCount(unread=$unread)"

    // endregion
}
