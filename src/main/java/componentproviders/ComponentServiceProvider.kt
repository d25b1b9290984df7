package componentproviders

import app.component.FeatureComponent
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/**
 * The user component's main-thread scheduler, on which the operations tab's view model takes the
 * debounced search text (app.notifications4.ViewModelProvider 13).
 */
class ComponentServiceProvider(private val component: FeatureComponent) : Provider<Scheduler> {

    override fun get(): Scheduler = component.getMainThreadScheduler()
}
