package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Переводит maxTerm из месяцев в целые годы: 36 дает 3.
 */
class SetYearsFromMonthsI(private val target: r_2<Int?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.maxTerm?.div(12));
  }
}
