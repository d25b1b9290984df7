/*
 * Callbacks for the confirm, cancel and dismiss outcomes of a questions screen.
 */
package app.securityquestions2

interface QuestionsListener {

    fun onConfirm()

    fun onCancel()

    fun onDismiss()
}
