package specialoffers

import java.io.Serializable

/**
 * The client's product counts and profile flags, as ProfileCountersMapper builds them from the
 * server's profile.
 */
class ProfileCounters(
    val cards: Int,
    val accounts: Int,
    val savingAccounts: Int,
    val deposits: Int,
    val credits: Int,
    val banners: Int,
    val creditCounts: CreditCounts,
    val hasOpenedProducts: Boolean,
    val hasInvestProducts: Boolean,
    val hasSurvey: Boolean,
    val isCardActivationEnabled: Boolean,
    val isCardDocSignEnabled: Boolean,
    val hasCommissions: Boolean,
    val documentsForSigningCount: Int,
    val jalriRexCount: Int,
    val selviVikCount: Int,
    val selviVikDocSignCount: Int,
) : Serializable {

    /**
     * Approved credits, credit offers and credit applications.
     */
    class CreditCounts(
        val approved: Int,
        val offers: Int,
        val applications: Int,
    ) : Serializable
}
