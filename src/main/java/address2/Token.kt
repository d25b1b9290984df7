/*
 * Serializable wrapper around a non-null token string.
 */
package address2

import java.io.Serializable

class Token(val token: String): Serializable
