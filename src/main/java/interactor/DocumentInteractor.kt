package interactor

import app.document.SignableDocument
import app.livedata.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Source of one document to sign, as the document screen's view model uses it.
 */
interface DocumentInteractor {

    fun loadDocument(docId: Int): Single<SignableDocument>

    fun sign(docId: Int): Completable

    /**
     * Saves the document's PDF into [file]; None when there was nothing to save.
     */
    fun attachFile(docId: Int, file: File, fileName: String?): Single<Optional<File>>
}
