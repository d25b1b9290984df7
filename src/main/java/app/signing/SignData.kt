package app.signing

import java.io.Serializable

/**
 * Serializable so it can be passed as a screen argument.
 */
class SignData(val signId: String, val serviceType: Int) : Serializable {
    /**
     * The card unblocking's signing (cardactions.CardBlockAction passes no service type): 5, the simple
     * result, as CardsListViewModel.performCardAction signs the same unblocking.
     */
    constructor(signId: String) : this(signId, 5)

    /** The confirmation entry point's name for the service type it passes on. */
    val signType: Int get() = serviceType
}
