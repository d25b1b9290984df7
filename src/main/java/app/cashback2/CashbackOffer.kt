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
):Serializable {
    /**
     * Under the names the details screen reads: [active] holds the server's cashbackIsRange (as
     * CashbackRepositoryImpl fills it), the matched categories are the offer's statuses, and its
     * image is the URL template (sized by the screen density) of its logo.
     */
    val isRange: Boolean get() = active
    val statuses: List<Shop> get() = shops
    val urlTemplate: String? get() = imageUrl
}
