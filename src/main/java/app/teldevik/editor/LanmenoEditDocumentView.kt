package app.teldevik.editor

/**
 * The editor screen; callers cast it to LanmenoEditDocumentActivity.
 */
interface LanmenoEditDocumentView {

    fun setTitle(stringId: Int)
}
