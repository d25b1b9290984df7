package app.survey.adapter

import androidx.lifecycle.d_2

import ec.UnaryFunction
import app.util2.FunctionReferenceBase

import app.products.args.SurveyQuestion

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * Bound reference to onQuestionLoaded on the view model passed in; the name and signature are the
 * ones reported for it.
 */
class SurveyQuestionAdapter(t: d_2) : FunctionReferenceBase(1, t, SurveyMainScreenViewModelImpl::class.java, "onQuestionLoaded", "onQuestionLoaded(Lru/raldeto/businessmobile/personal/startupsurvey/domain/model/SurveyQuestion;)V"), UnaryFunction<SurveyQuestion, Unit> {
    override fun invoke(payload: SurveyQuestion) {
        val viewModel = receiver as SurveyMainScreenViewModelImpl
        // Marks the screen loaded, publishes the question content, then resets the action state to
        // idle.
        viewModel.screenState.l(SurveyMainScreenViewModel.ScreenState.Loaded)
        val content = payload.content
        viewModel.questionContent.m(content)
        val actionState = SurveyMainScreenViewModel.ActionState.Idle
        viewModel.actionState.l(actionState)
    }
}
