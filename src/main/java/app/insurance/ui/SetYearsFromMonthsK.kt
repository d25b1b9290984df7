/*
 * Publishes minTerm divided by 12 using integer division, so 30 gives 2; null conditions or a null
 * term publish null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.LoanConditions

class SetYearsFromMonthsK(private val target: MediatorLiveData<Int?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.setValue(conditions?.minTerm?.div(12));
  }
}
