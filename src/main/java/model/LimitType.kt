package model

/** The direction of an account limit on the limits screen: money going out of the account, or coming in. */
enum class LimitType {
    CHARGE,
    REPLENISH
}
