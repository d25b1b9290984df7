package requests

/**
 * The request bodies of the Sber payment form, written from their caller (PelmeFenViewModelImpl):
 * the last step's payment (the product, the form's filled requisites by field position, the form
 * code, the amount, the server's request id and the chosen debit product) and the request for the
 * next step (its step code in place of the payment's fields). ProductsFacade takes them as
 * productdto.AccountDetailsRequest and productdto.IntEncoding.
 */
class SberPaymentRequest(
    val productId: String,
    val requisites: Map<String, String>,
    val formCode: String,
    val amount: String,
    val requestId: String,
    val operationId: String
)

class SberStepRequest(
    val productId: String,
    val requisites: Map<String, String>,
    val code: String,
    val requestId: String
)
