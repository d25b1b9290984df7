package payment

import com.google.gson.annotations.SerializedName

/**
 * Reply of OperationsApi.activateCard: the id of the card's activation request, which
 * mappers.CardByNumberMapper hands on as the card's id (the field name is a guess from the
 * operations API's requestId paths). Gson leaves it 0 when the key is missing.
 */
class CardActivationInfo {
    @SerializedName("requestId")
    val requestId: Int = 0
}
