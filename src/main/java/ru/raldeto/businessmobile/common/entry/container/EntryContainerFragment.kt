/*
 * Runs the sign-in flow. A child navigation host (R.id.entryNavigationFragment) shows the
 * individual screens, and EntryContainerViewModel decides which screen comes next by emitting
 * screenState commands, which onViewModelCommand turns into navigations. The screens talk back
 * through the provider objects: each one finds this container as the screen's grandparent fragment
 * and hands out one of the callback instances held here. Those callbacks forward the user's
 * outcome to the view model, which emits the next command. onCreate must build and inject the DI
 * component before super.onCreate runs and before screenState is observed. The child graph is
 * installed in onViewStateRestored, once the view exists.
 */
package ru.raldeto.businessmobile.common.entry.container

import app.support.getAppComponent
import android.Manifest
import android.os.Build
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.util3.AppUtils
import app.factory2.AuthResult
import app.entry2.BiometricAuthEntryFactory
import app.entry2.EntryContainerListener
import app.entry2.EntryContainerSnapshot
import app.utils.unpack
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import app.selection.parcel.ParcelableResult
import entry.EntryContainerComponent
import entry.EntryContainerComponentImpl
import entry.EntryContainerHolder
import entry.VelreLixDependenciesImpl
import entry.VelreLixLoginDependenciesImpl
import app.binding.entry.EntryContainerBinding
import velrelix.VelreLixComponentFactory
import velrelix.VelreLixDependencies
import velrelix.VelreLixState
import velrelix.VelreLixView
import ui.entry.EntryCancelListener
import ui.entry.EntryContainerState
import ui.entry.GreetingsMapper
import javax.inject.Inject
import app.livedata.observeNonNull
import app.entry.error.EntryErrorRouter
import app.entry.error.EntryErrorState
import app.entry.error.EntryRetryListener
import ui.entry2.EntryScreenFactory
import ui.entry2.EntryState
import ui.entry2.EntryView
import app.navigation.NavigationTarget
import app.navigation.Navigator
import app.entry.passwordchange.EntryContainerArgs as PasswordChangeArgs
import app.entry.passwordchange.EntryContainerNavigator
import app.entry.passwordchange.EntryPasswordChangeView
import app.registration.parcel.ParcelableWrapper
import pincode.PinCode
import app.entry.navigation.EntryCallbackFactory
import app.entry.navigation.EntryContainerView
import app.entry.navigation.EntryScreen
import entry2.EntryPinSetupRouter
import entry2.EntryState as EntryPinSetupScreen
import entry2.EntryContainerFactory as PinSetupCallbacksFactory
import app.entry.ContainerFactory
import app.entry.EntryArgs
import app.entry.EntryKey
import app.entry.EntryListener
import app.entry.EntryResult
import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel
import ru.raldeto.businessmobile.common.entry.error.EntryLoginErrorFragment
import ru.raldeto.businessmobile.common.entry.greetings.EntryGreetingsFragment
import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment
import ru.raldeto.businessmobile.common.entry.passwordchange.EntryPasswordChangeFragment
import ru.raldeto.businessmobile.common.entry.pinsetup.EntryPinSetupFragment
import ru.raldeto.businessmobile.common.entry.updatescreen.UpdateScreenDialogFragment
import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.securityquestions2.QuestionsHolder
import app.securityquestions2.QuestionsListener
import app.securityquestions2.QuestionsNavigation
import sms.EntrySmsModule
import smslogin.EntrySmsLoginModule
import app.result.LongId
import app.updates.screen.UpdateListener
import app.updates.screen.UpdateScreenFactory
import app.updates.screen.UpdateScreenParams

/**
 * Контейнер экранов входа: приветствие, вход по паролю и по пин-коду, ошибка входа,
 * вход по коду из смс, восстановление доступа, смена пароля и последующие настройки
 */
internal class EntryContainerFragment : Fragment() {

    // Аргументы фрагмента
    private val lazyArgs: ParcelableResult? by lazy {
        // Read once, on first access, and null when the fragment has no arguments. Its result
        // target is used in two places: onCreate runs a target that is not dismissible, and
        // ShowPersonalMain passes a dismissible one on to the main screen.
        arguments?.unpack<ParcelableResult>()
    }

    /**
     * Навигатор приложения
     */
    @Inject
    lateinit var appNavigator: Navigator

