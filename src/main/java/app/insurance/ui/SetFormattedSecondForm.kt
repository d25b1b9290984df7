/*
 * Turns an incoming Int into a years label through the configurator fragment's formatYearsLabel
 * and publishes it to target. A null value is handed to that formatter unchanged.
 */
package app.insurance.ui

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment

class SetFormattedSecondForm(
  private val target: MediatorLiveData<String?>,
  private val fragment: JalriRexRequestSecondFormConfiguratorFragment
) : (Int?) -> Unit {
  override fun invoke(value: Int?) {
      target.setValue(JalriRexRequestSecondFormConfiguratorFragment.formatYearsLabel(fragment, value));
  }
}
