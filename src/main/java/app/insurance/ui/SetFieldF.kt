/*
 * A LiveData callback that publishes the conditions' maxAmountText, or null when the conditions
 * are null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.LoanConditions

class SetFieldF(private val target: MediatorLiveData<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.setValue(conditions?.maxAmountText);
  }
}
