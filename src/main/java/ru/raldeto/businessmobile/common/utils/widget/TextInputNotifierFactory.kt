/*
 * Each call creates a new EditingFinishedNotifier for this TextInputEditText view, with its mixin
 * serving as the callback.
 */
package ru.raldeto.businessmobile.common.utils.widget

internal class TextInputNotifierFactory(
        private val editText: EditingFinishedNotifierTextInputEditText) : () -> EditingFinishedNotifier {
    override fun invoke() = EditingFinishedNotifier(editText, editText.mixin)
}
