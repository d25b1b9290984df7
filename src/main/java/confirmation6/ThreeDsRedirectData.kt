package confirmation6

/**
 * Data to perform 3DS redirect
 * @param transactionId ID of current transaction
 * @param redirectUrl URL to perform redirect
 * @param termUrl URL to perform callback
 * @param paReq PaReq parameter
 */
class ThreeDsRedirectData(val transactionId: String, val redirectUrl: String, val termUrl: String, val paReq: String) {
    /** The issuer's access control server URL, as the 3-D Secure form names the redirect URL. */
    val acsUrl: String get() = redirectUrl

    /** The form's MD (merchant data) field: the transaction it returns to. */
    val md: String get() = transactionId
}
