package viewmodels

import app.creditrequest2.RequestDataHolder
import app.message.ErrorClassifier
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep1ViewModelImpl
import javax.inject.Provider

/**
 * The credit request's second screen (step 1) switch over three providers: [kind] 1 builds its view model
 * from the request host, the profile service and the error classifier, in the constructor's order (the
 * screen hands them in that order, as step 3's graph hands the same three to CreditViewModelProvider 4).
 * No other kind has a caller.
 */
class Step1ViewModelProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        1 -> CreditRequestStep1ViewModelImpl(
            first.get() as RequestDataHolder,
            second.get() as ProfileService,
            third.get() as ErrorClassifier
        )
        else -> throw AssertionError(kind)
    }
}
