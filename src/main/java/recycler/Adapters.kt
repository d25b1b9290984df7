package recycler

/**
 * The data-binding list adapter under the names these screens import it by: one adapter,
 * app.ui2.Amount (a row's layout registered per item class, items bound to a variable id).
 */
typealias ItemAdapter<T> = app.ui2.Amount<T>

typealias BindingRecyclerAdapter<T> = app.ui2.Amount<T>
