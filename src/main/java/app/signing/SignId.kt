/*
 * Serializable wrapper for a sign identifier value that may be null.
 */
package app.signing

import java.io.Serializable

class SignId(val value: String?) : Serializable
