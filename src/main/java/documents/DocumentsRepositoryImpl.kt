/*
 * Loads the client's driver documents: the API's response passes through the documents list mapper
 * into driver documents, and each becomes a list Document with its number and a type translated
 * from the penalties document type.
 */
package documents

import app.penalties.DriverDocumentsApi
import app.penalty.DriverDocument
import entities.Document
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import penalties.data.DocumentType
import q00.ItemsRepository
import reports.DocumentMapper

/**
 * The client's driver documents, read with the documents list mapper and given the list's types.
 */
class DocumentsRepositoryImpl(private val api: DriverDocumentsApi) : ItemsRepository<Document> {

    /**
     * SingleMap applies the mapper to the API's single result; the unchecked cast only names its
     * output as driver documents.
     */
    @Suppress("UNCHECKED_CAST")
    override fun load(): Single<List<Document>> =
        (SingleMap(api.fetchDocuments(), DocumentMapper.DOCUMENT_LIST_MAPPER) as Single<List<DriverDocument>>)
            .map { documents -> documents.map { Document(it.documentNumber, it.type.toDocumentType()) } }

    private fun DocumentType.toDocumentType(): Document.Type? = when (this) {
        DocumentType.DRIVE_LICENSE -> Document.Type.DriverLicenses
        DocumentType.CAR_PASSPORT -> Document.Type.VehicleRegistrationLicenses
        DocumentType.UIN -> Document.Type.Uin
        // NONE has no list type, so it becomes null.
        DocumentType.NONE -> null
    }
}
