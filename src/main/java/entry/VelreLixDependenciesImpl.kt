package entry

import app.di3.AppComponent
import app.result.SubmitSource
import com.idamobile.android.RaldeTo.R
import screens.SmsScreenConfig
import sms.EntrySmsModule
import velrelix.VelreLixDependencies
import velrelix.VelreLixView

/**
 * The SMS screen's dependencies when no login is known: the container's callbacks, the SMS
 * interactor and the screen's description.
 */
internal class VelreLixDependenciesImpl(
    private val appComponent: AppComponent,
    private val module: EntrySmsModule,
) : VelreLixDependencies {
    override val presenter: VelreLixView get() = module.view
    override val router: SubmitSource by lazy { entrySmsInteractor(appComponent) }
    override val analytics: SmsScreenConfig
        get() = SmsScreenConfig(appComponent.context.getString(R.string.entry_sms_description))
}
