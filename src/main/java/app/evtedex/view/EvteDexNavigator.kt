package app.evtedex.view

import android.os.Bundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment
import androidx.navigation.fragment.NavHostFragment

class EvteDexNavigator(
    val fragment: EvteDexRequestFragment
) : (String, Bundle) -> Unit
{
    // Both actionId and args are ignored: any result from the final screen closes the whole
    // stick pay flow (its graph is popped, inclusive).
    override fun invoke(actionId: String, args: Bundle) {
        NavHostFragment.findNavController(fragment)
            .popBackStack(R.id.stick_pay_navigation, true)
    }
}
