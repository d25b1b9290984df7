package app.cards.model

import java.io.Serializable

/**
 * The date is a Long, and each time in the list may be null.
 */
class DeliverySchedule(val date: Long, val times: List<String?>) : Serializable {
    /** The date's delivery times, under the card order form's name. */
    val timeSlots: List<String?>
        get() = times
}
