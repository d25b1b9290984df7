/*
 * Maps a SignedDocument to a SignableDocument, converting the creation date through
 * ActivityHelper.toDate and each additional-info pair into an HttpHeader. A null id, name,
 * information, signId, or pair name or value throws NullPointerException, while a null
 * additionalInfo stays null.
 */
package app.questions.data

import app.document.HttpHeader
import app.document.SignableDocument
import document.dto.NameValuePair
import document.dto.SignedDocument
import helpers.ActivityHelper
import io.reactivex.rxjava3.functions.Function

internal object QuestionsDtoMapper : Function<SignedDocument, SignableDocument> {
    override fun apply(dto: SignedDocument): SignableDocument {
        return SignableDocument(
            dto.id!!,
            ActivityHelper.toDate(dto.creationDate),
            dto.name!!,
            dto.information!!,
            dto.additionalInfo?.map { field: NameValuePair -> HttpHeader(field.name!!, field.value!!) },
            dto.signId!!
        )
    }
}
