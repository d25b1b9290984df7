package app.credit.binding

/** The payment details dialog's binding (credit_payment_details_dialog) under the name PaymentDetailsDialog imports. */
typealias CreditPaymentDetailsDialogBinding = LoanSummaryBinding
