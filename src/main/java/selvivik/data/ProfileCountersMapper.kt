/*
 * A stateless Rx Function that converts the profile response into ProfileCounters by copying
 * counts and flags field by field. The approved, offer and application credit counts are grouped
 * into a nested CreditCounts. The investment product count is reduced to a boolean.
 */
package selvivik.data

import io.reactivex.rxjava3.functions.Function
import specialoffers.ProfileCounters

object ProfileCountersMapper : Function<SelviVikApi.ProfileDto, ProfileCounters> {

    override fun apply(it: SelviVikApi.ProfileDto): ProfileCounters {
        // hasInvestProducts is true only for a positive count: 0 gives false and 3 gives true. The
        // DTO's frequentPaymentCount is not carried into ProfileCounters.
        return ProfileCounters(
            cards = it.cardsCount,
            accounts = it.accountsCount,
            savingAccounts = it.savingAccountsCount,
            deposits = it.depositsCount,
            credits = it.creditsCount,
            banners = it.bannersCount,
            creditCounts = ProfileCounters.CreditCounts(
                approved = it.approvedCreditsCount,
                offers = it.renriRoCount,
                applications = it.creditApplicationCount
            ),
            hasOpenedProducts = it.showOpenProducts,
            hasInvestProducts = it.investProductCount > 0,
            hasSurvey = it.surveyAvailable,
            isCardActivationEnabled = it.showCardActivation,
            isCardDocSignEnabled = it.showNewCardDocSign,
            hasCommissions = it.hasCommissions,
            documentsForSigningCount = it.docsForSigningCount,
            jalriRexCount = it.jalriRexCount,
            selviVikCount = it.selviVikCount,
            selviVikDocSignCount = it.selviVikDocSignCount,
        )
    }
}
