/*
 * Creates view models through the DaggerViewModelFactory, then runs the initializer on each new
 * instance before it goes back to the ViewModelProvider.
 */
package app.livedata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

internal class SourceViewModelFactory<T : ViewModel>(
    private val sourceFactory: DaggerViewModelFactory,
    private val initializer: (T) -> Unit
) : ViewModelProvider.Factory {

    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        @Suppress("UNCHECKED_CAST")
        val viewModel = sourceFactory.create(modelClass) as T
        // Runs only when create is called; a ViewModelProvider that returns an already stored
        // model does not call create, so the initializer does not run again.
        initializer(viewModel)
        @Suppress("UNCHECKED_CAST")
        return viewModel as V
    }
}
