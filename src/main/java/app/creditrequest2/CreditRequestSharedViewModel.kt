/*
 * Holds the step-one data, step-one state and selected document in one ViewModel. Each stays null
 * until something assigns it.
 */
package app.creditrequest2

import androidx.lifecycle.ViewModel
import app.dictionary.holder.DictionaryLookup
import app.loan.application.LoanResponse
import onboarding.RegistrationState

class CreditRequestSharedViewModel : ViewModel(), app.creditrequest2.CreditRequestHost {
    override var stepOneRequestData: RegistrationState? = null
    override var stepOneState: LoanResponse? = null
    override var selectedDocument: DictionaryLookup? = null
}
