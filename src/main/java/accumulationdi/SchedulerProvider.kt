package accumulationdi

import app.component.FeatureComponent
import javax.inject.Provider

/** The accumulation account info screen's graph: the error classifier that the confirmation's error mapper reads. */
class SchedulerProvider(private val component: FeatureComponent) : Provider<app.message.ErrorClassifier> {
    override fun get(): app.message.ErrorClassifier = component.getErrorClassifier()
}
