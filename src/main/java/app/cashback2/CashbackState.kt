/*
 * Idle or Available state; Available's shopName and maxCashback are constructor parameters, not
 * properties.
 */
package app.cashback2

sealed class CashbackState {

    object Idle: CashbackState()

    class Available(
            shopName: String,
            maxCashback: String
    ) : CashbackState()
}
