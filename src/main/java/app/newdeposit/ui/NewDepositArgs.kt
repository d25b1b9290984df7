package app.newdeposit.ui

import java.io.Serializable

/**
 * Arguments of the new-deposit form: the screen it was opened from, which names the analytics
 * screen its events are reported under.
 */
class NewDepositArgs(@JvmField val type: Type) : Serializable {

    /** [type], under the name the prolongation switch's analytics read it by. */
    val source: Type get() = type

    enum class Type {
        WELCOME,
        CREATED_DEPOSIT
    }
}
