package savings.api

import finance.account.ContractInfo
import app.tariff.TariffDetails
import ua.o_2

/**
 * Same mapping as AccountDtoMapper, used for the update endpoint.
 */
internal class AccountDtoToDetailsMapper (val repository: SavingAccountsRepositoryImpl) : o_2<ContractInfo, TariffDetails> {
    override fun apply(dto: ContractInfo) = repository.map2(dto)
}
