package app.dto

import com.google.gson.annotations.SerializedName

/**
 * The configurationData part of a statement step's screen config (ScreenConfigDto): where the statement stands,
 * the step shown and the number of steps, which app.offers.confirmation.ConfirmationGatewayImpl hands to the
 * pre-approved credit steps as their page and page count. The names follow StepRequest's "stepId" and are a guess.
 */
class ScreenConfigurationData {

    @SerializedName("stepId")
    val stepId: Int = 0

    @SerializedName("stepsCount")
    val stepsCount: Int = 0
}
