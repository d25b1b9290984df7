/*
 * Maps an account response to the screen model for SingleMap. It first builds the bank product
 * from the nested account, then wraps it with the response's date, comment, status, bank name and
 * contract number.
 */
package api.accounts

import account.model.AccountDto
import app.promo.AccountNumber
import accountinfo.AccountInfoModel
import accounts.AccountBankProduct
import io.reactivex.rxjava3.functions.Function
import dates.toCalendarDay

class AccountDtoMapper(
    private val repository: AccountsRepositoryImpl
) : Function<AccountDto, AccountInfoModel> {

    override fun apply(dto: AccountDto): AccountInfoModel {

        val accountProduct = AccountBankProduct(
            dto.account.getId(),
            dto.account.getName(),
            dto.account.getAmount().toMoney(),
            dto.account.getAccountNumber().let { requireNotNull(AccountNumber.of(it)) },
            dto.account.getConstraints().toLimits(),
            dto.account.getBackgroundLogoUrl(),
            dto.account.isLimitsVisible()
        )

        return AccountInfoModel(
            dto.account.getName(), accountProduct,
            dto.data.toCalendarDay(), dto.comment, dto.status, dto.bankName, dto.contractNumber
        )

    }

}
