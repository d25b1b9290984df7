package biometrics

import item.repository.ItemRepository
import javax.inject.Provider
import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsViewModelImpl

/**
 * A view model switch of the screens' hand-built graphs: the index picks the view model get() builds
 * over the upstream provider's value. 28: the limits list's view model over its repository. Written
 * from LimitsMainSettingsFragment, its caller.
 */
class IndexedFactory(private val provider: Provider<*>, private val index: Int) : Provider<Any> {

    override fun get(): Any = when (index) {
        28 -> LimitsMainSettingsViewModelImpl(provider.get() as ItemRepository)
        else -> throw AssertionError(index)
    }
}
