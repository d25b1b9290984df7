/*
 * Publishes minRate rounded through AppUtils.roundToInt and widened back to Double. It publishes
 * null when the conditions or minRate are null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import app.util3.AppUtils
import loan.agreement.model.LoanConditions

class SetPercentValue(private val target: MediatorLiveData<Double?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.setValue(conditions?.minRate?.let { AppUtils.roundToInt(it).toDouble() });
  }
}
