/*
 * Handles view events from the main biometrics fragment: a Back event passes the fragment's
 * NavController and the biometricsCheckFragment id to AppUtils.sendEmptyQuietly, and every other
 * event is ignored.
 */
package app.biometrics2

import com.idamobile.android.RaldeTo.R
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsFragment
import ru.raldeto.businessmobile.biometrics.impl.main.view.ViewEvent
import app.util3.AppUtils
import androidx.navigation.fragment.NavHostFragment

class BiometricsNavigationHandler(private val fragment: MainBiometricsFragment): Lambda<Unit>(1), Function1<ViewEvent, Unit> {
    override fun invoke(command: ViewEvent) {
        if (command is ViewEvent.Back) {
            // findNavController throws unless the fragment sits inside a NavHostFragment
            // hierarchy.
            AppUtils.sendEmptyQuietly(NavHostFragment.findNavController(fragment), R.id.biometricsCheckFragment)
        }
    }
}
