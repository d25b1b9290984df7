/*
 * Supplies the view, submit source and analytics title that a code-entry screen needs. Presenter
 * and router read the same lazily built component, so they share its objects, while analytics
 * builds a new SmsScreenConfig with the recover-access window title on every read.
 */
package app.di2

import app.di.VelreLixArgs
import app.di.VelreLixComponent
import app.di.FeatureComponent
import com.idamobile.android.RaldeTo.R
import di.singleton.factory.UserIdentifier
import velrelix.VelreLixDependencies
import velrelix.VelreLixView
import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment
import screen.SmsScreenConfig
import app.result.SubmitSource
import app.support.getScreenComponent

class VelreLixScreen(
    private val fragment: VelreLixFragment,
    userIdentifier: UserIdentifier
) : VelreLixDependencies {

    /**
     * Built from the fragment's screen component on the first read of presenter or router, then
     * reused by every later read.
     */
    private val state = lazy<VelreLixComponent> {
        val screenComponent = getScreenComponent(fragment, null)
        val args = VelreLixArgs(userIdentifier, fragment)
        FeatureComponent(args, screenComponent)
    }

    override val presenter: VelreLixView get() {
        return state.value.velreLixView()
    }

    override val router: SubmitSource get() {
        return state.value.zallaDexPresenter()
    }

    override val analytics: SmsScreenConfig get() {
        return SmsScreenConfig(fragment.getString(R.string.recover_access_window_title))
    }
}
