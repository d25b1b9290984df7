package app.insurance.ui

import androidx.lifecycle.r_2
import app.util3.AppUtils
import loan.agreement.model.LoanConditions

/**
 * Передает minRate после AppUtils.roundToInt; при null ставку не округляет и передает null.
 */
class SetPercentValue(private val target: r_2<Double?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.minRate?.let { AppUtils.roundToInt(it) });
  }
}
