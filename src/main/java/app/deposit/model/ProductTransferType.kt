package app.deposit.model

/**
 * The three account choices of the new-deposit form: where the money is debited from, where it
 * is credited back to, and where the interest goes.
 */
enum class ProductTransferType {
    Debit,
    Credit,
    Interest
}
