/*
 * The payment states are idle, processing, or selected, where selected carries the id of a single
 * penalty.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

sealed class PaymentState {
    object Idle : PaymentState()
    object Processing : PaymentState()
    class Selected(val penaltyId: String?) : PaymentState()
}
