package app.navigation2

/**
 * The kind of credit product a signing step works on; CreditSigningRepositoryImpl picks the
 * signature path segment from it.
 */
enum class CreditProductType {
    CreditReady,
    NewCreditCard,
    SelviVik
}
