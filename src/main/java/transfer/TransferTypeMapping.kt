package transfer

import payment.forms.PaymentFormType

/**
 * The transfer kind a conversion's count stands for, as the server names the document type: 1 is
 * a currency conversion (the one kind the conversion screen sends); any other is unknown.
 */
fun Int.mapTransferType(): String = when (this) {
    1 -> PaymentFormType.CONVERSION.value
    else -> PaymentFormType.UNKNOWN.value
}
