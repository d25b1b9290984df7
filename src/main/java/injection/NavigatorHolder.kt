package injection

import app.component.FeatureComponent
import app.message.ErrorClassifier
import javax.inject.Provider

/** The signed-in user's error classifier, from its component, for the credit request step graphs. */
class NavigatorHolder(private val component: FeatureComponent) : Provider<ErrorClassifier> {
    override fun get(): ErrorClassifier = component.getErrorClassifier()
}
