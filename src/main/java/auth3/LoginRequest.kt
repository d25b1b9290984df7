/*
 * Gson request body that carries the user's login under the JSON key login.
 */
package auth3

import com.google.gson.annotations.SerializedName

class LoginRequest(@field:SerializedName("login") val login: String)
