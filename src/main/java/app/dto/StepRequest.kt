/*
 * Gson request body for a step; the private fields still serialize, and null ones are left out
 * under Gson's defaults.
 */
package app.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class StepRequest(
    @SerializedName("stepId") private val stepId: Int?,
    @SerializedName("preApprovedId") private val preApprovedId: Int?,
    @SerializedName("dataList") private val dataList: JsonObject?
)
