/*
 * Maps a list of GetDriverDocumentsResultItemDto into DriverDocument objects, copying the id, the
 * name and the document number, and matching the type string to a DocumentType constant by name.
 */
package reports

import penalties.data.DocumentType
import app.penalty.DriverDocument
import penalties.dto.GetDriverDocumentsResultItemDto
import io.reactivex.rxjava3.functions.Function

class DocumentMapper : Function<Any, Any> {

    companion object {

        val DOCUMENT_MAPPER = DocumentMapper()

        val DOCUMENT_LIST_MAPPER = DocumentMapper()
    }

    override fun apply(data: Any): Any {
        // A type string that is null or matches no constant name exactly falls back to the first
        // declared DocumentType. An empty list yields an empty list.
        return (data as List<GetDriverDocumentsResultItemDto>).map { source ->
            DriverDocument(
                id = source.id,
                name = source.name,
                documentNumber = source.document,
                type = DocumentType.values().firstOrNull { type ->
                    type.name == source.type
                } ?: DocumentType.values().first()
            )
        }
    }
}
