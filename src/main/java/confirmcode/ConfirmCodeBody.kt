/*
 * Gson body whose private fields serialize under the JSON keys documentId and code.
 */
package confirmcode

import com.google.gson.annotations.SerializedName

class ConfirmCodeBody(   @field:SerializedName("documentId") private val documentId: Int?,
                         @field:SerializedName("code") private val code: String?) {

}
