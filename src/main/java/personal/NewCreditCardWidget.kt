/*
 * Gson-mapped body of the new credit card widget, in which every field, showMessageInstead
 * included, is declared a non-null String.
 */
package personal

import com.google.gson.annotations.SerializedName

class NewCreditCardWidget(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("backgroundUrl") val backgroundUrl: String,
    @SerializedName("text") val text: String,
    @SerializedName("showMessageInstead") val showMessageInstead: String
)
