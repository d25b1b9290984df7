package inquirydi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import app.util3.AppUtils
import javax.inject.Provider

/**
 * The signed-in user's service factory, from the user [component] the saving account operations
 * screen (inquiries.InquiriesListFragment) is built on; checked as a component's provision.
 */
class UserComponentProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {

    override fun get(): ServiceFactory = AppUtils.checkComponentReturn(component.getServiceFactory())
}
