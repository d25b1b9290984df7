package app.encoding.proto

/**
 * The changes to one SBP subscription: its new name, limit and account number; a value left null is
 * not changed.
 */
class SubscriptionRequest(
    val name: String?,
    val limit: Double?,
    val accountNumber: String?
)
