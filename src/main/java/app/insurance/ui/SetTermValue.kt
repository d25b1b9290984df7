package app.insurance.ui

import androidx.lifecycle.r_2
import loan.agreement.model.AgreementContent

/**
 * Передает amount, а не срок; при null-содержимом передает null.
 */
class SetTermValue(private val target: r_2<Int?>) : (AgreementContent?) -> Unit {

  override fun invoke(input: AgreementContent?) {
      target.l(input?.amount);
  }
}
