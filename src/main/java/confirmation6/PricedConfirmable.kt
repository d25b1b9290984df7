package confirmation6

/**
 * Not secure; price may be null and does not affect level.
 */
class PricedConfirmable(sourceCode: Int, val price: Price?) : BaseConfirmable(sourceCode, false) {

    /**
     * The request the result screen describes under the me2me request's titles (the text and the
     * amount the me2me screen puts in the price); that screen always gives one.
     */
    val request: Price get() = checkNotNull(price) { "the priced confirmation has no request" }
}
