/*
 * A LiveData callback that publishes the conditions' minAmount, or null when the conditions are
 * null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.LoanConditions

class SetCountValue(private val target: MediatorLiveData<Int?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.setValue(conditions?.minAmount);
  }
}
