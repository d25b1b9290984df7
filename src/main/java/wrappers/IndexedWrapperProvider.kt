package wrappers

/** The switch whose case 4 builds the credit signing repository over its API. */
typealias IndexedWrapperProvider = app.factory2.ViewModelFactory
