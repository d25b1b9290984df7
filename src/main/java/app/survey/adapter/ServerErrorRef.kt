package app.survey.adapter

import ec.UnaryFunction
import app.util2.FunctionReferenceBase

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * A typed-receiver variant of ServerErrorAdapter that hands errors to the same handler.
 */
class ServerErrorRef(p0: SurveyMainScreenViewModelImpl) : FunctionReferenceBase(1, p0, SurveyMainScreenViewModelImpl::class.java, "onServerApiError", "onServerApiError(Ljava/lang/Throwable;)V"), UnaryFunction<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        SurveyMainScreenViewModelImpl.handleError(receiver as SurveyMainScreenViewModelImpl, p1)
    }
}
