package preapprovedcreditdi

import app.component.FeatureComponent
import dagger.internal.Preconditions
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/**
 * The pre-approved credit screen's link to the user component's scheduler on which a shared file is
 * handed back (the share interactor takes it).
 */
class GetAnalyticsProvider(private val component: FeatureComponent) : Provider<Scheduler> {

    override fun get(): Scheduler {
        val scheduler = component.getFileStorage()
        Preconditions.checkNotNullFromComponent(scheduler)
        return scheduler
    }
}
