package penalties.lanmeno

import money.Money
import confirmation7.ConfirmationStage
import confirmation6.SourceConfirmationInfo

interface PaymentView {
    fun showProgress()

    /**
     * Range limits come as symbol counts and prefill values as Amount.
     */
    fun showRange(minSymbols: Int, maxSymbols: Int, prefill: Money?, minPrefill: Money?)
    fun close()
    fun showResult(result: ConfirmationStage)

    // The list presenter's confirmation events under the names it sends them by: a payment that
    // needs confirmation opens the confirmation wizard at its info stage, a payment summary opens
    // the confirmation graph with its range, the driver documents menu item (the presenter's
    // Cancelled event) opens the documents screen, and a finished payment closes the screen.
    fun showConfirmRequired(info: SourceConfirmationInfo) =
        showResult(ConfirmationStage.ConfirmationInfoOutcome(info))

    fun showConfirmationSummary(status: Int, count: Int, primary: Money?, secondary: Money?) =
        showRange(status, count, primary, secondary)

    fun hidePaymentView() = showProgress()

    fun openProductSelection() = close()
}
