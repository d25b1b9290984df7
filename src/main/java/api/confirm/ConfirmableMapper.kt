/*
 * Adapts ConfirmationRepository.buildConfirmable to an RxJava Function, fixing the confirmable at
 * construction so checkCodeRequest can map each code-apply reply to a Confirmed result.
 */
package api.confirm

import confirmation6.Confirmed
import confirmation6.SourceConfirmable
import io.reactivex.rxjava3.functions.Function

class ConfirmableMapper(
    private val repository: ConfirmationRepository,
    private val confirmable: SourceConfirmable
) : Function<PersonalApplyCodeResponse, Confirmed> {
    override fun apply(t: PersonalApplyCodeResponse): Confirmed {
        return repository.buildConfirmable(confirmable, t)
    }
}
