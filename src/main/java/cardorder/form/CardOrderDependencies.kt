/*
 * Gives the card order form its callbacks by reaching into its parent NewCardOrderFragment. The
 * parent's view model becomes the stage info, and a CardsRepository is built from the parent
 * component's app-level providers. Both are resolved at construction, so the form must already sit
 * under that parent.
 */
package cardorder.form

import app.cardorder.ui.CardOrderCallbacks
import app.cards.issue.CardIssueApi
import cards.repository.CardsRepository
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment

internal class CardOrderDependencies(
    fragment: CardOrderFormFragment
) : CardOrderCallbacks {

    private val view: CardOrderFormView =
        (fragment.parentFragment as NewCardOrderFragment).viewModel

    /**
     * Built once here, so every cardDetails read returns the same repository, wired with a
     * CardIssueApi service and the image loader.
     */
    private val component: CardsRepository =
        (fragment.parentFragment as NewCardOrderFragment).component.let { ctobComponent ->
            ctobComponent.parentProvider.let { appComponent ->
                CardsRepository(
                    appComponent.statusResources.createService(CardIssueApi::class.java),
                    appComponent.imageLoader
                )
            }
        }

    override val cardDetails: CardsRepository get() =
        component

    override val stageInfo: CardOrderFormView get() =
        view

    override fun close() = Unit
}
