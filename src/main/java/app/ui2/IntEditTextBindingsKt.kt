/*
 * Two-way data-binding adapters for the intValue attribute of IntEditText. The binding writes
 * values through setIntValue. Each text change calls the listener registered under
 * intValueAttrChanged, after which the binding reads the value back through readIntValue.
 */
@file:JvmName("IntEditTextBindingsKt")

package app.ui2

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import ru.raldeto.businessmobile.common.utils.widget.IntEditText

@InverseBindingAdapter(
    attribute = "intValue"
)
fun IntEditText.readIntValue(): Int? {
    return intValue
}

@BindingAdapter(
    value = ["intValue"]
)
fun IntEditText.setIntValue(
    integer: Int?
) {
    // Only writes when the value differs. This keeps the binding's own update from resetting the
    // field and triggering the change listener again.
    if (intValue != integer) {
        intValue = integer
    }
}

@BindingAdapter(
    value = ["intValueAttrChanged"],
    requireAll = false
)
fun IntEditText.bindTextChanges(
    listener: InverseBindingListener?
) {
    // A null listener registers no watcher.
    listener?.let {
        addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every text edit, including a partial number, tells the binding to read
                    // intValue again.
                    listener.onChange()
                }
            }
        )
    }
}

/** [bindTextChanges] under the name the generated bindings call (FirstFormStep0Binding2). */
fun IntEditText.setIntValueListener(listener: InverseBindingListener?) = bindTextChanges(listener)
