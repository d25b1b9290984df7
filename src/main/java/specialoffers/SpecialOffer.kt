/*
 * Serializable base for offer kinds, where each subclass fixes a type code and passes the shared
 * text, link, styling and tag fields up. Equality requires the same runtime class and equal values
 * in all twelve base fields. Fields declared only in a subclass take no part in equality.
 */
package specialoffers

import java.io.Serializable

abstract class SpecialOffer(
    // offer kind code, fixed by each subclass
    val type: Int,
    val name: String,
    val title: String?,
    val subtitle: String?,
    val text: String?,
    val description: String?,
    val link: String?,
    val buttonText: String?,
    val bankName: String?,
    val color: String?,
    val tags: List<String>?,
    val footer: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpecialOffer

        if (type != other.type) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (text != other.text) return false
        if (description != other.description) return false
        if (link != other.link) return false
        if (buttonText != other.buttonText) return false
        if (bankName != other.bankName) return false
        if (color != other.color) return false
        if (tags != other.tags) return false
        if (footer != other.footer) return false

        return true
    }

    /**
     * The hash uses only the runtime class, which stays consistent with equals, so all instances
     * of one subclass share a hash.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
