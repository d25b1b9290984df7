package confirmation7

/**
 * The result module a confirmation's screen creates (ConfirmationModules.createResultModule): the
 * provider of its status and code results (a guess from the name: the package's only result
 * lookup).
 */
typealias ConfirmationResultModule = ConfirmationResultProvider
