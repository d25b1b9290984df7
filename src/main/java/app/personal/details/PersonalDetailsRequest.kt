/*
 * Request body that sends personal details together with a token. The field target places each
 * SerializedName on the backing field Gson writes out, and only the token is non-null.
 */
package app.personal.details

import address2.NamedValue
import com.google.gson.annotations.SerializedName

class PersonalDetailsRequest(
    @field:SerializedName("education") private val education: NamedValue?,
    @field:SerializedName("isMarried") private val isMarried: Boolean?,
    @field:SerializedName("expressContactPhone") private val expressContactPhone: String?,
    @field:SerializedName("expressContactName") private val expressContactName: String?,
    @field:SerializedName("token") private val token: String
)
