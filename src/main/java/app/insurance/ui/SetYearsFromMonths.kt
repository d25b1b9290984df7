package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.AgreementContent

/**
 * Переводит месяцы в целые годы с округлением вниз: 30 дает 2.
 */
class SetYearsFromMonths(private val target: r_2<Int?>) : (AgreementContent?) -> Unit {

  override fun invoke(input: AgreementContent?) {
      target.l(input?.term?.div(12));
  }
}
