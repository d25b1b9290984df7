/*
 * Gson-mapped bank directory: our bank, a default bank, all banks and recent banks, each null when
 * its key is absent.
 */
package app.banks

import app.banks2.CardItemDto
import com.google.gson.annotations.SerializedName

class BankDirectory {

    @SerializedName("ourBank")
    var ourBank: CardItemDto? = null

    @SerializedName("defaultBank")
    var defaultBank: CardItemDto? = null

    @SerializedName("banks")
    var banks: List<CardItemDto>? = null

    @SerializedName("recentBanks")
    var recentBanks: List<CardItemDto>? = null
}
