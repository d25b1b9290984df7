package componentproviders

import app.component.FeatureComponent
import javax.inject.Provider

/**
 * The user component, as the operations tab's history takes it (its product lists and API
 * factory: repositories.RepositoryFactory 5).
 */
class ComponentDependencyProvider(private val component: FeatureComponent) : Provider<FeatureComponent> {

    override fun get(): FeatureComponent = component
}
