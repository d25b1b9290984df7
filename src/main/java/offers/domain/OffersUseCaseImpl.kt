/*
 * Delegates every call to the question repository and applies ioMainSingle or ioMainCompletable to
 * the result. Submitting answers and logging out both reset the current session, when there is
 * one.
 */
package offers.domain

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.factory2.SessionManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.questions.QuestionRepository
import app.response.PagedResult
import security.SecurityAnswer

internal class OffersUseCaseImpl(
    private val repository: QuestionRepository,
    private val authManager: SessionManager,
) : OffersUseCase {

    override fun getOffers(): Single<PagedResult> {
        return repository.getQuestions().ioMainSingle()
    }

    override fun applyOffers(list: List<SecurityAnswer>): Completable {
        // The reset runs when the method is called, before anything subscribes.
        authManager.session?.reset()
        // The repository gets a fresh ArrayList copy instead of the caller's list.
        return repository.submitAnswers(ArrayList(list)).ioMainCompletable()
    }

    override fun logout(): Completable {
        authManager.session?.reset()
        return repository.getStatus().ioMainCompletable()
    }
}
