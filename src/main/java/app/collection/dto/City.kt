package app.collection.dto

import com.google.gson.annotations.SerializedName

/**
 * One city of an operators' category, as the operators API lists it: its id (the cityId that the
 * operators' page is then asked for) and its name.
 */
class City(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
