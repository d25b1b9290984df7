/*
 * A contract for adding and removing listeners that are told, with the EditText, when editing in
 * it has finished.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.widget.EditText

interface EditingListenerRegistry {
    fun addListener(listener: EditingFinishedListener)
    fun removeListener(listener: EditingFinishedListener)

    interface EditingFinishedListener {
        fun onEditingFinished(editText: EditText)
    }
}
