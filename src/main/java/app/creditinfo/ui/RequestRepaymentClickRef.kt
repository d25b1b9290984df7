/*
 * Click callback that asks the credit fragment's view model to request repayment.
 */
package app.creditinfo.ui

internal class RequestRepaymentClickRef(private val receiver: CreditInfoFragment) : () -> Unit {
    override fun invoke() {
        receiver.viewModel.requestRepayment()
    }
}
