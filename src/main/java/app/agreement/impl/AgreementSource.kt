package app.agreement.impl

import api.accounts.AccountsRepository
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.core.Single

/**
 * An account's agreement document, as the accounts repository decodes it from the server's reply.
 */
class AgreementSource(private val repository: AccountsRepository) {

    fun loadAgreement(accountId: Int): Single<ByteArrayHolder> = repository.getAgreement(accountId)
}
