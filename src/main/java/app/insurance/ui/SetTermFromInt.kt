/*
 * A LiveData callback that publishes the agreement content's amount, or null when the content is
 * null.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import loan.agreement.model.AgreementContent

class SetTermFromInt(private val target: MediatorLiveData<Int?>) : (AgreementContent?) -> Unit {

  override fun invoke(input: AgreementContent?) {
      target.setValue(input?.amount);
  }
}
