package creditmodule

/**
 * The credit request's expenses step graph under the names its screen builds it by: the steps'
 * module over the screen, and the module factory that provides the request the steps share (as the
 * income step's, app.creditrequest.di).
 */
typealias CreditRequestModule = app.creditrequest.di.CreditRequestModule

typealias CreditRequestModuleFactory = app.creditrequest.di.CreditRequestHostProvider
