/*
 * Turns the by-call recovery response into a RecoveryResult, choosing Success or Failure from
 * isSuccess and passing title and text through unchanged in both cases.
 */
package recovery

import di.singleton.factory.RecoveryResult
import io.reactivex.rxjava3.functions.Function

object CallResultMapper : Function<RecoveryApi.CallRecoveryResponse, RecoveryResult> {
    override fun apply(response: RecoveryApi.CallRecoveryResponse): RecoveryResult {
        return if (response.isSuccess){
            RecoveryResult.Success(response.title, response.text)
        } else {
            RecoveryResult.Failure(response.title, response.text)
        }

    }

}
