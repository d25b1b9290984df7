package dependencies

/** The module switch whose case 10 creates the credit signing API from the service factory. */
typealias ModuleDependencyProvider = confirmation.wiring.ServiceFactory
