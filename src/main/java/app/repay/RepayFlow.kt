package app.repay

import pu.LoanRepaymentParams

/**
 * The credit repayment that the application offers to finish through SBP ([RepayCreditDialog]):
 * the credit and the account it is repaid from, held by the application component while the offer
 * stands. Closing the offer, by either of its buttons or the back key, ends it ([clear]).
 */
class RepayFlow {

    /** The repayment the offer is about, or null when none is pending. */
    @Volatile
    var params: LoanRepaymentParams? = null

    /** Ends the flow: no repayment is pending any more. */
    fun clear() {
        params = null
    }
}
