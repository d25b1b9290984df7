/*
 * Serializable pair of a sign id and its service type.
 */
package app.confirm.model

import java.io.Serializable

class SignService(
    val signId: String,
    val serviceType: Int
) : Serializable
