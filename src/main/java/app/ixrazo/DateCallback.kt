/*
 * Wraps a date selection lambda and passes each selected item to it unchanged.
 */
package app.ixrazo

import selection.state.SelectedItem

internal class DateCallback(private val callback: (SelectedItem) -> Unit) : (SelectedItem) -> Unit {
    override fun invoke(date: SelectedItem) {
        callback(date)
    }
}
