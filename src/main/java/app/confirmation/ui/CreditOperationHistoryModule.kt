package app.confirmation.ui

/** The credit operation history's module, as the screen names it: the holder of its fragment. */
typealias CreditOperationHistoryModule = app.creditdetails.args.RestructuringArgsHolder
