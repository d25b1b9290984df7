package wrapping

/**
 * The products list screen's interactor link (`WrappedProviderFactory(source, 7)`): the
 * app.providers4.ViewModelFactory, whose case 7 builds the products interactor over the products source.
 */
typealias WrappedProviderFactory = app.providers4.ViewModelFactory
