package accountinfo

import accounts.AccountBankProduct
import org.threeten.bp.LocalDate
import java.io.Serializable

/**
 * One account's details as AccountDtoMapper builds them from the account-detail response: its
 * title, its product, its opening date and the response's comment, status, bank name and contract
 * number. It goes
 * into screen arguments, so it is serializable.
 */
class AccountInfoModel(
    val title: String,
    val product: AccountBankProduct,
    val openDate: LocalDate,
    val comment: String?,
    val status: String?,
    val bankName: String?,
    val contractNumber: String?
) : Serializable {

    /** The account product, under the name the details screen and its actions read it by. */
    val productAccountModel: AccountBankProduct
        get() = product

    /**
     * The product's account number; the mapper always sets one.
     */
    val accountNumber: String
        get() = product.category!!.number

    /** The account's currency (its code), as the details screen lists it. */
    val currency: String
        get() = product.currency.code

    /** The account product, under the name the rename dialog reads its current name from. */
    val account: AccountBankProduct
        get() = product
}
