package dialogs

import android.content.DialogInterface

/**
 * A dialog button's action, numbered as the tree's other switch listeners are: [action] picks what
 * the button does for [target]. 1 is the OK of the document signing SMS screen's message, which
 * only closes the message.
 */
class DialogActionListener(private val target: Any, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            1 -> dialog.dismiss()
            else -> throw AssertionError(action)
        }
    }
}
