package ru.raldeto.businessmobile.common.utils.misc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Ignores modelClass and returns whatever the provider gives; if that type differs from the
 * requested one, the caller fails with a cast error. The screens' graphs hand it untyped
 * providers, so it takes any.
 */
class DaggerViewModelFactory(private val provider: Provider<*>) : ViewModelProvider.Factory {

    /** Over a lazy (the add-card dialog hands its view model's provider over as DoubleCheck.lazy). */
    constructor(lazy: dagger.Lazy<*>) : this(Provider { lazy.get() })

    /** Over a function (the screens that build their view model in a lambda; it picks this form). */
    constructor(create: () -> Any?) : this(Provider { create() })

    @Suppress("UNCHECKED_CAST")
    override fun <T1 : ViewModel> create(modelClass: Class<T1>): T1 {
        return provider.get() as T1
    }
}
