/*
 * Gson model of the next certificate; fields stay null when absent.
 */
package app.maintenance

import com.google.gson.annotations.SerializedName

class MaintenanceCertificateDto {
    @SerializedName("data")
    val data: String? = null
    @SerializedName("expirationDate")
    val expirationDate: Long? = null
}
