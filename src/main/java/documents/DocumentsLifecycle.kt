package documents

/**
 * What the documents coordinator tells the view model: the screen was first shown, or is gone.
 */
interface DocumentsLifecycle {
    fun onFirstShown()

    fun release()
}
