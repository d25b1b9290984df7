/*
 * Gson model pairing a configuration id with its screen description and its configuration data.
 */
package app.dto

import app.form.model.ScreenDto
import com.google.gson.annotations.SerializedName

class ScreenConfigDto(
    @SerializedName("id") var id: Int,
    @SerializedName("screen") var screen: ScreenDto,
    @SerializedName("configurationData") var configurationData: ScreenConfigurationData
)
