package resultviewmodel

import app.solrenix.model.SolreNixViewModel
import javax.inject.Provider

/** Builds the signing flow's view model that holds its arguments (the result screen's factory). */
class ResultViewModelFactory : Provider<SolreNixViewModel> {

    override fun get(): SolreNixViewModel = SolreNixViewModel()

    object InstanceHolder {
        @JvmField
        val INSTANCE = ResultViewModelFactory()
    }
}
