package dto

/**
 * A server response that maps itself to the app's model (as DebtDto and DepositDto do with their
 * toModel), which app.util.AppUtils' mapper applies.
 */
interface ResponseDto {
    fun toModel(): Any
}
