package savings.api

import finance.account.ContractInfo
import app.tariff.TariffDetails
import ua.o_2

/**
 * Delegates to SavingAccountsRepositoryImpl.map2, so mapping failures there surface when the call
 * result is mapped.
 */
internal class AccountDtoMapper(val repository: SavingAccountsRepositoryImpl) : o_2<ContractInfo, TariffDetails> {

    override fun apply(dto: ContractInfo): TariffDetails {
        return repository.map2(dto)
    }
}
