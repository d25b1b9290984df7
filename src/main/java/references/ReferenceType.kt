package references

import com.google.gson.annotations.SerializedName

/**
 * A kind of certificate (reference) the bank issues for a product, as the reference types call
 * returns it: its id, its name and an optional description (field names a guess: the one reader,
 * mappers.BaseBinding, makes a NamedIdentifier of id, name and label from it).
 */
class ReferenceType {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("description")
    val description: String? = null
}
