/*
 * Handles the finished screen of a confirmation. It gives an action title once the confirmation is
 * confirmed. When the user acts on it, it opens the startup screen and then a transfer form for
 * the first listed product. The confirmation id goes unchanged to the base handler.
 */
package drarenex

import app.support.fragmentUserComponent
import com.idamobile.android.RaldeTo.R
import app.component.FeatureComponent
import confirmation6.Confirmation
import confirmation6.ConfirmationHandlerBase
import app.confirmation.ui.ConfirmationFinishedFragment
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.payment.form.OperationType
import app.payment.form.TransferForm
import utils.ViewUtils

class CreatingResultRouter(onConfirmed: Int) : ConfirmationHandlerBase(onConfirmed) {

    override fun describe(
        confirmation: Confirmation,
        fragment: ConfirmationFinishedFragment
    ): String? {
        // The title is returned only for a non-null confirmed() result; otherwise describe returns
        // null.
        var res: String? = null

        val result = confirmation.confirmed()

        if (result != null) {
            res = fragment.getString(R.string.accumulation_account_creating_result_action_title)
        }

        return res
    }

    override fun handle(
        confirmation: Confirmation,
        fragment: ConfirmationFinishedFragment
    ): Unit = with(fragment) {
        // Casts the fragment's user component to FeatureComponent; a component of any other type
        // throws ClassCastException.
        val userComponent = fragmentUserComponent() as FeatureComponent

        val router = userComponent.startupRouter()

        // The startup screen is launched first, so it still opens when there are no products.
        startActivity(router.createIntent(requireActivity()))

        val array = (fragmentUserComponent() as FeatureComponent)
            .getProductsSource()
            .getProducts()

        val account = array
            ?.firstOrNull()

        // A null or empty product list ends handling here, after the startup launch.
        account ?: return
        // Starts a credit transfer to the first account, picked by its account number.
        val form = TransferForm(OperationType.Credit, account.category?.number)

        NavHostActivity.Launcher.newIntent(requireContext(), ViewUtils.toArgs(form), R.navigation.personal_transfers)
            .also(this::startActivity)
    }
}
