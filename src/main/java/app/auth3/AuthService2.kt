package app.auth3

import app.cashback.availability.EmptyMarker
import app.factory2.DeviceInfo
import profile.LoginResponse
/**
 * Login calls return a io.reactivex.rxjava3.internal.operators.single.SingleMap that pairs the raw network single with a mapper applied to its
 * result.
 */
interface AuthService2 {
    fun loginWithPassword(login: String, password: String, appInfo: DeviceInfo): io.reactivex.rxjava3.internal.operators.single.SingleMap<LoginResponse, app.message.UserProfileState>

    fun loginWithPin(login: String, pinCode: String, appInfo: DeviceInfo): io.reactivex.rxjava3.internal.operators.single.SingleMap<LoginResponse, app.message.UserProfileState>

    /**
     * The success value is only an EmptyMarker; the server message is dropped.
     */
    fun changePassword(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, EmptyMarker>

    fun refreshToken(): io.reactivex.rxjava3.core.Completable
}
