/*
 * A LiveData callback that publishes the conditions' maxTermText, or null when the conditions are
 * null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.LoanConditions

class SetProductCode(private val target: MediatorLiveData<String?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.setValue(conditions?.maxTermText);
  }
}
