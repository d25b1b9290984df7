package app.survey.adapter

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * The view model's server-error handler as a function (for the survey load). Errors go to
 * onServerApiError of the view model it was made for.
 */
class ServerErrorAdapter(private val viewModel: SurveyMainScreenViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onServerApiError(error)
    }
}
