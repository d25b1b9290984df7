package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view

/**
 * Whether the payment info sheet shows its action (`PaymentFormViewState.Arguments.infoType`): the
 * two kinds its `when` maps, written from that caller.
 */
enum class ActionType {
    ENABLED,
    DISABLED
}
