/*
 * Pairs a ViewModel class with a function that builds it from CreationExtras; ViewModelFactory
 * matches on viewModelClass.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)
