package app.survey.adapter

import androidx.lifecycle.d_2

import ec.UnaryFunction
import app.util2.FunctionReferenceBase

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * Bound reference to onServerApiError; each throwable is passed to handleError with the receiver
 * view model.
 */
class ServerErrorAdapter(t: d_2?) : FunctionReferenceBase(1, t, SurveyMainScreenViewModelImpl::class.java, "onServerApiError", "onServerApiError(Ljava/lang/Throwable;)V"), UnaryFunction<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        SurveyMainScreenViewModelImpl.handleError(receiver as SurveyMainScreenViewModelImpl, exception)
    }
}
