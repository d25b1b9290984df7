package creditform

import app.creditrequest2.CreditRequestNavigator
import app.creditrequest2.RequestDataHolder
import app.items3.ItemsSource
import app.livedata.ScreenDensityResolver
import app.message.ErrorClassifier
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModelImpl
import tokens.Token
import javax.inject.Provider

/**
 * The credit request's first step's seven-provider switch: [kind] 0 builds its view model from what the
 * providers give, in the constructor's order (the screen hands them in that order: the component's density
 * resolver, the request host twice, the profile service, the dictionaries' items source, the error classifier
 * and the screen's token argument). No other kind has a caller.
 */
class CreditRequestViewModelProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val fourth: Provider<*>,
    private val fifth: Provider<*>,
    private val sixth: Provider<*>,
    private val seventh: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> CreditRequestStep0ViewModelImpl(
            first.get() as ScreenDensityResolver,
            second.get() as RequestDataHolder,
            third.get() as CreditRequestNavigator,
            fourth.get() as ProfileService,
            fifth.get() as ItemsSource,
            sixth.get() as ErrorClassifier,
            seventh.get() as Token?
        )
        else -> throw AssertionError(kind)
    }
}
