package depositstatus

/**
 * A deposit's widget status as AccountDetailsItem.status holds it: the deposits repository and DepositDto map
 * the reply's "Active" to 2, "WaitingClose" to 3 and any other status to 1. Written from the deposit info
 * screen's check, which colours a deposit waiting to be closed.
 */
object DepositStatus {
    const val WAITING_CLOSE = 3
}
