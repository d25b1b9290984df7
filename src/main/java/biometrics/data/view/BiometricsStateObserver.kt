package biometrics.data.view

import androidx.lifecycle.r_2
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.ViewState

class BiometricsStateObserver(
    val viewModel: r_2<Any?>,
    val fragment: BiometricsDataFragment
) : Function1<ViewState?, Unit> {

    /**
     * Null states are skipped entirely, leaving the previously published list in place.
     */
    override fun invoke(state: ViewState?) {
        if (state == null) return

        // Any state other than Content publishes an empty list, which clears the items shown.
        val list = if (state is ViewState.Content) {
            BiometricsDataFragment.buildItems(fragment, state.data)
        } else {
            emptyList<Any>()
        }

        viewModel.l(list)
    }
}
