package app.livedata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A view model factory over one provider: whatever class is asked for, it hands out what the
 * provider builds (the numbered switches scope a wizard view model to its navigation graph with it).
 */
class ViewModelFactory(private val provider: Provider<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
