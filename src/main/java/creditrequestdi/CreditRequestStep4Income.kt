package creditrequestdi

/**
 * The credit request's income step graph under the names its screen builds it by: the module is the
 * steps' module over the screen (as step 3's), and the module factory provides the request the steps
 * share, from the factory of the activity's request (app.creditrequest.di.CreditRequestHostProvider,
 * as step 3's navigator module).
 */
typealias CreditRequestStep4IncomeModule = app.creditrequest.di.CreditRequestModule

typealias CreditRequestStep4IncomeModuleFactory = app.creditrequest.di.CreditRequestHostProvider
