package app.survey.adapter

import ec.UnaryFunction
import app.util2.FunctionReferenceBase

import app.products.args.SurveyQuestion

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * The same handler as SurveyQuestionAdapter, but it takes the view model directly as the receiver.
 */
class SurveyQuestionRef(p0: SurveyMainScreenViewModelImpl) : FunctionReferenceBase(1, p0, SurveyMainScreenViewModelImpl::class.java, "onQuestionLoaded", "onQuestionLoaded(Lru/raldeto/businessmobile/personal/startupsurvey/domain/model/SurveyQuestion;)V"), UnaryFunction<SurveyQuestion, Unit> {
    override fun invoke(payload: SurveyQuestion) {
        val viewModel = receiver as SurveyMainScreenViewModelImpl
        viewModel.screenState.l(SurveyMainScreenViewModel.ScreenState.Loaded)
        val content = payload.content
        viewModel.questionContent.m(content)
        val actionState = SurveyMainScreenViewModel.ActionState.Idle
        viewModel.actionState.l(actionState)
    }
}
