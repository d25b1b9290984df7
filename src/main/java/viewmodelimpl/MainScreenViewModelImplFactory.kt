package viewmodelimpl

import app.livedata.ViewModelFactory
import javax.inject.Provider

/**
 * The factory of the pre-approved credit wizard view model: a ViewModelFactory over the provider
 * that builds it (the numbered switch scopes the wizard to the credit's navigation graph with it).
 */
class MainScreenViewModelImplFactory(private val viewModel: Provider<*>) : Provider<ViewModelFactory> {

    override fun get(): ViewModelFactory = ViewModelFactory(viewModel)

    companion object {
        @JvmStatic
        fun create(viewModel: Provider<*>) = MainScreenViewModelImplFactory(viewModel)
    }
}
