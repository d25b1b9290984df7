/*
 * Reply to a deposit creation request: a creation id, an agreement preview id and the confirmation
 * screen to show.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class CreateDepositResponse {

    @SerializedName("createId")
    val createId: String? = null

    @SerializedName("agreementPreviewId")
    val agreementPreviewId: Int = 0

    @SerializedName("confirmationScreenModel")
    val confirmationScreenModel: ConfirmationScreen? = null
}
