package penalties.lanmeno

import money.Amount
import confirmation.ConfirmationStage

interface PaymentView {
    fun showProgress()

    /**
     * Range limits come as symbol counts and prefill values as Amount.
     */
    fun showRange(minSymbols: Int, maxSymbols: Int, prefill: Amount, minPrefill: Amount)
    fun close()
    fun showResult(result: ConfirmationStage)
}
