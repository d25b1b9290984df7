/*
 * A Serializable model of a credit product, with nested types for its banner, offer, limits, step
 * groups and message. Every nested type must stay Serializable so that the whole product can be
 * serialized. Nullable fields may be absent, but accountNumberRepayment throws
 * IllegalArgumentException when schedule is null.
 */
package app.credit2

import app.promo.AccountNumber
import calendar.CalendarDay
import money.Money
import java.io.Serializable

class CreditProduct(
    val id: Int,
    val name: String,
    val description: String?,
    val limit: Money?,
    val minAmount: CalendarDay?,
    val maxAmount: CalendarDay?,
    val defaultAmount: CalendarDay?,
    val currency: String,
    val interestRate: String,
    val term: Money?,
    val schedule: AccountNumber?,
    val isActive: Boolean,
    val isPromoted: Boolean,
    val banner: Banner?,
    val details: Limits?,
    val steps: Group?,
    val isInsured: Boolean,
    val title: String?,
    val subtitle: String?,
    val note: String?,
    val isRecommended: Boolean,
    val message: Message2?,
    val isFavorite: Boolean,
    val isEnabled: Boolean
) : Serializable {
    /**
     * The account the credit is repaid to, which the credit info screen copies: the model's one
     * account number ([schedule]); the server's credit (app.debt.DebtDto) always carries it.
     */
    val accountNumberRepayment: AccountNumber get() = requireNotNull(schedule)

    class Banner(val text: String?, val isVisible: Boolean, val offer: Offer?) : Serializable

    class Offer(
        val title: String?,
        val note: Note?,
        val rate: Rate?,
        val terms: Terms?
    ) : Serializable

    class Note(val title: String?, val text: String) : Serializable

    /**
     * Holds a range's bounds and step next to its display strings. The class itself does not check
     * that minValue ≤ maxValue or that step > 0.
     */
    class Rate(
        val label: String?,
        val value: String?,
        val unit: String?,
        val minValue: Int,
        val maxValue: Int,
        val step: Int
    ) : Serializable

    /**
     * All four fields are non-null, unlike the other parts of Offer.
     */
    class Terms(val termsUrl: String, val text: String, val termsLink: String, val isRequired: Boolean) :
        Serializable

    /**
     * items may be null as well as empty, so readers must handle both.
     */
    class Group(val subtitle: String?, val items: List<Section>?, val header: Money?) : Serializable

    class Section(val title: String, val action: Money?) : Serializable

    // The date argument is accepted but not stored
    class Limits(
        calendarDay: CalendarDay?,
        val minLimit: Money?,
        val maxLimit: Money?,
        val defaultLimit: Money?,
        val currentLimit: Money?
    ) : Serializable

    class Message2(val iconRes: Int, val text: String, val priority: Int, val buttonText: String) : Serializable
}
