/*
 * Shows the given CharSequence in an InfoBottomSheetFragment on the card fragment's child fragment
 * manager, tagged "description".
 */
package app.flags

import app.ui2.InfoBottomSheetFragment
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class ShowDescriptionTextAction(
  private val view: CardInfoFragment,
  private val descriptionText: CharSequence
) : () -> Unit {
  override fun invoke() {
    val sheet = InfoBottomSheetFragment()
    sheet.descriptionText = descriptionText
    sheet.show(view.childFragmentManager, "description")
  }
}
