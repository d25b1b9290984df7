/*
 * Listener with a single no-argument callback, onCancel.
 */
package ui.entry

interface EntryCancelListener {

    fun onCancel()

}
