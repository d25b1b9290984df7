package phonenumbers

/**
 * The banks of a transfer as its operation details show them: the bank's name and the receiver's
 * bank name.
 */
class PhoneNumberInfo(val bankName: String?, val receiverBankName: String)
