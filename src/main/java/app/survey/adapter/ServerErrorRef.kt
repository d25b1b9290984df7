package app.survey.adapter

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * The view model's server-error handler as a function (for a follow-up question's load). Errors go to
 * onServerApiError of the view model it was made for.
 */
class ServerErrorRef(private val viewModel: SurveyMainScreenViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onServerApiError(error)
    }
}
