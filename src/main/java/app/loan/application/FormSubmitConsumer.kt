/*
 * Saves each successful response, cast to LoanApplication, into the repository holder's step-one
 * state.
 */
package app.loan.application

import io.reactivex.rxjava3.functions.Consumer

class FormSubmitConsumer<T : Any>(private val repository: ElmaCreditRepositoryImpl) :
    Consumer<T> {
    override fun accept(loanResponse: T) {
        val loanApplication = loanResponse as LoanApplication
        repository.dtoHolder.setStepOneState(loanApplication)
    }
}
