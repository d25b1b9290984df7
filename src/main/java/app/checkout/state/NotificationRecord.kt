package app.checkout.state

import app.message.KeyValueEntry
import java.io.Serializable

/**
 * Модель для хранения различных используемых push-уведомлений.
 */
class NotificationRecord(
    val id: KeyValueEntry?,
    val title: String?,
    val description: CharSequence?,
    val enabled: Boolean
) : Serializable
