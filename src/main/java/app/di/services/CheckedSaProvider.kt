package app.di.services

import app.component.FeatureComponent
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/** Hands out the user component's scheduler (the employment position screen's), asked for on each call. */
class CheckedSaProvider(private val component: FeatureComponent) : Provider<Scheduler> {
    override fun get(): Scheduler = checkNotNull(component.getScheduler()) {
        "Cannot return null from a non-@Nullable component method"
    }
}
