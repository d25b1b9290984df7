package mappers

import creditapplication.ResultState
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a failed credit application call into its error result, with the failure's text when it
 * has one, so the screen shows the error instead of the call failing ([kind] 2: the documents'
 * submit, as the provide-docs data source passes it).
 */
class CustomResultStateMapper(val kind: Int) : Function<Throwable, ResultState> {

    override fun apply(error: Throwable): ResultState = ResultState.ErrorState.Reason(error.message)
}
