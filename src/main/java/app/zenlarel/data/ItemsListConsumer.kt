/*
 * On success, stores the loaded card list in the view model's items field and then emits it to the
 * subject, so subscribers can already read the updated field.
 */
package app.zenlarel.data

import app.card.details.CardDetails

class ItemsListConsumer(
    private val viewModel: ItemsViewModelImpl
) : io.reactivex.rxjava3.functions.Consumer<List<CardDetails>> {

    override fun accept(products: List<CardDetails>) {
        viewModel.items = products

        viewModel.itemsSubject.onNext(products)
    }
}
