package ui.card

/**
 * The data-bound item views (a variable id, the lifecycle owner and the items; a layout per item
 * class), under the name the points withdrawal screen builds its rate list with: its binding
 * (app.card.binding.CardCashbackOutBindingImpl) lays them out in a LinearLayout through
 * BindingAdapters.setItemViews.
 */
typealias BindingRecyclerAdapter<T> = app.ui2.ItemLayoutRegistry<T>
