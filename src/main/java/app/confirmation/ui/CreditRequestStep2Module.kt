package app.confirmation.ui

/**
 * The module of the credit request's second step graph: the steps' module over the screen (as the
 * income step's), whose activity holds the request the steps share.
 */
typealias CreditRequestStep2Module = app.creditrequest.di.CreditRequestModule
