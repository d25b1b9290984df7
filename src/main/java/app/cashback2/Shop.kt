/*
 * Serializable shop whose equals and hashCode use only shopId, so two shops with the same id but
 * different names are treated as equal in contains checks and hashing.
 */
package app.cashback2

import java.io.Serializable

class Shop(
        val name: String,
        val shopId: Long,
        val shortName: String
):Serializable{
    override fun equals(other: Any?): Boolean {
        return if (other is Shop){
            shopId == other.shopId
        } else false
    }

    override fun hashCode(): Int {
        return shopId.hashCode()
    }
}