    /**
     * Assigned in onCreate before anything reads it. The SMS providers cast it to
     * EntryContainerComponentImpl to reach its dependencies, so it has to stay that
     * implementation.
     */
    lateinit var component: EntryContainerComponent

    /**
     * Filled by component.inject in onCreate. Any reader must run after that point, and this
     * includes LiveDataHolder, which reads loadingState as soon as it is constructed.
     */
    @Inject
    lateinit var viewModel: EntryContainerViewModel

    /**
     * Starts the registration flow; a finished registration (RESULT_OK, its finish screen's sign-in in the extras)
     * goes on as that sign-in.
     */
    private val navigationLauncher = registerForActivityResult(StartActivityForResult()) {
        // Registered as a field initializer, so it exists before the fragment is created, as the
        // Activity Result API requires. Any result code other than RESULT_OK leaves the flow where
        // it was.
        if (it.resultCode == Activity.RESULT_OK) viewModel.onRegistered(utils.ViewUtils.readResult(it.data?.extras))
    }
    /**
     * Launched only on API 33 and above. On older versions the same view model method is called
     * directly, so both paths end in onNotificationsDismissed.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) {
        // Granted or not, the request is over and the flow goes on to its next step.
        viewModel.onNotificationsDismissed()
    }

    /**
     * Forward slide: the new screen enters from the right, and popping it plays the mirror image.
     */
    private val defaultTransition = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    /**
     * Same pop animations as defaultTransition, but the enter and exit slide the other way. A
     * forward navigation therefore looks like a step back; it is used when switching from PIN
     * login to password login.
     */
    private val backTransition = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_left)
        .setExitAnim(R.anim.slide_out_right)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    /**
     * Sets only the enter and pop-exit animations, so the screen underneath stays still. Used for
     * the error and SMS screens, which appear on top of the current one.
     */
    private val popTransition = NavOptions.Builder()
        .setEnterAnim(R.anim.nav_pop_in)
        .setPopExitAnim(R.anim.nav_pop_out)
        .build()

    /**
     * Looked up again on every access. The !! throws if the child navigation host is not attached,
     * so this is usable only once the view has been created.
     */
    private val navigator: NavController
        get() = childFragmentManager.findFragmentById(R.id.entryNavigationFragment)?.findNavController()!!

    /**
     * The order of steps matters here: build the component, inject, call super, then observe. The
     * view model must exist before observeNonNull subscribes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Создаем DI-компонент контейнера входа и внедряем зависимости
        val appComponent = getAppComponent(this)
        // Auth dependencies passed into the container component along with the app component.
        val authDependencies = AppUtils.getAuthComponent(this)
        // EntryContainerHolder wraps this fragment. inject fills appNavigator and viewModel.
        component = EntryContainerComponentImpl(
            EntryContainerHolder(this),
            appComponent,
            authDependencies
        ).also { it.inject(this) }

        // Injection happens before super.onCreate, which restores child fragments. Any restored
        // screen that reaches this container through getContainer therefore finds component and
        // viewModel already set.
        super.onCreate(savedInstanceState)

        // Подписываемся на команды вью-модели
        observeNonNull(this, viewModel.screenState, ::onViewModelCommand)

        // Если в аргументах есть цель навигации, которую не нужно откладывать, выполняем её сразу
        if (savedInstanceState == null) {
            // Runs only on a fresh start, so a restore does not repeat it. takeUnless keeps only
            // targets that are not dismissible: an IntentTarget starts its activity, and a
            // BundleTarget is navigated immediately. Tab and widget targets are held back for
            // ShowPersonalMain.
            lazyArgs?.result?.takeUnless { it.dismissible }?.let { target ->
                when (target) {
                    is NavigationTarget.IntentTarget -> startActivity(target.intent)
                    is NavigationTarget.BundleTarget -> {
                        // This is the outer NavController that owns this fragment, not the child
                        // navigator.
                        findNavController().navigate(target.destinationId, target.args, null)
                    }
                    is NavigationTarget.TabTarget, is NavigationTarget.WidgetTarget -> Unit
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment framework adds the root to the container
        // itself.
        val binding = EntryContainerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Exposes the view model's loadingState to the layout. It can be built here because
            // injection has already run in onCreate.
            state = LiveDataHolder()
        }
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This runs on every view creation. The graph is set each time, with an
        // EntryContainerState bundle as its start arguments, and restoreSession is called only
        // when there is no saved state.
        super.onViewStateRestored(savedInstanceState)

        // Создаем граф навигации
        navigator.setGraph(R.navigation.navigation_entry, EntryContainerState().toBundle())

        // При первом запуске восстанавливаем сессию
        if (savedInstanceState == null) viewModel.restoreSession()
    }

    /**
     * Each command maps to exactly one reaction. Almost all of them navigate the child graph.
     * ShowPersonalMain instead leaves the container through the outer controller, and the dialog
     * and permission commands show platform UI.
     */
    private fun onViewModelCommand(command: EntryContainerViewModel.ScreenState) {
        when (command) {
            is EntryContainerViewModel.ScreenState.ShowLoginPassword -> navigator.run {
                // popBackStack returns true only if it actually popped, so being on the screen or
                // finding it in the stack both end here. Example: with the stack greetings → PIN
                // login, the pop to the password screen returns false and fromPin is true. The
                // stack is cut back to greetings and the password screen is pushed with
                // backTransition. fromPin must be read before that cut-back pop.
                when {
                    // Проверяем, может мы уже на экране входа по паролю или он есть в стеке
                    currentDestination?.id == R.id.entryLoginPasswordFragment ||
                            popBackStack(R.id.entryLoginPasswordFragment, false) -> Unit

                    // Показываем экран входа по паролю
                    else -> {
                        // Проверяем, какой сейчас активен экран входа
                        val fromPin =
                            currentDestination?.id == R.id.entryLoginPinFragment
                        // И идем вниз назад
                        popBackStack(R.id.entryGreetingsFragment, false)
                        // Открываем экран входа по паролю
                        navigate(
                            R.id.entryLoginPasswordFragment,
                            EntryState().toBundle(),
                            if (fromPin) backTransition else defaultTransition
                        )
                    }
                }
            }
            is EntryContainerViewModel.ScreenState.ShowPinLogin -> navigator.run {
                // Same pattern as the password case, but the destination is the nested graph
                // navigation_pin_login and the transition is always the forward one.
                when {
                    // Проверяем, возможно мы уже на экране входа
                    currentDestination?.id == R.id.navigation_pin_login -> Unit
                    // Иначе проверяем, может стоят уже экраны входа
                    popBackStack(R.id.navigation_pin_login, false) -> Unit
                    // Показываем экран входа по пин-коду
                    else -> {
                        // Идем вниз назад
                        popBackStack(R.id.entryGreetingsFragment, false)
                        // Открываем экран входа по пин-коду
                        navigate(R.id.navigation_pin_login, EntryScreen().toBundle(), defaultTransition)
                    }
                }
            }
            is EntryContainerViewModel.ScreenState.ShowError -> navigator.navigate(
                R.id.entryLoginErrorFragment,
                EntryErrorState(command.error).toBundle(),
                popTransition
            )
            is EntryContainerViewModel.ScreenState.ShowSmsCode -> navigator.navigate(
                R.id.navigation_entry_sms, VelreLixState(SmsLoginProvider(command.text)).toBundle(),
                popTransition
            )
            is EntryContainerViewModel.ScreenState.ShowSmsWithoutLogin -> navigator.navigate(
                R.id.navigation_entry_sms,
                VelreLixState(SmsWithoutLoginProvider).toBundle(),
                popTransition
            )
            is EntryContainerViewModel.ScreenState.ShowUpdateScreen -> {
                // No NavOptions are given here, so the dialog destination opens with the graph's
                // own animations.
                navigator.navigate(
                    R.id.updateScreenDialog,
                    UpdateScreenParams(command.update).toBundle()
                )
            }
            is EntryContainerViewModel.ScreenState.ShowForgotPasswordDialog -> {
                // Without an attached context no dialog is shown and the command is dropped.
                context?.let {
                    AlertDialog.Builder(it).apply {
                        // Not cancelable, so back or an outside tap cannot close it. Only the two
                        // buttons close it, and each one reports to the view model.
                        setCancelable(false)
                        setMessage(R.string.sms_forgot_password_question)
                        setPositiveButton(R.string.sms_forgot_password_yes) { _, _ ->
                            // Yes: the access recovery for the last login.
                            viewModel.onUpdateRequested()
                        }
                        setNegativeButton(R.string.sms_forgot_password_no) { _, _ ->
                            // No: back to the login screens.
                            viewModel.onBack()
                        }
                    }.show()
                }
            }
            is EntryContainerViewModel.ScreenState.ShowZallaDex -> navigator.navigate(
                R.id.navigation_recover_access, EntryArgs(ZallaDexProvider(command.text)).toBundle(),
                defaultTransition
            )
            is EntryContainerViewModel.ScreenState.ShowPasswordChange -> {
                // Opened with empty PasswordChangeArgs; its outcome returns through
                // PasswordChangeCallbacks.
                navigator.navigate(
                    R.id.entryPasswordChangeFragment,
                    PasswordChangeArgs().toBundle(),
                    defaultTransition
                )
            }
            is EntryContainerViewModel.ScreenState.ShowPersonalMain -> {
                // A tab or widget target held back in onCreate is carried to the main screen here.
                // With no arguments, or a target that was not dismissible, result is null.
                val result = lazyArgs?.result?.takeIf { it.dismissible }
                // Uses the outer controller. Popping up to navigation_entry_container inclusively
                // removes the whole sign-in flow, so back from the main screen does not return
                // here.
                findNavController().navigate(
                    R.id.navigation_personal_main,
                    ParcelableWrapper(result).toBundle(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.navigation_entry_container, true)
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build()
                )
            }
            is EntryContainerViewModel.ScreenState.ShowPinSetup -> {
                // The PIN set-up screen reports through PinSetupCallbacks: onPinEntered, then
                // finished or back.
                navigator.navigate(
                    R.id.entryPinSetupFragment,
                    EntryPinSetupScreen().toBundle(),
                    defaultTransition
                )
            }
            is EntryContainerViewModel.ScreenState.ShowBiometricSetup -> {
                // requireNotNull throws IllegalArgumentException when pinCode is null. The view
                // model must hold a PIN before it emits this command.
                navigator.navigate(
                    R.id.navigation_biometric_auth_setup,
                    EntryContainerSnapshot(requireNotNull(viewModel.pinCode).value).toBundle(),
                    defaultTransition,
                )
            }
            is EntryContainerViewModel.ScreenState.ShowSecurityQuestions -> {
                // The collected questions are reported through QuestionsCallbacks.
                navigator.navigate(
                    R.id.navigation_security_questions_collect,
                    QuestionsHolder().toBundle(),
                    defaultTransition
                )
            }
            is EntryContainerViewModel.ScreenState.RequestNotificationPermission -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below
                // that there is nothing to ask for, and the flow continues at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    viewModel.onNotificationsDismissed()
                }
            }
        }
    }

    /**
     * Провайдеры колбэков
     */
    object PinLoginCallbacksProvider : EntryCallbackFactory {
        /**
         * A stateless singleton: the PIN login screen passes itself in and gets the container's
         * pinLoginCallbacks. Like every provider below, it works only while the screen sits two
         * fragment levels below this container.
         */
        override fun getPinLoginCallbacks(fragment: PinLoginFragment): EntryContainerView =
            fragment.getContainer().pinLoginCallbacks
    }

    object LoginPasswordCallbacksProvider : EntryScreenFactory {
        /**
         * Gives the password login screen the container's loginPasswordCallbacks.
         */
        override fun create(fragment: EntryLoginPasswordFragment): LoginPasswordCallbacks =
            fragment.getContainer().loginPasswordCallbacks
    }

    object LoginErrorCallbacksProvider : EntryErrorRouter {
        /**
         * Gives the login error screen the callbacks that restart session restore on retry.
         */
        override fun getLoginErrorCallbacks(fragment: EntryLoginErrorFragment): EntryRetryListener =
            fragment.getContainer().loginErrorCallbacks
    }

    object GreetingsCallbacksProvider : GreetingsMapper {
        /**
         * Gives the greetings screen its GreetingsCallbacks.
         */
        override fun createNavigation(fragment: EntryGreetingsFragment): GreetingsCallbacks =
            fragment.getContainer().greetingsCallbacks
    }

    object PasswordChangeCallbacksProvider : EntryContainerNavigator {
        /**
         * Gives the password change screen the callbacks that report success or failure to the
         * view model.
         */
        override fun getPasswordChangeCallbacks(fragment: EntryPasswordChangeFragment): EntryPasswordChangeView =
            fragment.getContainer().passwordChangeCallbacks
    }

    object UpdateScreenCallbacksProvider : UpdateScreenFactory {
        /**
         * Gives the update dialog the callbacks for its confirm and dismiss outcomes.
         */
        override fun getUpdateScreenCallbacks(fragment: UpdateScreenDialogFragment): UpdateListener =
            fragment.getContainer().updateScreenCallbacks
    }

    object PinSetupCallbacksProvider : PinSetupCallbacksFactory {
        /**
         * Gives the PIN set-up screen the container's pinSetupCallbacks.
         */
        override fun create(fragment: EntryPinSetupFragment): PinSetupCallbacks =
            fragment.getContainer().pinSetupCallbacks
    }

    object BiometricCallbacksProvider : BiometricAuthEntryFactory {
        /**
         * Gives the biometric set-up screen the callbacks for its two actions.
         */
        override fun getBiometricCallbacks(fragment: BiometricAuthSetupFragment): EntryContainerListener =
            fragment.getContainer().biometricCallbacks
    }

    object QuestionsCallbacksProvider : QuestionsNavigation {
        /**
         * Gives the security questions screen the container's questionsCallbacks.
         */
        override fun getQuestionsCallbacks(fragment: QuestionsCollectionFragment): QuestionsListener =
            fragment.getContainer().questionsCallbacks
    }

    /**
     * Created once per container during field initialization. They are inner classes, so they
     * reach this container's viewModel and navigator when invoked.
     */
    private val greetingsCallbacks = GreetingsCallbacks()
    private val loginPasswordCallbacks = LoginPasswordCallbacks()
    private val pinLoginCallbacks = PinLoginCallbacks()
    private val loginErrorCallbacks = LoginErrorCallbacks()
    private val updateScreenCallbacks = UpdateScreenCallbacks()

    // region Callbacks

    inner class LiveDataHolder {
        // @JvmField turns state into a plain field, which data binding can read directly.
        @JvmField
        val state = viewModel.loadingState
    }

    /**************************************
     ******* Приветственные колбэки *******
     **************************************/

    internal inner class GreetingsCallbacks : EntryCancelListener {
        /**
         * Cancelling the greetings restarts session restore, the same step as a first start.
         */
        override fun onCancel() {
            viewModel.restoreSession()
        }

        /** The greetings screen's enter button (app.binding.entry.EntryGreetingsBindingImpl): the same restore. */
        fun onEnterClick() = onCancel()
    }

    /****************************************
     ******* Колбэки входа по паролю ********
     ****************************************/

    internal inner class LoginPasswordCallbacks : EntryView {
        /**
         * Returns to the greetings screen by popping everything above it.
         */
        override fun hideLoader() {
            navigator.popBackStack(R.id.entryGreetingsFragment, false)
        }

        /**
         * Opens access recovery, handing the typed login to ZallaDexProvider as its initialLogin.
         */
        override fun showError(login: String) {
            navigator.navigate(
                R.id.navigation_recover_access,
                EntryArgs(ZallaDexProvider(login)).toBundle(),
                defaultTransition
            )
        }

        /**
         * Passes the attempt, its AuthResult and the remember flag to the view model, which
         * decides the next screen.
         */
        override fun showMessage(attemptedLogin: String, result: AuthResult, rememberLogin: Boolean) {
            viewModel.onLoginAttempted(attemptedLogin, result, rememberLogin)
        }

        /**
         * Starts registration in a separate NavHostActivity with the registration graph. Its
         * result comes back through navigationLauncher.
         */
        override fun navigateBack() {
            navigationLauncher.launch(
                NavHostActivity.Launcher.newIntent(requireContext(), null, R.navigation.navigation_registration)
            )
        }
    }

    /******************************************
     ******* Колбэки проверки пин-кода ********
     ******************************************/

    internal inner class PinLoginCallbacks : EntryContainerView {
        /**
         * Pops back to the greetings screen.
         */
        override fun showEntry() {
            navigator.popBackStack(R.id.entryGreetingsFragment, false)
        }

        /**
         * The view model receives the result together with the PIN, which may be null.
         */
        override fun showMessage(result: AuthResult, pin: PinCode?) {
            viewModel.onAuthResultWithPin(result, pin)
        }

        /**
         * Handled as a logout by the view model.
         */
        override fun hideEntry() {
            viewModel.onLogout()
        }
    }

    /*****************************************
     ******* Колбэки ошибки авторизации ******
     *****************************************/

    internal inner class LoginErrorCallbacks : EntryRetryListener {
        /**
         * A retry starts the session restore from the beginning.
         */
        override fun onRetryClick() {
            viewModel.restoreSession()
        }
    }

    /***********************************************
     ******* Колбэки проверки кода из смс *******
     ***********************************************/

    private val smsLoginCallbacks = object : VelreLixView {
        // Puts a login screen on top first, or restores the session when none is in the stack, and
        // then asks the view model to start registration.
        override fun showData(result: LongId) {
            ensureGreetingsShown(this@EntryContainerFragment)
            viewModel.onRegisterRequested()
        }

        // Closing the SMS screen restarts session restore.
        override fun hideLoading() {
            viewModel.restoreSession()
        }

        // Both error entry points lead to the same handling.
        override fun showError(error: Throwable) {
            showErrorMessage(error)
        }

        // As on success, ensureGreetingsShown runs before the view model hears of the error.
        override fun showErrorMessage(error: Throwable) {
            ensureGreetingsShown(this@EntryContainerFragment)
            viewModel.onError(error)
        }
    }

    /**
     * The variant for SMS without a known login. Unlike smsLoginCallbacks, it does not adjust the
     * back stack, and its errors go to onLoginFailed.
     */
    private val smsCallbacks = object : VelreLixView {
        override fun showData(result: LongId) {
            // A confirmed code moves the flow on to the notification step.
            viewModel.onNotificationsRequested()
        }

        override fun hideLoading() {
            // Closing the screen restarts session restore.
            viewModel.restoreSession()
        }

        override fun showError(error: Throwable) {
            // Both error entry points end in onLoginFailed.
            showErrorMessage(error)
        }

        override fun showErrorMessage(error: Throwable) {
            // Reported as a failed login.
            viewModel.onLoginFailed(error)
        }
    }

    /***********************************************
     ******* Колбэки восстановления доступа *******
     ***********************************************/

    private val zallaDexCallbacks = ZallaDexCallbacks()

    internal inner class ZallaDexCallbacks : EntryListener {
        // The recovery outcome is handled as an auth result by the view model.
        override fun onEntryResult(result: EntryResult) {
            viewModel.onAuthResult(result)
        }
    }

    /*************************************************
     ******* Колбэки смены пароля по требованию ******
     *************************************************/

    private val passwordChangeCallbacks = PasswordChangeCallbacks()

    internal inner class PasswordChangeCallbacks : EntryPasswordChangeView {
        // After a successful change, the view model retries.
        override fun onPasswordChangeSuccess() {
            viewModel.onRetry()
        }

        override fun onPasswordChangeError() {
            // A failed change is handled as a cancelled login.
            viewModel.onLoginCancelled()
        }
    }

    /*******************************************
     ******* Колбэки обновления приложения *****
     *******************************************/

    internal inner class UpdateScreenCallbacks : UpdateListener {
        /**
         * Confirming the update reports the dialog as dismissed.
         */
        override fun onConfirm() {
            viewModel.onDialogDismissed()
        }

        /**
         * Dismissing the update dialog restarts session restore.
         */
        override fun onDismiss() {
            viewModel.restoreSession()
        }
    }

    /*******************************************
     ******* Колбэки установки пин-кода ********
     *******************************************/

    private val pinSetupCallbacks = PinSetupCallbacks()

    internal inner class PinSetupCallbacks : EntryPinSetupRouter {

        // The entered PIN goes to the view model, which later uses it for ShowBiometricSetup.
        override fun onPinEntered(pin: String) {
            viewModel.onPinEntered(pin)
        }

        // Set-up finished: the flow goes on to its next step with no PIN set-up pending.
        override fun onPinSetupFinished() {
            viewModel.onBiometricCancelled()
        }

        // Back from the set-up: the session is dropped and the sign-in starts again.
        override fun onBackPressed() {
            viewModel.onSessionExpired()
        }
    }

    /************************************************
     ******* Колбэки настройки биометрии ************
     ************************************************/

    private val biometricCallbacks = BiometricCallbacks()

    internal inner class BiometricCallbacks : EntryContainerListener {
        // The primary action is reported as onPinDismissed.
        override fun onPrimaryAction() {
            viewModel.onPinDismissed()
        }

        // The secondary action is reported as onPinCleared.
        override fun onSecondaryAction() {
            viewModel.onPinCleared()
        }
    }

    /*****************************************
     ******* Колбэки секретных вопросов ******
     *****************************************/

    private val questionsCallbacks = QuestionsCallbacks()

    internal inner class QuestionsCallbacks : QuestionsListener {
        override fun onConfirm() {
            // Confirming the questions calls onRefresh.
            viewModel.onRefresh()
        }

        override fun onCancel() {
            // Cancelling calls onStart.
            viewModel.onStart()
        }

        override fun onDismiss() {
            // Dismissing calls onResume.
            viewModel.onResume()
        }
    }

    // endregion

    // region Fabric

    private companion object ContainerLookup {
        /**
         * A main-screen target (a tab or a widget) waits for the main screen; the others run at
         * once, as onCreate's when does.
         */
        val NavigationTarget.dismissible: Boolean
            get() = this is NavigationTarget.TabTarget || this is NavigationTarget.WidgetTarget

        /**
         * Найти контейнер: родитель родительского фрагмента
         */
        fun Fragment.getContainer(): EntryContainerFragment {
            // A screen lives inside the child navigation host, and that host lives inside this
            // container, hence two parentFragment steps. The cast throws if either parent is
            // missing or the grandparent is of another type.
            return parentFragment?.parentFragment as EntryContainerFragment
        }

        /**
         * Если мы отвалились с экрана повтора смс по нажатию кнопки/ошибке -> еще не факт
         * что мы вернулись на один из экранов входа, если их небыло на бекстаке. В этом методе проверяем
         * это если нет - то восстанавливаем сессию
         */
        fun ensureGreetingsShown(container: EntryContainerFragment) {
            container.navigator.run {
                // The conditions are tried in order, and each popBackStack returns true only if it
                // popped. Example: with the stack greetings → password → SMS, the current screen
                // is SMS, so the first pop brings back the password screen. With greetings → SMS,
                // neither pop succeeds and the session is restored.
                when {
                    // Если мы на экране входа по паролю
                    currentDestination?.id == R.id.entryLoginPasswordFragment -> Unit
                    // Если мы на экране проверки пин-кода
                    currentDestination?.id == R.id.entryLoginPinFragment -> Unit
                    // Иначе проверяем, может есть экран входа в стеке и вернемся на него
                    popBackStack(R.id.entryLoginPasswordFragment, false) -> Unit
                    // Или экран входа по пин-коду
                    popBackStack(R.id.entryLoginPinFragment, false) -> Unit
                    // Если экраны входа не в стеке, восстанавливаем сессию
                    else -> container.viewModel.restoreSession()
                }
            }
        }
    }

    /***********************************
     ******* Фабрики зависимостей ******
     ***********************************/

    private object SmsWithoutLoginProvider : VelreLixComponentFactory {
        /**
         * A singleton because this flow carries no login. It builds the SMS dependencies from the
         * container component and the smsCallbacks.
         */
        override fun createComponent(fragment: VelreLixFragment): VelreLixDependencies {
            val callbacks = fragment.getContainer()
            // Combines the container's shared dependencies with an SMS module that reports back to
            // smsCallbacks.
            return VelreLixDependenciesImpl(
                (callbacks.component as EntryContainerComponentImpl).dependencies,
                EntrySmsModule(callbacks.smsCallbacks)
            )
        }
    }

    /**
     * Провайдер зависимостей входа по коду из смс для указанного логина
     */
    private class SmsLoginProvider(
        private val login: String,
    ) : VelreLixComponentFactory {
        /**
         * Holds the login for its own SMS screen. That login is passed into EntrySmsLoginModule
         * along with smsLoginCallbacks.
         */
        override fun createComponent(fragment: VelreLixFragment): VelreLixDependencies {
            val callbacks = fragment.getContainer()
            return VelreLixLoginDependenciesImpl(
                (callbacks.component as EntryContainerComponentImpl).dependencies,
                EntrySmsLoginModule(callbacks.smsLoginCallbacks, login)
            )
        }
    }

    /**
     * Провайдер восстановления доступа
     */
    internal class ZallaDexProvider(
        private val initialLogin: String,
    ) : ContainerFactory {
        /**
         * Pairs the container's zallaDexCallbacks with the initial login wrapped in EntryKey. The
         * recovery result therefore returns through ZallaDexCallbacks to the view model.
         */
        override fun createContainer(zallaDexFragment: Fragment): EntryContainerArgs {
            val container = zallaDexFragment.getContainer()
            return EntryContainerArgs(
                container.zallaDexCallbacks,
                EntryKey(initialLogin)
            )
        }
    }

    // endregion
}
