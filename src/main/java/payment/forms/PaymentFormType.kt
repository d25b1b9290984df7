/*
 * Lists the form types, each paired with a string in value. The names and the strings differ
 * (TRANSFER_OUT is "XDocOut"), so finding a constant from such a string needs a search of entries
 * by value, not valueOf().
 */
package payment.forms

enum class PaymentFormType(val value: String) {
    UNKNOWN(""),
    NONE("None"),
    TRANSFER_OWN("XDoc"),
    TRANSFER_LOCKO_BY_PHONE("XDocPhone"),
    TRANSFER_LOCKO_BY_CARD_NUMBER("XDocCard"),
    TRANSFER_LOCKO_BY_ACCOUNT("XDocInner"),
    TRANSFER_OUT("XDocOut"),
    TRANSFER_TAX("XDocTax"),
    A3("XDocA3"),
    C2C("XDocCard2Card"),
    CONVERSION("XDocConversion"),
    TRANSFER_SBP_BY_PHONE("XDocSbpPhonePay"),
    SBP_SUBSCRIPTION("XDocSbpSubscription"),
    SBP_C2B_PAY("XDocSbpC2BPay"),
    EVRIREN("XDocEvriRen");
}
