package app.teldevik.document

import java.io.Serializable

/**
 * The driver document that the document editor (LanmenoEditDocumentActivity) edits, handed to it
 * in the "DOCUMENT_DATA" extra: a new document carries only its [type]; a stored one its [id]
 * (which offers the delete action), [name] and [number] too. The save click
 * (app.ui.listener2.ClickListener 6) sends a stored document's changes to its [url] and the type
 * as its [DocumentType.code].
 */
class DriverDocument(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val number: String?,
    @JvmField val type: DocumentType?
) : Serializable {

    /**
     * Where a stored document's changes go: its id, the path segment of the documents API's update
     * (`personal/drivers/documents/{documentId}`); none for a new document.
     */
    @JvmField
    val url: String? = id

    /**
     * The document kinds the editor masks and titles; [code] is the kind's number in the penalties'
     * document kinds (penalties.data.DocumentType: 1 car passport, 2 driving licence, 3 UIN).
     */
    enum class DocumentType(@JvmField val code: Int) {
        DRIVER_LICENSE(2),
        CAR_REGISTRATION(1),
        UIN(3)
    }
}
