package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Передает minAmountText в target; при null-условиях передает null.
 */
class SetFieldH(private val target: r_2<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.minAmountText);
  }
}
