/*
 * Gson model of a tariff response that nests ServiceTariff, TariffPercent, FreeTransfers and
 * TransferLimits objects and a PDF URL string. Each field stays null when its JSON key is missing.
 */
package tariff3

import com.google.gson.annotations.SerializedName

class TariffInfo {
    @SerializedName("accountMaintenance")
    val accountMaintenance: ServiceTariff? = null

    @SerializedName("smsPushInfo")
    val smsPushInfo: ServiceTariff? = null

    @SerializedName("percentForTheRest")
    val percentForTheRest: List<TariffPercent>? = null

    @SerializedName("freeTransfers")
    val freeTransfers: FreeTransfers? = null

    @SerializedName("c2CTariffInfo")
    val c2CTariffInfo: TransferLimits? = null

    @SerializedName("pdfUrl")
    val pdfUrl: String? = null
}
