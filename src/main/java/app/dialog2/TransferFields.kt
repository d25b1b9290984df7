package app.dialog2

/** The transfer screen's fields form (a ProfitCodeSource), as the account transfer fragment names its type. */
typealias DepositMainViewModel = ProfitCodeSource
