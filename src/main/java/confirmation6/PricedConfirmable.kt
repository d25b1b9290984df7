package confirmation6

/**
 * Not secure; price may be null and does not affect level.
 */
class PricedConfirmable(sourceCode: Int, val price: Price?) : BaseConfirmable(sourceCode, false)
