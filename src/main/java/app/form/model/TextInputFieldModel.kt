/*
 * Gson model of a text input cell. Its value holds the text and a placeholder, and its constraints
 * may switch on first-letter capitalization.
 */
package app.form.model

import com.google.gson.annotations.SerializedName

class TextInputFieldModel : InputCellDto() {

    /**
     * This is non-null by default, but an explicit JSON null would replace it.
     */
    @SerializedName("value")
    val value: TextInputValue = TextInputValue()

    @SerializedName("constraints")
    val constraints: TextInputConstraints? = null

    class TextInputValue {

        @SerializedName("placeholder")
        val placeholder: String? = null

        @SerializedName("text")
        val text: String? = null
    }

    class TextInputConstraints : Constraints() {

        @SerializedName("firstCapitalizedLetterFormatterOn")
        val firstCapitalizedLetterFormatterOn: Boolean? = null
    }
}
