package app.permissions

import com.google.gson.annotations.SerializedName

/**
 * DTO с признаком включения
 */
class ToggleRequest(
    @SerializedName("enabled") private val enabled: Boolean
)
