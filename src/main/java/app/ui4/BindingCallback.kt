package app.ui4

/**
 * Forwards the observable's current value to the callback on every property change, whatever the
 * id.
 */
class BindingCallback(private val observable: androidx.databinding.m_2<*>, callback: (Any?) -> Unit)
    : androidx.databinding.j_2.a_2() {
    private val callback = callback

    override fun d(i: Int, sender: androidx.databinding.j_2) {
        val value = observable.b
        callback.invoke(value)
    }
}
