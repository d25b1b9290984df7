package app.promo

import java.io.Serializable

/**
 * A bank account number as the server sends it (20 digits, or a masked form); spaces are dropped.
 */
class AccountNumber private constructor(val number: String) : Serializable {

    override fun equals(other: Any?): Boolean = other is AccountNumber && other.number == number

    override fun hashCode(): Int = number.hashCode()

    override fun toString(): String = number

    /**
     * The number as the details screens show it: a 20-digit account number split into its parts
     * (balance account, currency, check digit, branch, account: "40817 810 0 0000 0000000"); any
     * other number as it is.
     */
    val numberWithDividers: String
        get() = if (number.length == 20 && number.all { it.isDigit() }) {
            listOf(number.substring(0, 5), number.substring(5, 8), number.substring(8, 9),
                number.substring(9, 13), number.substring(13)).joinToString(" ")
        } else {
            number
        }

    /** [numberWithDividers], as the savings account info screen calls it. */
    fun numberWithDividers(): String = numberWithDividers

    /** The number as the product widgets show it under the product's name: [numberWithDividers] (a guess). */
    fun describe(): String = numberWithDividers

    /**
     * The number as the closing screens name an account by (the account closing's heading, the deposit closing's
     * payment accounts): [numberWithDividers] (a guess, as [describe]).
     */
    val displayName: String get() = numberWithDividers

    /** [displayName], as the deposit closing screen calls it. */
    fun displayName(): String = displayName

    /** The number's last four digits, which the account closing screen shows masked ("*" + number()). */
    fun number(): String = number.takeLast(4)

    /** [displayName], as the account closing screen heads the account by. */
    fun title(): String = displayName

    companion object {
        /** The account number in [value], or null when there is none (null or blank). */
        @JvmStatic
        fun parse(value: String?): AccountNumber? =
            value?.filterNot { it.isWhitespace() }?.takeIf { it.isNotEmpty() }?.let { AccountNumber(it) }

        @JvmStatic
        fun of(value: String?): AccountNumber? = parse(value)

        @JvmStatic
        fun from(value: String?): AccountNumber? = parse(value)

        @JvmStatic
        fun fromValue(value: String?): AccountNumber? = parse(value)
    }
}
