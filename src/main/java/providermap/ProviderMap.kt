package providermap

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * A screen's view model provider as DaggerViewModelFactory takes it.
 */
object ProviderMap {
    @JvmStatic
    fun create(provider: Provider<*>): Provider<ViewModel> = Provider { provider.get() as ViewModel }
}
