/*
 * Wraps a RequestId in a Serializable holder. Serializing it also requires RequestId itself to be
 * serializable.
 */
package app.serial

import java.io.Serializable
import requests.RequestId

class SerializableWrapper(
    val wrapped: RequestId
) : Serializable
