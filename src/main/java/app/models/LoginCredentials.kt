/*
 * Serializable pair of non-null login and password strings, with no validation applied.
 */
package app.models

import java.io.Serializable

class LoginCredentials(val login: String, val password: String): Serializable
