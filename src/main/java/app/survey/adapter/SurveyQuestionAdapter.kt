/*
 * Turns a loaded survey question into a one-argument function bound to a lifecycle observer that
 * stands for the survey view model. When the function is invoked, it casts that receiver to the
 * view model, switches the view model's state to content and hands the question's data to the
 * screen manager.
 */
package app.survey.adapter

import androidx.lifecycle.DefaultLifecycleObserver as d_2

import kotlin.jvm.functions.Function1 as UnaryFunction
import app.util2.FunctionReferenceBase

import app.products.args.Payload as SurveyQuestion

import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModel
import ru.raldeto.businessmobile.personal.startupsurvey.viewmodel.SurveyMainScreenViewModelImpl

/**
 * Arity 1, plus the onQuestionLoaded name and signature, describe the view model method that this
 * function stands for.
 */
class SurveyQuestionAdapter(t: d_2) : FunctionReferenceBase<SurveyQuestion, Unit>(1, t, SurveyMainScreenViewModelImpl::class.java, "onQuestionLoaded", "onQuestionLoaded(Lru/raldeto/businessmobile/personal/startupsurvey/domain/model/SurveyQuestion;)V"), UnaryFunction<SurveyQuestion, Unit> {
    override fun invoke(payload: SurveyQuestion) {
        // The constructor accepts any lifecycle observer, but this cast throws unless the receiver
        // is a SurveyMainScreenViewModelImpl.
        val viewModel = receiver as SurveyMainScreenViewModelImpl
        // The screen shows content, and the presenter gets the loaded question's form.
        viewModel.state.value = SurveyMainScreenViewModel.ViewState.ContentState
        viewModel.screenManager.setScreen(payload.data)
    }
}
