package app.cashback2

import java.io.Serializable

/**
 * Serializable so offers can be passed between screens.
 */
class CashbackOffer(
        val name: String,
        val description: String?,
        val cashback: String,
        val active: Boolean,
        val shops: List<Shop>,
        val redirectUrl: String,
        val imageUrl: String?,
        val tiers: List<CashbackTier>
):Serializable
