/*
 * Declares the two ways to sign in, by PIN code or by password; each returns one Single of the
 * user's profile state.
 */
package app.auth5

import app.factory2.DeviceInfo
import app.message.UserProfileState
import io.reactivex.rxjava3.core.Single

interface AuthApi {
    fun signInByPinCode(
        login: String,
        pinCode: String,
        appInfo: DeviceInfo
    ): Single<UserProfileState>

    fun signInByPassword(
        login: String,
        password: String,
        appInfo: DeviceInfo
    ): Single<UserProfileState>
}
