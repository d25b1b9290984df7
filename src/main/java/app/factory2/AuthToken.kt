/*
 * Holds a token string, prefixed with "HMS::" for Huawei and kept unchanged for Google.
 */
package app.factory2

import java.io.Serializable

class AuthToken(type: MobileServicesType, token: String) : Serializable {

    val token: String = when (type) {
        MobileServicesType.Google -> token
        MobileServicesType.Huawei -> "HMS::$token"
    }
}
