package app.confirmation.ui

import app.component.FeatureComponent
import app.message.ErrorClassifier
import app.util3.AppUtils
import javax.inject.Provider

/**
 * The user component's error classifier, as the credit request's second step takes it
 * (ConfirmationViewModelFactory kind 2 reads it from its third source).
 */
class ComponentProfileProvider(private val component: FeatureComponent) : Provider<ErrorClassifier> {

    override fun get(): ErrorClassifier {
        val classifier = component.getErrorClassifier()
        AppUtils.checkComponentReturn(classifier)
        return classifier
    }
}
