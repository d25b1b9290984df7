package app.questions.data

import app.document.FileContent
import app.document.SignableDocument
import document.dto.DataResponse
import document.dto.SignedDocument
import ralsabex.DocumentsApi
import fb.q_2
import sa.b
import sa.w_2

class QuestionsRepositoryImpl(val api: DocumentsApi) : QuestionsRepository {
    override fun fetchQuestions(id: Int): b {
        // Delegates to the decline endpoint for the given id.
        return api.declineDocument(id)
    }

    override fun fetchQuestionsPage(mode: Int): q_2<SignedDocument, SignableDocument> {
        val single: w_2<SignedDocument> = api.getDocument(mode)
        // Pairs the raw single with its mapper, so mapping happens when consumed.
        return q_2(single, QuestionsDtoMapper)
    }

    override fun fetchFileContent(id: Int): q_2<DataResponse, FileContent> {
        // PDF response is mapped to bytes by FileDtoMapper.
        return q_2(api.getDocumentPdf(id), FileDtoMapper)
    }
}
