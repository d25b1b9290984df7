/*
 * Implements the account contract by forwarding each call to the card statement repository's
 * registration-data methods and passing the resulting Single through ioMainSingle. No state is
 * kept, so the calls can be made in any order.
 */
package app.account

import address2.TokenHolder
import app.torsafen.ioMainSingle
import cardstatement.CardStatementRepository
import domain.models.DialogPayload
import domain.models.ParsedResponse
import io.reactivex.rxjava3.core.Single

class AccountRepositoryImpl(private val repository: CardStatementRepository) : AccountRepository {

    override fun loadProfile(token: String): Single<ParsedResponse> {
        return ioMainSingle(repository.getRegistrationData(token))
    }

    override fun sendRequest(request: DialogPayload?): Single<TokenHolder> {
        // A null request is handed on unchanged, so what happens on null is up to the card
        // statement repository.
        return ioMainSingle(repository.submitRegistrationData(request))
    }
}
