package product

/**
 * The kind of product a [Product] offers; the products list picks its row kind and the screen it
 * opens from it.
 */
enum class ProductType {
    CARD,
    CREDIT,
    ACCUMULATION_ACCOUNT_FIXED_RATE,
    ACCUMULATION_ACCOUNT_VARIABLE_INTEREST_RATE,
    DEPOSIT,
    INVESTING,
    ACCOUNT,
    CREDIT_CARD,
    DEBIT_CARD,
    ACCOUNT_NMIS,
    ACCUM_ACCOUNT_NMIS,
    ACCUM_MY_CHOICE_ACCOUNT,
    INVESTMENT,
    LOCKO_CARD,
    LOCKO_CREDIT_CARD
}
