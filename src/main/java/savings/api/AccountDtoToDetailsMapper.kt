/*
 * Performs the same conversion as AccountDtoMapper for the ContractInfo returned by an account
 * update, delegating to repository.map2.
 */
package savings.api

import finance.account.ContractInfo
import app.tariff.TariffDetails
import io.reactivex.rxjava3.functions.Function

internal class AccountDtoToDetailsMapper (val repository: SavingAccountsRepositoryImpl) : Function<ContractInfo, TariffDetails> {
    override fun apply(dto: ContractInfo) = repository.map2(dto)
}
