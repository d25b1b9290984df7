package editor

/**
 * The answer to the "are you sure" question before a document is deleted: the screen that asked
 * (LanmenoEditDocumentActivity) deletes on confirm and does nothing on cancel.
 */
interface DeleteConfirmationListener {

    fun onDeleteCancelled()

    fun onDeleteConfirmed()
}
