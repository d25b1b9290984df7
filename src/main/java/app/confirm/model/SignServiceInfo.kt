/*
 * Serializable sign id with its service type; same fields as SignService.
 */
package app.confirm.model

import java.io.Serializable

class SignServiceInfo(
    val signId: String,
    val serviceType: Int
) : Serializable
