package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Передает minAmount в target; при null-условиях передает null.
 */
class SetCountValue(private val target: r_2<Int?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.minAmount);
  }
}
