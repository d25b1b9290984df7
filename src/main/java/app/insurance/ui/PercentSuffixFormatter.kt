/*
 * Renders the conditions' maxRate through toString and appends a percent sign.
 */
package app.insurance.ui

import loan.agreement.model.LoanConditions

object PercentSuffixFormatter : (LoanConditions) -> String {
  override fun invoke(conditions: LoanConditions): String {
      return conditions.maxRate.toString() + "%";
  }
}
