package app.confirmation.ui

/**
 * The request the credit request steps share, under the name step 2's graph builds it by: made by
 * the factory it is handed (as step 3's navigator module and the income step's module factory).
 */
typealias ProvideStateFactory = app.creditrequest.di.CreditRequestHostProvider
