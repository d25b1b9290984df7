package app.loan.application

import ua.g_2

/**
 * Receives the server's response and stores it as the saved step-one state.
 */
class FormSubmitConsumer<T>(private val repository: ElmaCreditRepositoryImpl) :
    g_2<T> {
    override fun accept(loanResponse: T) {
        // Unchecked cast: any T other than LoanApplication throws ClassCastException here.
        val loanApplication = loanResponse as LoanApplication
        repository.dtoHolder.setStepOneState(loanApplication)
    }
}
