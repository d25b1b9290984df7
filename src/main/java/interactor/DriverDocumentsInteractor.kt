package interactor

import action.ActionGateway
import app.torsafen.ioMainCompletable
import io.reactivex.rxjava3.core.Completable
import repository.DriverDocumentsRepository

/**
 * The document editor's requests, run on the io scheduler and completed on the main thread. It is
 * the editor presenter's ActionGateway (app.ui.listener2.ClickListener 6): the save form of a new
 * document is posted as an upload, that of a stored one to its url (the document's id) as an
 * update; the delete takes the id.
 */
class DriverDocumentsInteractor(private val repository: DriverDocumentsRepository) : ActionGateway {

    override fun postForm(params: HashMap<String, String>?): Completable =
        repository.uploadDocument(params ?: HashMap()).ioMainCompletable()

    override fun postFormWithUrl(url: String?, params: HashMap<String, String>?): Completable =
        repository.updateDocument(requireNotNull(url) { "The document has no id" }, params ?: HashMap()).ioMainCompletable()

    /** The documents API has no plain read by url. */
    override fun getRequest(url: String?): Completable =
        Completable.error(UnsupportedOperationException("The driver documents API has no read by url: $url"))

    fun deleteDocument(documentId: String?): Completable =
        repository.deleteDocument(requireNotNull(documentId) { "The document has no id" }).ioMainCompletable()
}
