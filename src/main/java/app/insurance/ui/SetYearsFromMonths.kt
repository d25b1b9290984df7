/*
 * Publishes the agreement term divided by 12 using integer division, so 30 gives 2; a null term
 * stays null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.AgreementContent

class SetYearsFromMonths(private val target: MediatorLiveData<Int?>) : (AgreementContent?) -> Unit {

  override fun invoke(input: AgreementContent?) {
      target.setValue(input?.term?.div(12));
  }
}
