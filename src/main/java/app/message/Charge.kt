/*
 * Penalty charge record with value equality over all six fields, so equal charges match as set
 * members and map keys.
 */
package app.message

class Charge(
    val type: PenaltyType,
    val id: Int,
    val name: String,
    val logoUrlTemplate: String,
    val total: Int,
    val unseenTotal: Int
) {
    // region Boilerplate

    override fun equals(other: Any?): Boolean {
        // The same instance matches before any field comparison runs.
        if (this === other) return true
        if (other !is Charge) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (logoUrlTemplate != other.logoUrlTemplate) return false
        if (total != other.total) return false
        if (unseenTotal != other.unseenTotal) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31, in the same order equals compares them, so charges
     * that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + logoUrlTemplate.hashCode()
        result = 31 * result + total
        result = 31 * result + unseenTotal
        return result
    }

    override fun toString(): String {
        return "Charge(type=$type, id=$id, name=$name, logoUrlTemplate=$logoUrlTemplate, total=$total, unseenTotal=$unseenTotal)"
    }

    // endregion
}
