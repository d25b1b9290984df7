/*
 * One entry of the client notification list, with value equality over all seven fields, including
 * the nullable date and icon URL.
 */
package app.message

import java.util.Date

class ClientNotificationsListItem(
    val id: String,
    val title: String,
    val date: Date?,
    val isRead: Boolean,
    val category: Int,
    val type: Int,
    val iconUrl: String?
) {
    // region Boilerplate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientNotificationsListItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (isRead != other.isRead) return false
        if (category != other.category) return false
        if (type != other.type) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // A null date adds 0, so items without a date still hash in line with equals.
        result = 31 * result + (date?.hashCode() ?: 0)
        // isRead adds 1 when read and 0 when unread.
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + category
        result = 31 * result + type
        // A null icon URL also adds 0, mirroring the date handling above.
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field; a null date or icon URL shows as the text null.
        return "ClientNotificationsListItem(id=$id, title=$title, date=$date, isRead=$isRead," +
                " category=$category, type=$type, iconUrl=$iconUrl)"
    }

    // endregion
}
