/*
 * Callbacks for an update screen, for confirming or dismissing it.
 */
package app.updates.screen

interface UpdateListener {

    fun onConfirm()

    fun onDismiss()
}
