/*
 * Turns a submit response into SuccessState when isSuccess is true, otherwise into
 * MessageCodedFailure; both carry title and text unchanged, and a missing isSuccess counts as
 * failure.
 */
package app.credit.documents

import app.credit.documents.CreditDocumentsService.SubmitResponse
import creditapplication.ResultState
import io.reactivex.rxjava3.functions.Function

object DocumentResultMapper : Function<SubmitResponse, ResultState> {
    override fun apply(response: SubmitResponse): ResultState =
        if (response.success) {
            ResultState.SuccessState(
                response.title,
                response.text
            )
        } else {
            ResultState.ErrorState.MessageCodedFailure(
                response.title,
                response.text
            )
        }
}
