/*
 * Contract for the questions data source: one Completable call keyed by an id, and two
 * single-result fetches whose types show a mapping from DTOs to app objects.
 */
package app.questions.data

import app.document.FileContent
import app.document.SignableDocument
import document.dto.DataResponse
import document.dto.SignedDocument
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

interface QuestionsRepository {
    fun fetchQuestions(id: Int): Completable
    fun fetchQuestionsPage(mode: Int): SingleMap<SignedDocument, SignableDocument>
    fun fetchFileContent(id: Int): SingleMap<DataResponse, FileContent>
}
