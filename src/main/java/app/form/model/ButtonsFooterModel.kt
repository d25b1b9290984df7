/*
 * Gson model of a footer with one optional right button. The button has a title, a flag for
 * sending data, a kind, and an optional alert. The alert's title, text and two optional buttons
 * are all nullable.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class ButtonsFooterModel : HeaderDto() {

    @SerializedName("rightButton")
    val rightButton: RightButton? = null

    class RightButton {

        @SerializedName("title")
        val title: String? = null

        /**
         * As a nullable Boolean, absent, true and false are three separate cases.
         */
        @SerializedName("isSendData")
        val isSendData: Boolean? = null

        @SerializedName("alert")
        val alert: AlertModel? = null

        /**
         * The button's kind ("Close" closes the form; app.meta.DraroTiaMapper reads it).
         */
        @SerializedName("type")
        val type: String? = null

        /**
         * This class is nested in RightButton, so code outside refers to it as
         * RightButton.AlertModel.
         */
        class AlertModel {

            @SerializedName("title")
            val title: String? = null

            @SerializedName("text")
            val text: String? = null

            @SerializedName("positiveButtonText")
            val positiveButtonText: String? = null

            @SerializedName("isPositiveButton")
            val isPositiveButton: Boolean? = null

            @SerializedName("negativeButtonText")
            val negativeButtonText: String? = null

            @SerializedName("isNegativeButton")
            val isNegativeButton: Boolean? = null
        }
    }
}
