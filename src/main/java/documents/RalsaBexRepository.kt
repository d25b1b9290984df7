package documents

import app.document.SignableDocument
import app.livedata.Optional
import app.questions.data.QuestionsRepositoryImpl
import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import helpers.ActivityHelper
import interactor.DocumentInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * The bank document signing screen's document interactor over the documents repository
 * (domain.InteractorProvider kind 10 builds it, confirmation.wiring.ServiceFactory kind 13 hands it
 * to the screen's view model): the document, its one call without a body, and its PDF written to a
 * file, each on the io scheduler and delivered on the main thread.
 */
class RalsaBexRepository(private val repository: QuestionsRepositoryImpl) : DocumentInteractor {

    override fun loadDocument(docId: Int): Single<SignableDocument> =
        repository.fetchQuestionsPage(docId).ioMainSingle()

    override fun sign(docId: Int): Completable =
        repository.fetchQuestions(docId).ioMainCompletable()

    /** The PDF's bytes go to [fileName] in [file] (the app's files folder); None when no bytes came or the write failed. */
    override fun attachFile(docId: Int, file: File, fileName: String?): Single<Optional<File>> =
        repository.fetchFileContent(docId)
            .map<Optional<File>> { content ->
                ActivityHelper.writeToFile(content.bytes, file, fileName)
                    ?.let { Optional.Some(it) } ?: Optional.None
            }
            .ioMainSingle()
}
