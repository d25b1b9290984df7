/*
 * Forwards a retry click to the fragment's view model through onRetryClicked.
 */
package biometrics

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment

class BiometricsCheckRetryAction(
    private val fragment: BiometricsCheckFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onRetryClicked()
    }
}
