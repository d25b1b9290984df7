/*
 * Fragment-result callback that ignores the request key and bundle and asks the screen's view
 * model to refresh.
 */
package ui.c2b

import android.os.Bundle
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment

class RefreshOnResultListener(val fragment: C2bSubscriptionMainSettingsFragment) :
    Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        fragment.viewModel.refresh()
    }
}
