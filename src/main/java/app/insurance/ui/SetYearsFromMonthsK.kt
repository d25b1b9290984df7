package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.LoanConditions

/**
 * Переводит minTerm из месяцев в целые годы: 18 дает 1.
 */
class SetYearsFromMonthsK(private val target: r_2<Int?>) : (LoanConditions?) -> Unit {
  override fun invoke(conditions: LoanConditions?) {
      target.l(conditions?.minTerm?.div(12));
  }
}
