/*
 * Gson body carrying a list of bank ids under the bankIds key.
 */
package bankids

import com.google.gson.annotations.SerializedName

internal class BankIdsPayload(
    @SerializedName("bankIds")
    private val bankIds: List<String>
)
