package app.mapping

import confirmation.details.ConfirmationDetails
import document.dto.SignedDocument
import helpers.ActivityHelper
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the documents-for-signing response into the list the products screen shows; stateless,
 * so one shared instance serves every call.
 */
class ResponseMapper private constructor() : Function<List<SignedDocument>, List<ConfirmationDetails>> {

    override fun apply(documents: List<SignedDocument>): List<ConfirmationDetails> =
        documents.map { dto ->
            ConfirmationDetails(
                dto.id!!,
                dto.name!!,
                dto.information!!,
                ActivityHelper.toDate(dto.creationDate)
            )
        }

    companion object {
        @JvmField
        val INSTANCE = ResponseMapper()
    }
}
