package app.confirmation.ui

/**
 * The SolreNix SMS confirmation screen's graph under the names the screen imports: its module (the
 * holder that reads the document to confirm from the screen's arguments) and the providers of the
 * user component's service factory and error classifier.
 */
typealias SolreNixSmsModule = app.solrenix.SolreNixSmsHolder

typealias UserDependencyProvider = app.modules.ApiProvider

typealias UserSessionProvider = app.providers2.ComponentProvider
