/*
 * Copies the prolongation toggle state into the view model's prolongation flag LiveData; because
 * it assigns value, it has to run on the main thread.
 */
package app.newdeposit.ui

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class ProlongationFlagUpdater(
    private val fragment: NewDepositMainFragment
) : (Boolean) -> Unit {
    override fun invoke(isProlongation: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.prolongationFlag().value = isProlongation
    }
}
