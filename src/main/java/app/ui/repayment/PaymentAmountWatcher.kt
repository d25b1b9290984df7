/*
 * After each edit of the amount field, passes the parsed amount to the presenter, which stores it
 * and, once a credit is selected, shows the remaining balance.
 */
package app.ui.repayment

import android.text.Editable
import android.text.TextWatcher
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity

class PaymentAmountWatcher(private val activity: LoanRepaymentActivity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        activity.loanRepaymentActivityPresenter.updateRemainingSum(activity.sumEdit.getAmount())
    }
}
