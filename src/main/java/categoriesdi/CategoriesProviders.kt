package categoriesdi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/**
 * The Sber hub categories screen's dependencies from the user component: its API factory and the
 * scheduler the view model delivers results on.
 */
class PaymentsServiceProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}

class PaymentsDataProvider(private val component: FeatureComponent) : Provider<Scheduler> {
    override fun get(): Scheduler = component.getScheduler()
}
