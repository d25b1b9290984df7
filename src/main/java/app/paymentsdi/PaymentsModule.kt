package app.paymentsdi

/** The Pay tab's module, as PaymentsFragment names it: the holder of its fragment. */
typealias PaymentsModule = app.detail.DetailFragmentHolder
