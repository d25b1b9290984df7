package adapters

/** The switch whose case 12 builds the document request source over the credit signing repository. */
typealias IndexedAdapterProvider = app.viewmodels.SwitchingProvider
