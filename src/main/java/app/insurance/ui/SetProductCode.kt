package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Передает maxTermText в target; при null-условиях передает null.
 */
class SetProductCode(private val target: r_2<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.maxTermText);
  }
}
