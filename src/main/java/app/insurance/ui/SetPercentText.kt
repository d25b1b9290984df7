/*
 * Publishes the insurance fee with a leading space and a percent sign, so 1.5 gives " 1.5%". A
 * null or zero fee publishes null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.LoanConditions

class SetPercentText(private val target: MediatorLiveData<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      val rate = conditions?.insuranceFee;
      target.setValue(if (rate != null && rate != 0.0) " " + rate + "%" else null);
  }
}
