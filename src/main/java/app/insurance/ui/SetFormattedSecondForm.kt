package app.insurance.ui

import androidx.lifecycle.r_2
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment

/**
 * Записывает подпись лет, отформатированную экраном конфигуратора; value может быть null.
 */
class SetFormattedSecondForm(
  private val target: r_2<String?>,
  private val fragment: JalriRexRequestSecondFormConfiguratorFragment
) : (Int?) -> Unit {
  override fun invoke(value: Int?) {
      target.l(JalriRexRequestSecondFormConfiguratorFragment.formatYearsLabel(fragment, value));
  }
}
