package app.fragmentargs

import app.di.providers4.LimitsMainSettingsModule
import app.livedata.ServiceFactory
import javax.inject.Provider

/**
 * A provider switch of the screens' hand-built graphs: the case picks what the module makes from the
 * upstream provider's value. 19: the limits list's API (LimitsMainSettingsModule over the service factory).
 * LimitsMainSettingsFragment is its caller.
 */
class ModuleProviderFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        19 -> (module as LimitsMainSettingsModule).provideApi(provider.get() as ServiceFactory)
        else -> throw AssertionError(caseIndex)
    }
}
