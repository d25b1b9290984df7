package app.transfer

import phone.PhoneNumberInfo
import app.schedule.Schedule

/**
 * The fee and option lists are not copied, so callers share them; a fee list may hold a null row
 * where the tariff has no such rate.
 */
class TransferQuote constructor(val fromAccount: PhoneNumberInfo, val toAccount: PhoneNumberInfo, val options: List<Option>?, val schedule: Schedule, val inboundFees: List<Row?>?, val outboundFees: List<Row?>?, val currency: String?) {
   
    /** The tariff document's address (the server's "currency" key); the card tariff screen's PDF row opens it. */
    @JvmField val url: String? = currency
}
