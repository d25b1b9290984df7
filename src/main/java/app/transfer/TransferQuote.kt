package app.transfer

import phone.PhoneNumberInfo
import app.schedule.Schedule

/**
 * The fee and option lists are mutable and not copied, so callers share them.
 */
class TransferQuote constructor(val fromAccount: PhoneNumberInfo, val toAccount: PhoneNumberInfo, val options: MutableList<Option>, val schedule: Schedule, val inboundFees: MutableList<Row>, val outboundFees: MutableList<Row>, val currency: String) {
   
}
