package app.creditrequest.di

import androidx.fragment.app.Fragment
import app.creditrequest2.CreditRequestHost
import app.factory2.SessionManager
import app.livedata.ServiceFactory
import app.loan.application.ElmaCreditApi
import app.loan.application.ElmaCreditRepositoryImpl
import dagger.internal.DoubleCheck
import flow.CreditRequestNavigatorFactory
import onboarding.ProfileService
import onboarding.ProfileServiceImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

/**
 * What the credit request steps' graphs share: the request the step screen's activity holds (which
 * is also the steps' navigator), built as step 3 builds it, and the profile service that sends the
 * request through the loan repository over the credit API (ViewModelSwitchFactory
 * kind 15 and ViewModelProvider kind 10 pair them so).
 */
object CreditRequestSteps {

    @JvmStatic
    fun host(fragment: Fragment): CreditRequestHost = CreditRequestHostProvider.provideNavigator(
        CreditRequestModule(fragment),
        DaggerViewModelFactory(DoubleCheck.provider(CreditRequestNavigatorFactory.InstanceHolder.INSTANCE))
    )

    @JvmStatic
    fun profileService(serviceFactory: ServiceFactory, sessionManager: SessionManager, host: CreditRequestHost): ProfileService =
        ProfileServiceImpl(ElmaCreditRepositoryImpl(serviceFactory.createService(ElmaCreditApi::class.java), host), sessionManager)
}
