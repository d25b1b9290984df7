/*
 * Sends the given bank ids to SbpBanksApi.pullBanks, wrapped in a BankIdsPayload, and returns that
 * call's Completable unchanged.
 */
package app.bank.subscriptions

import sbp.SbpBanksApi
import bankids.BankIdsPayload
import io.reactivex.rxjava3.core.Completable

internal class BankSubscriptionsRepository(private val api: SbpBanksApi) : BankSubscriptionsSource {

    override fun fetchBankSubscriptions(bankIds: ArrayList<String>): Completable {
        val request = BankIdsPayload(bankIds)
        return api.pullBanks(request)
    }
}
