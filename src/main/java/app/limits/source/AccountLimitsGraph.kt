package app.limits.source

import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import app.livedata.ServiceFactory
import app.statements2.ApiReportSource
import app.statements2.ReportSource
import app.torsafen.ioMainSingle
import javax.inject.Provider
import limits4.LimitsApi

/*
 * The account limits screen's graph, under the names its screen builds it by (AccountLimitsFragment.onCreate):
 * the user's service factory from the application component, the limits API over it, the limits loader
 * (ApiReportSource) over the API, the screen's interactor over the loader, and the view model's factory
 * (app.transfers.data.ViewModelFactory, kind 11) over that. The providers take the kind numbers
 * the screen passes, the cases of the switches they stand for.
 */

/** The screen's module: its fragment, and the limits API it makes. */
class AccountLimitsModule(val fragment: Fragment) {

    fun provideApi(serviceFactory: ServiceFactory): LimitsApi = serviceFactory.createService(LimitsApi::class.java)
}

/** The application component's service factory. */
class AccountLimitsServiceProvider(private val component: AppComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.serviceFactory
}

/** The limits API, made by the module over the service factory (kind 23). */
class AccountLimitsApiProvider(
    private val module: AccountLimitsModule,
    private val serviceFactory: Provider<ServiceFactory>,
    private val kind: Int
) : Provider<LimitsApi> {
    override fun get(): LimitsApi = module.provideApi(serviceFactory.get())
}

/** The classes the graph builds: the limits loader over the API (kind 16), the interactor over the loader (kind 17). */
class AccountLimitsClassFactory(private val provider: Provider<*>, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        16 -> ApiReportSource(provider.get() as LimitsApi)
        17 -> AccountLimitsInteractor(provider.get() as ReportSource)
        else -> throw IllegalArgumentException("No class of kind $kind")
    }
}

/** A built class under its interface (kind 23: the loader as ReportSource, kind 28: the interactor as AccountLimitsSource). */
class AccountLimitsBinding(
    private val module: AccountLimitsModule,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {
    override fun get(): Any = provider.get()!!
}

/** The screen's interactor: the limits the loader makes of the server's, as the screen's list, delivered on the main thread. */
class AccountLimitsInteractor(private val repository: ReportSource) : AccountLimitsSource {
    override fun getLimits() = repository.load().map { AccountLimitsSource.Limits(it) }.ioMainSingle()
}
