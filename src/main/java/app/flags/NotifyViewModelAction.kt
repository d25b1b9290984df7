/*
 * No-argument action that asks the fragment's view model to open card settings.
 */
package app.flags

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class NotifyViewModelAction(private val view: CardInfoFragment) : () -> Unit {
  override fun invoke() {
    view.viewModel.openCardSettings()
  }
}
