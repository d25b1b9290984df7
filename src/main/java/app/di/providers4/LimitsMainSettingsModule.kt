package app.di.providers4

import androidx.fragment.app.Fragment
import app.livedata.ServiceFactory
import limits.LimitsApi

/**
 * The limits list screen's module (LimitsMainSettingsFragment.onCreate builds its graph over it): the
 * screen, which scopes the view model, and the limits API it makes over the user's service factory
 * (app.fragmentargs.ModuleProviderFactory case 19), which products.ProductsProviderImpl reads.
 */
class LimitsMainSettingsModule(val fragment: Fragment) {

    fun provideApi(serviceFactory: ServiceFactory): LimitsApi = serviceFactory.createService(LimitsApi::class.java)
}
