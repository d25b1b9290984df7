/*
 * Passes each selected item unchanged to the wrapped lambda, in the same way as DateCallback.
 */
package app.ixrazo

import selection.state.SelectedItem

internal class DateHandler(private val callback: (SelectedItem) -> Unit) : (SelectedItem) -> Unit {
    override fun invoke(date: SelectedItem) {
        callback(date)
    }
}
