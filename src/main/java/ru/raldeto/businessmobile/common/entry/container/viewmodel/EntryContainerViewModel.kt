package ru.raldeto.businessmobile.common.entry.container.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.entry.EntryResult
import app.factory2.AuthResult
import app.factory2.ErrorState
import app.factory2.LoginAfterRegisterState
import pincode.PinCode
import app.message.Message

/**
 * The contract between the entry container UI and its state logic. Screen changes are published
 * through screenState.
 */
internal interface EntryContainerViewModel {
    val loadingState: MutableLiveData<Boolean> // Общее состояние загрузки какого-либо экрана.
    val screenState: LiveData<ScreenState> // Общее состояние окна с основной информацией.

    /**
     * Non-null only when biometrics are available and a PIN has been entered.
     */
    val pinCode: PinCode? // Временный pin код

    /** Восстановление сессии и вызов главной стартовой точки этого модуля.
     * Внешние аргументы на восстановление сесии не принимает.
     * */
    fun restoreSession() // Восстановление сесии и вызов главной стартовой точки.
    fun onResume()
    fun onStart()

    fun onRetry()
    fun onRefresh()
    fun onBack()

    fun onError(error: Throwable)
    fun onNotificationsRequested()
    fun onNotificationsDismissed()

    fun onLoginCancelled()
    fun onLogout()
    fun onSessionExpired()

    fun onUpdateRequested()
    fun onLoginAttempted(attemptedLogin: String, result: AuthResult, updateRequired: Boolean)
    // Результат попытки авторизации.
    fun onLoginFailed(error: Throwable)
    fun onAuthResultWithPin(result: AuthResult, pinCode: PinCode?)
    fun onPinCleared() // Сброс кода pin.
    fun onPinDismissed()
    fun onPinEntered(pinCode: String)

    fun onBiometricCancelled()

    fun onAuthResult(result: EntryResult) // Результат попытки авторизации.

    fun onRegisterRequested()
    fun onRegistered(registerResult: LoginAfterRegisterState)
    fun onDialogDismissed()

    sealed class ScreenState {
        class ShowError(val error: ErrorState) : ScreenState() // Общее сообщение об ошибке.
        // text carries the last attempted login, possibly empty.
        class ShowZallaDex(val text: String) : ScreenState()

        // text is the login the SMS code is tied to.
        class ShowSmsCode(val text: String) : ScreenState()
        object ShowSmsWithoutLogin : ScreenState()

        // Declared here but never emitted by EntryContainerViewModelImpl.
        class ShowUpdateScreen(val update: Message) : ScreenState() // Требуется обновить приложение.

        object RequestNotificationPermission : ScreenState() // Требуется разрешение на получение уведомлений.
        object ShowPasswordChange : ScreenState()

        object ShowPinSetup : ScreenState()
        object ShowBiometricSetup : ScreenState()

        object ShowSecurityQuestions : ScreenState()

        object ShowLoginPassword : ScreenState() //  Авторизация и ввод логина/пароля.
        object ShowPinLogin : ScreenState() // Авторизация и ввод accessCode/pin-кода.

        object ShowForgotPasswordDialog : ScreenState()
        object ShowPersonalMain : ScreenState() // Основной экран, с которого можно перейти в разделы,
    }
}
