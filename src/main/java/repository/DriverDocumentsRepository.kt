package repository

import documents.DriverDocumentsApi
import io.reactivex.rxjava3.core.Completable
import java.util.HashMap

/**
 * The driver documents' requests (DriverDocumentsApi): a new document is uploaded, a stored one
 * updated or deleted by its id.
 */
class DriverDocumentsRepository(private val api: DriverDocumentsApi) {

    fun uploadDocument(document: HashMap<String, String>): Completable = api.uploadDriverDocument(document)

    fun updateDocument(documentId: String, document: HashMap<String, String>): Completable =
        api.updateDriverDocument(documentId, document)

    fun deleteDocument(documentId: String): Completable = api.deleteDriverDocument(documentId)
}
