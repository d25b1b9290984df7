/*
 * Serializable summary of a push notification, holding its id entry, title, text, link and whether
 * it can be clicked.
 */
package app.checkout.state

import app.message.KeyValueEntry
import java.io.Serializable

/**
 * Модель для хранения информации о push-уведомлениях.
 */
class NotificationSummary(
    val id: KeyValueEntry?,
    val title: String?,
    text: String?,
    val linkUrl: String?,
    val clickable: Boolean
) : Serializable {

    /**
     * Keeps the String constructor argument, typed as CharSequence.
     */
    val text: CharSequence? = text

}
