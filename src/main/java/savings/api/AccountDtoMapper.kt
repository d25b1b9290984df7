/*
 * Adapts SavingAccountsRepositoryImpl.map2 to an RxJava Function, so a fetched ContractInfo can be
 * mapped into TariffDetails.
 */
package savings.api

import finance.account.ContractInfo
import app.tariff.TariffDetails
import io.reactivex.rxjava3.functions.Function

internal class AccountDtoMapper(val repository: SavingAccountsRepositoryImpl) : Function<ContractInfo, TariffDetails> {

    override fun apply(dto: ContractInfo): TariffDetails {
        return repository.map2(dto)
    }
}
