/*
 * Turns an Rx error into screen state using the view model's interactor. A DetailedErrorResult
 * becomes a CodeErrorState carrying its code and message. An ErrorResult puts the screen back in
 * input state and sends a ShowErrorCommand with the original throwable. Any other result leaves
 * state and commands unchanged.
 */
package app.velrelix

import app.result.SubmitResult
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModel
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class VelreLixErrorHandler(private val viewModel: VelreLixViewModelImpl) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        when (val result = viewModel.interactor.toErrorResult(throwable)) {
            is SubmitResult.DetailedErrorResult -> {
                val message = result.message
                val code = result.code
                viewModel.stateLiveData.value =
                    VelreLixViewModel.VelreLixState.ErrorState.CodeErrorState(code, message)
            }

            is SubmitResult.ErrorResult -> {
                viewModel.stateLiveData.value = VelreLixViewModel.VelreLixState.InputState
                viewModel.commandsLiveData.value = VelreLixViewModel.VelreLixCommand.ShowErrorCommand(throwable)
            }
        }
    }
}
