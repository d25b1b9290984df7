package mappers

/** The switch whose case 27 builds the login request source over the fetcher. */
typealias MapperProvider = app.viewmodels.SwitchingProvider
