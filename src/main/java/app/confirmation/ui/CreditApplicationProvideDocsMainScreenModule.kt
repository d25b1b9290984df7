package app.confirmation.ui

/** The provide-docs main screen's module, as the screen names it: the holder of its arguments. */
internal typealias CreditApplicationProvideDocsMainScreenModule = credit.docs.ProvideDocsMainScreenArgs
