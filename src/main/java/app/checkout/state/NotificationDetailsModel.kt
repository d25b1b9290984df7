package app.checkout.state

import app.message.KeyValueEntry
import java.io.Serializable

/**
 * Модель для хранения детализации конкретного push-уведомления.
 */
data class NotificationDetailsModel(
    val id: KeyValueEntry?,
    val title: String?,
    val description: String?,
    val records: List<DetailRecord>?,
    val notifyWhenDetailsShown: Boolean = true
) : Serializable {

    /**
     * Модель для хранения детального описания для конкретного уведомления.
     */
    class DetailRecord(
        key: String,
        val value: String
    ) : Serializable {

        // Двоеточия в названии параметра заменяются пробелами.
        val label: String = key.replace(':', ' ')

    }

}
