/*
 * Builds a CardOrderDependencies for a form fragment. CommandHandler puts FACTORY into the form's
 * arguments.
 */
package cardorder.form

import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment

internal class DependenciesFactory : Function1<CardOrderFormFragment, CardOrderDependencies> {
    override fun invoke(fragment: CardOrderFormFragment) = CardOrderDependencies(fragment)

    companion object {
        val FACTORY = DependenciesFactory()
    }
}
