package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Передает minTermText в target; при null-условиях передает null.
 */
class SetProductName(private val target: r_2<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.minTermText);
  }
}
