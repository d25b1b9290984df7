package wiring

import app.di.factory.SecondarySwitchProvider
import app.solrenix.model.SolreNixArgsProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import solrenix.SolreNixHost

/**
 * The SolreNix result screen's graph (written from it): the signing flow's arguments come from the
 * flow's view model, scoped to the signing graph, as the module switch resolves it
 * (SecondarySwitchProvider.resolveSolreNix).
 */
object ResultComponentFactory {

    fun create(module: SolreNixHost, viewModelFactory: DaggerViewModelFactory): SolreNixArgsProvider =
        SecondarySwitchProvider.resolveSolreNix(module, viewModelFactory)
}
