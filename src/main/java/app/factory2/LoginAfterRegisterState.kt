/*
 * Serializable record of a post-registration login attempt and its AuthResult.
 */
package app.factory2

import java.io.Serializable

class LoginAfterRegisterState(
    val loginAttempted: String,
    val loginAfterRegisterResult: AuthResult
) : Serializable {

    val autoLoginStarted: Boolean = false
}
