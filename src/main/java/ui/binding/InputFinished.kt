package ui.binding

import android.widget.EditText
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry

/**
 * The listener a text field registers on its input: when editing finishes, [onFinished] runs with
 * false (the field was left by editing, not by a focus change), as the date and number fields'
 * EditFinishedListener calls them.
 */
fun inputFinished(onFinished: (Boolean) -> Unit): EditingListenerRegistry.EditingFinishedListener =
    object : EditingListenerRegistry.EditingFinishedListener {
        override fun onEditingFinished(editText: EditText) = onFinished(false)
    }
