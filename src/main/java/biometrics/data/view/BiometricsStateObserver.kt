/*
 * Turns each ViewState into a list for a MediatorLiveData. A Content state becomes the fragment's
 * built items and any other state an empty list. A null state is ignored, so the last list stays.
 */
package biometrics.data.view

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.ViewState

internal class BiometricsStateObserver(
    val viewModel: MediatorLiveData<Any?>,
    val fragment: BiometricsDataFragment
) : Function1<ViewState?, Unit> {

    override fun invoke(state: ViewState?) {
        if (state == null) return

        val list = if (state is ViewState.Content) {
            fragment.buildItems(state.data)
        } else {
            emptyList<Any>()
        }

        // setValue is LiveData's main-thread setter, so invoke must be called on the main thread.
        viewModel.setValue(list)
    }
}
