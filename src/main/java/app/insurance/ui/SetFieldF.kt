package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Передает maxAmountText в target; при null-условиях передает null.
 */
class SetFieldF(private val target: r_2<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.maxAmountText);
  }
}
