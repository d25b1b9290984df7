package bindings

/** The module switch whose case 11 hands the credit signing repository on as its interface. */
typealias ModuleBindingProvider = biometrics.ui.IndexedFactory
