/*
 * Forwards each property change to a callback, passing the observed field's current value.
 */
package app.ui4

class BindingCallback(private val observable: androidx.databinding.ObservableField<*>, callback: (Any?) -> Unit)
    : androidx.databinding.Observable.OnPropertyChangedCallback() {
    private val callback = callback

    override fun onPropertyChanged(sender: androidx.databinding.Observable, i: Int) {
        // The value is read from the field given at construction, not from sender.
        val value = observable.get()
        callback.invoke(value)
    }
}
