package creditrename

import app.component.FeatureComponent
import app.productlist.viewmodel.ListState
import javax.inject.Provider

/**
 * The user's credit products as the user component hands them out (the credit loader that the
 * rename dialog refreshes after a rename).
 */
class RepositoryDependencyProvider(private val component: FeatureComponent) : Provider<ListState> {
    override fun get(): ListState = component.getNavigator()
}
