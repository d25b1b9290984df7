/*
 * Builds view models from a fixed set of initializers. create runs the initializer registered for
 * the requested class, passing it the extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var vm: ViewModel? = null
        // Every initializer is checked with no early exit, so each matching one runs and the last
        // match wins.
        initializers.forEach { initializer ->
            if (initializer.viewModelClass == modelClass) {
                vm = initializer.initializer(extras) as? ViewModel
            }
        }

        // An unregistered class ends in IllegalArgumentException naming that class.
        if (vm == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }

        return vm as T
    }
}
