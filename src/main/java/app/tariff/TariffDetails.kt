/*
 * Serializable holder of a tariff's details, with its TariffCard, payment type, schedule and URLs,
 * that also exposes the card as account.
 */
package app.tariff

import confirm.ConfirmationData
import java.io.Serializable
import calendar.CalendarDay

/**
 * ownerName has no val, so it is accepted but not stored.
 */
class TariffDetails(
    val name: String,
    val card: TariffCard,
    val price: CalendarDay,
    val description: String?,
    val currency: String,
    ownerName: String,
    val paymentTypeName: String,
    val recurring: Boolean?,
    val schedule: ConfirmationData?,
    val tariffUrl: String,
    val termsUrl: String?
) : Serializable {
    /** The account ([card]), as the account info's actions read it. */
    val account: TariffCard get() = card
}
