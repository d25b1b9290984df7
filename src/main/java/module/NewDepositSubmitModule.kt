package module

/** The deposit submit screen's module, under the name the screen gives it. */
typealias NewDepositSubmitModule = app.deposit.view.NewDepositSubmitFragmentHolder
