package app.auth3

import app.cashback.availability.EmptyMarker
import app.factory2.DeviceInfo
import fb.SingleMap
import profile.LoginResponse
import sa.Completable

/**
 * Login calls return a SingleMap that pairs the raw network single with a mapper applied to its
 * result.
 */
interface AuthService2 {
    fun loginWithPassword(login: String, password: String, appInfo: DeviceInfo): SingleMap<LoginResponse, *>

    fun loginWithPin(login: String, pinCode: String, appInfo: DeviceInfo): SingleMap<LoginResponse, *>

    /**
     * The success value is only an EmptyMarker; the server message is dropped.
     */
    fun changePassword(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): SingleMap<*, EmptyMarker>

    fun refreshToken(): Completable
}
