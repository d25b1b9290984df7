package factory

import androidx.lifecycle.SavedStateHandle
import app.result.SubmitSource
import javax.inject.Provider
import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl

/**
 * Builds the SMS entry screen's view model, written from VelreLixFragment's call: the sign-in's
 * submit source, the screen's saved state and the code length, in the order the screen passes
 * them. Kind 0 is the only kind the screen asks for.
 */
class ViewModelImplProvider(
    private val submitSource: Provider<*>,
    private val savedState: Provider<*>,
    private val codeLength: Provider<Int>,
    private val kind: Int,
) : Provider<VelreLixViewModelImpl> {

    override fun get(): VelreLixViewModelImpl {
        require(kind == 0) { "Unknown view model kind $kind" }
        return VelreLixViewModelImpl(submitSource.get() as SubmitSource, codeLength.get(), savedState.get() as SavedStateHandle)
    }
}
