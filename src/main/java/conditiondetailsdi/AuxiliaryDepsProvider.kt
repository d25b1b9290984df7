package conditiondetailsdi

import app.component.FeatureComponent
import app.message.ErrorClassifier
import javax.inject.Provider

/** The condition details screen's graph: the error classifier that the confirmation's error mapper reads. */
class AuxiliaryDepsProvider(private val component: FeatureComponent) : Provider<ErrorClassifier> {
    override fun get(): ErrorClassifier = component.getErrorClassifier()
}
