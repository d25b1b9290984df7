package app.questions.data

import app.document.FileContent
import app.document.SignableDocument
import document.dto.DataResponse
import document.dto.SignedDocument
import fb.q_2
import sa.b

/**
 * Document endpoints exposed as question operations; mapped types come back wrapped with their
 * mappers.
 */
interface QuestionsRepository {
    fun fetchQuestions(id: Int): b
    fun fetchQuestionsPage(mode: Int): q_2<SignedDocument, SignableDocument>
    fun fetchFileContent(id: Int): q_2<DataResponse, FileContent>
}
