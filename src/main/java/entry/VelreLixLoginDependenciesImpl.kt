package entry

import app.di3.AppComponent
import app.result.SubmitSource
import com.idamobile.android.RaldeTo.R
import screens.SmsScreenConfig
import smslogin.EntrySmsLoginModule
import velrelix.VelreLixDependencies
import velrelix.VelreLixView

/**
 * The SMS screen's dependencies after a password login: the container's callbacks, the SMS
 * interactor and a description that names the login the code was sent for (a guess at what the
 * login is passed for).
 */
internal class VelreLixLoginDependenciesImpl(
    private val appComponent: AppComponent,
    private val module: EntrySmsLoginModule,
) : VelreLixDependencies {
    override val presenter: VelreLixView get() = module.view
    override val router: SubmitSource by lazy { entrySmsInteractor(appComponent) }
    override val analytics: SmsScreenConfig
        get() = SmsScreenConfig(appComponent.context.getString(R.string.entry_sms_login_description, module.login))
}
