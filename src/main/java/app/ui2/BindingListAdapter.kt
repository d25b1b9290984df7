package app.ui2

/** The data-binding list adapter under the name the limits main screen gives it: [Amount]. */
typealias BindingListAdapter<T> = Amount<T>
