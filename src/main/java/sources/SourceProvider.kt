package sources

/** The module switch whose case 18 hands the login fetcher on as the Fetcher. */
typealias SourceProvider = app.di4.ModuleBindingFactory
