package ui.card

/**
 * The data-bound recycler adapter (a variable id, the lifecycle owner and the items; a layout per
 * item class), under the name the points withdrawal screen builds its rate list with.
 */
typealias BindingRecyclerAdapter<T> = app.ui2.Amount<T>
