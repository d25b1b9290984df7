/*
 * Gson model of one text piece with an optional link; the keys isOuterLink, isBold and isLink map
 * to outerLink, bold and clickable.
 */
package app.loan

import com.google.gson.annotations.SerializedName

class TextSpan {
    @SerializedName("value")
    val value: String = ""
    
    @SerializedName("link")
    val link: String = ""
    
    @SerializedName("isOuterLink")
    val outerLink: Boolean = false
    
    @SerializedName("isBold")
    val bold: Boolean = false
    
    @SerializedName("isLink")
    val clickable: Boolean = false
}
