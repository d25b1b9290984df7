/*
 * Rx function that hands each deposit DTO to the repository's mapDepositDto. getDeposit maps the
 * fetched deposit through it.
 */
package app.deposits.data

import app.deposit.dto.AccountProductDto
import app.loan2.ContractDetails
import io.reactivex.rxjava3.functions.Function

internal class DepositDetailsMapper(private val api: DepositsRepositoryImpl) :
    Function<AccountProductDto, ContractDetails> {
    override fun apply(dto: AccountProductDto): ContractDetails {
        return api.mapDepositDto(dto)
    }
}
