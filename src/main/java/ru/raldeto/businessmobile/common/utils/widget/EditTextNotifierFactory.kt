/*
 * Each call builds a new EditingFinishedNotifier for the view, using its mixin as the callback.
 */
package ru.raldeto.businessmobile.common.utils.widget

internal class EditTextNotifierFactory(
        private val editText: EditingFinishedNotifierEditText) : () -> EditingFinishedNotifier {
    override fun invoke() = EditingFinishedNotifier(editText, editText.mixin)
}
