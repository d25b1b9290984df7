package productdto

/** The Sber payment form's requests and requisites under the names ProductsFacade gives them. */
typealias AccountDetailsRequest = requests.SberPaymentRequest

typealias IntEncoding = requests.SberStepRequest

typealias RequisitesDto = payment.model2.RequisitesDto
