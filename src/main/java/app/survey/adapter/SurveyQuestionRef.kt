/*
 * Wraps a survey view model as a one-argument function for loaded questions. When the function is
 * invoked, it switches the view model's state to content and passes the question's data to the
 * view model's screen manager. Unlike the adapter, this one takes the view model type directly in
 * its constructor.
 */
package app.survey.adapter

import kotlin.jvm.functions.Function1 as UnaryFunction
import app.util2.FunctionReferenceBase

import app.products.args.Payload as SurveyQuestion

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

class SurveyQuestionRef(p0: SurveyMainScreenViewModelImpl) : FunctionReferenceBase<SurveyQuestion, Unit>(1, p0, SurveyMainScreenViewModelImpl::class.java, "onQuestionLoaded", "onQuestionLoaded(Lru/raldeto/businessmobile/personal/startupsurvey/domain/model/SurveyQuestion;)V"), UnaryFunction<SurveyQuestion, Unit> {
    override fun invoke(payload: SurveyQuestion) {
        // The receiver comes from the constructor argument, so this cast matches the type that was
        // passed in.
        val viewModel = receiver as SurveyMainScreenViewModelImpl
        // The screen shows content, and the presenter gets the loaded question's form.
        viewModel.state.value = SurveyMainScreenViewModel.ViewState.ContentState
        viewModel.screenManager.setScreen(payload.data)
    }
}
