package app.promo

import java.io.Serializable

/**
 * A bank account number as the server sends it (20 digits, or a masked form); spaces are dropped.
 */
class AccountNumber private constructor(val number: String) : Serializable {

    override fun equals(other: Any?): Boolean = other is AccountNumber && other.number == number

    override fun hashCode(): Int = number.hashCode()

    override fun toString(): String = number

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
