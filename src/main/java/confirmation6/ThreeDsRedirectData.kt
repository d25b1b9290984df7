package confirmation6

/**
 * Data to perform 3DS redirect
 * @param transactionId ID of current transaction
 * @param redirectUrl URL to perform redirect
 * @param termUrl URL to perform callback
 * @param paReq PaReq parameter
 */
class ThreeDsRedirectData(val transactionId: String, val redirectUrl: String, val termUrl: String, val paReq: String)
