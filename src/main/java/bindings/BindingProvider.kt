package bindings

/**
 * The switch whose case 26 builds the login fetcher over the login API and case 27 the
 * registration login view model (the login screen's BindingProvider(provider, 26 / 27)).
 */
typealias BindingProvider = app.transfers.data.ViewModelFactory
