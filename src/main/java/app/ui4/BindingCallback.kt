package app.ui4

/**
 * Forwards the observable's current value to the callback on every property change, whatever the
 * id.
 */
class BindingCallback(private val observable: androidx.databinding.ObservableField<*>, callback: (Any?) -> Unit)
    : androidx.databinding.Observable.OnPropertyChangedCallback() {
    private val callback = callback

    override fun d(i: Int, sender: androidx.databinding.Observable) {
        val value = observable.b
        callback.invoke(value)
    }
}
