/*
 * Implements the repository over DocumentsApi: fetchQuestions passes the id unchanged to
 * declineDocument, and the page and file fetches wrap the API's Singles in SingleMap with
 * QuestionsDtoMapper and FileDtoMapper. The mapping therefore runs on each success value, and an
 * exception thrown by a mapper reaches subscribers as an error.
 */
package app.questions.data

import app.document.FileContent
import app.document.SignableDocument
import document.dto.DataResponse
import document.dto.SignedDocument
import ralsabex.DocumentsApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class QuestionsRepositoryImpl(val api: DocumentsApi) : QuestionsRepository {
    override fun fetchQuestions(id: Int): Completable {
        return api.declineDocument(id)
    }

    override fun fetchQuestionsPage(mode: Int): SingleMap<SignedDocument, SignableDocument> {
        val single: Single<SignedDocument> = api.getDocument(mode)
        return SingleMap(single, QuestionsDtoMapper)
    }

    override fun fetchFileContent(id: Int): SingleMap<DataResponse, FileContent> {
        return SingleMap(api.getDocumentPdf(id), FileDtoMapper)
    }
}
