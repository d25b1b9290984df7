package model

import java.io.Serializable

/**
 * The driver document that the document editor (LanmenoEditDocumentActivity) edits, handed to it
 * in the "DOCUMENT_DATA" extra: a new document carries only its [type]; a stored one its [id]
 * (which offers the delete action), [name] and [number] too.
 */
class DriverDocument(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val number: String?,
    @JvmField val type: Type?
) : Serializable {

    /** The document kinds the editor masks and titles. */
    enum class Type {
        DRIVER_LICENSE,
        CAR_REGISTRATION,
        UIN
    }
}
