/*
 * Looks up the insurance flag keyed by the block's minValue; an absent key yields null.
 */
package app.insurance.ui

import loan.agreement.model.AgreementBlock

class InsuranceFlagSelector(private val block: AgreementBlock) : (Map<Int, Boolean>) -> Boolean? {
  override fun invoke(insurs: Map<Int, Boolean>): Boolean? {
      return insurs[block.minValue];
  }
}
