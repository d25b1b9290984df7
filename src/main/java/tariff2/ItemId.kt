/*
 * Wrapper for an integer item id; as a plain class it compares by identity.
 */
package tariff2

class ItemId(
    val value: Int
)
