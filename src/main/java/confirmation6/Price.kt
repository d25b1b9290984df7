package confirmation6

import java.io.Serializable

/**
 * Amount is a Double; currency may be null.
 */
class Price(val currency: String?, val amount: Double) : Serializable {

    /** The first text, as the me2me request's result reads it (the text MineRelMainViewModelImpl puts there). */
    val bankName: String? get() = currency
}
