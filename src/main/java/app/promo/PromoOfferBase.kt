package app.promo

import java.io.Serializable
import money.Money
import money.CurrencyCode
import app.message.DualFlags

/**
 * Offers are equal by id alone, but only within the same concrete class.
 */
abstract class PromoOfferBase(
    val id: Int,
    name: String,
    @JvmField val amount: Money?,
    @JvmField val category: AccountNumber?,
    open val tag: DualFlags?,
    backgroundUrlTemplate: String
) : Serializable {
    val name: String

    val backgroundUrlTemplate: String

    /** The account number ([category]) under the name the account closing screen reads it by. */
    val accountNumber: AccountNumber?
        get() = category

    /** The product's account number; the product mappers set one on every product that is transferred from or to. */
    val bankAccountNumber: AccountNumber
        get() = category!!

    init {
        this.name = name
        this.backgroundUrlTemplate = backgroundUrlTemplate
    }

    /**
     * Throws NullPointerException when amount is null, so check amount before reading currency.
     */
    val currency: CurrencyCode
        get() = amount!!.currency

    // The product's values under the names the product widgets (app.taltavia) read them by.

    /** The background's URL template ([backgroundUrlTemplate]). */
    val urlTemplate: String
        get() = backgroundUrlTemplate

    /** The product's name ([name]), the widget's title. */
    val number: String
        get() = name

    /** The amount's currency ([currency]). */
    fun currencyCode(): CurrencyCode = currency

    /** The product's balance ([amount]), as the Sber payment form's pager compares it with the amount to pay. */
    val money: Money
        get() = amount!!

    // The product's values under the names app.util.AppUtils' product filters read them by.

    /** The product's flags ([tag]), whose [DualFlags.isActive] says it can be paid from. */
    fun state(): DualFlags = tag!!

    /** The amount's currency ([currency]), which the filters compare with the one asked for. */
    fun kind(): CurrencyCode = currency

    /** The account number ([category]) that the product is found by. */
    val account: AccountNumber?
        get() = category

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class check means two subclasses with the same id are never equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that: PromoOfferBase? = other as? PromoOfferBase
        return that != null && id == that.id
    }

    /**
     * Uses the id itself as the hash, which matches equals.
     */
    final override fun hashCode(): Int
        = id

}
