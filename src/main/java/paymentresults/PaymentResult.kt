package paymentresults

/**
 * A confirmed payment, as the BCS web view's CommandHandler names what its after-payment action
 * takes: the confirmation flow's [confirmation6.Confirmed], which the transfer screen hands its
 * navigator (router.TransferRouter).
 */
typealias PaymentResult = confirmation6.Confirmed
