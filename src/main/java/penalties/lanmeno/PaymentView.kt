package penalties.lanmeno

import money.Money
import confirmation7.ConfirmationStage

interface PaymentView {
    fun showProgress()

    /**
     * Range limits come as symbol counts and prefill values as Amount.
     */
    fun showRange(minSymbols: Int, maxSymbols: Int, prefill: Money, minPrefill: Money)
    fun close()
    fun showResult(result: ConfirmationStage)
}
