/*
 * Dagger module that gives the operation history screen the SessionManager taken from the injected
 * FeatureComponent, and the stored fragment takes no part in that provision.
 */
package app.creditdetails.args

import app.component.FeatureComponent
import app.creditinfo.ui.CreditOperationHistoryFragment
import app.factory2.SessionManager
import dagger.Module
import dagger.Provides

@Module
class RestructuringArgsHolder(@JvmField val fragment: CreditOperationHistoryFragment) {

    /** The session the history screen reads, the user component's. */
    @Provides
    fun provideDataSource(userComponent: FeatureComponent): SessionManager = userComponent.getSessionManager()
}
