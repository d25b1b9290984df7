package api.accounts

import account.model.AccountDto
import app.promo.AccountNumber
import details.AccountSnapshot
import accounts.AccountBankProduct
import io.reactivex.rxjava3.functions.Function
import util.toCalendarDay

/**
 * The repository is kept but apply never uses it.
 */
class AccountDtoMapper(
    private val repository: AccountsRepositoryImpl
) : Function<AccountDto, AccountSnapshot> {

    /**
     * Throws if the account number can't be parsed. Nothing here catches it, so the whole mapping
     * fails.
     */
    override fun apply(dto: AccountDto): AccountSnapshot {

        val accountProduct = AccountBankProduct(
            dto.account.id,
            dto.account.name,
            dto.account.amount.total,
            dto.account.accountNumber.let { requireNotNull(AccountNumber.of(it)) },
            dto.account.constraints.flags(),
            dto.account.backgroundLogoUrl,
            dto.account.isLimitsVisible
        )

        // The account name is used both as the snapshot title and inside the product.
        return AccountSnapshot(
            dto.account.name, accountProduct,
            dto.data.toCalendarDay(), dto.comment, dto.status, dto.bankName
        )

    }

}
