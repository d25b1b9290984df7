/*
 * Adds a bank by wrapping both ids in an AddBankRequest and returning the pull-defaults API's
 * Completable directly.
 */
package bank.add

import app.sbp.api.SbpPullDefaultsApi
import bankaccount.AddBankRequest
import io.reactivex.rxjava3.core.Completable

class AddBankInteractorImpl(
    private val api: SbpPullDefaultsApi
) : AddBankInteractor {

    override fun addBank(defaultAccountId: Int, bankIdToAdd: String): Completable {
        // The request takes the bank id first and the account id second, the reverse of this
        // method's parameters.
        return api.pullDefaults(AddBankRequest(bankIdToAdd, defaultAccountId))
    }
}
