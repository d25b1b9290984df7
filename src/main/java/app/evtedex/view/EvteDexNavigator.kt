package app.evtedex.view

import android.os.Bundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment
import androidx.navigation.fragment.NavHostFragment

class EvteDexNavigator(
    val fragment: EvteDexRequestFragment
) : (String, Bundle) -> Unit
{
    // Both actionId and args are ignored, so every action navigates to the same stick pay
    // destination.
    override fun invoke(actionId: String, args: Bundle) {
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.stick_pay_navigation, true)
    }
}
