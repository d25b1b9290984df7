/*
 * Converts credit applications into StatefulPromoItem entries, one per application, in input
 * order. For each application it turns the status state into a numeric code and builds an optional
 * coloured status label. It then packs the title, image, text, amount and button title into
 * PromoDetails. CreditRepositoryImpl.getFooter applies it to the application status response.
 */
package app.data.mapper

import androidx.core.graphics.ColorUtils
import app.promo.PromoDetails
import app.promo.PromoDetails.PromoDetailsLabel
import app.promo.StatefulPromoItem
import personal.RenriRoApi.CreditApplication
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер для заявок на кредит: создает список элементов с состоянием и информацией о заявке
 */
class CreditDocumentMapper(private val mRepository: CreditRepositoryImpl) :
    Function<List<CreditApplication>, List<StatefulPromoItem>> {
    override fun apply(list: List<CreditApplication>): List<StatefulPromoItem> {
        val details: MutableList<StatefulPromoItem> =
            ArrayList(list.size)

        for (creditApplication in list) {
            val mapCreditApplicationId = creditApplication.id
            // Example: state "Approved" gives 3, "Pending" gives 1, and a null status or any other
            // value gives 4.
            val mapCreditApplicationState = when (creditApplication.status?.state) {
                "Pending" -> 1
                "DocumentRequest" -> 2
                "Approved" -> 3
                else -> 4
            }
            val mapCreditApplicationTitle = creditApplication.title
            val mapCreditApplicationImageUrl = creditApplication.backgroundUrl
            val mapCreditApplicationDescription = creditApplication.text
            val mapCreditApplicationStatusLabel = creditApplication.status?.text
            val mapCreditApplicationAmount =
                if (creditApplication.amount == null) null else creditApplication.amount!!.toMoney()
            val mapCreditApplicationAbout = creditApplication.button?.title
            // This is 1 when the status or its text is null and 2 otherwise. It fills the same
            // PromoDetails position that the other credit mappers use for their numeric status.
            val mapCreditApplicationSum = if (creditApplication.status?.text == null) 1 else 2

            val statusLabel: PromoDetailsLabel?
            val status = creditApplication.status
            val label = status?.label
            // backgroundColor is parsed as hex after leading '#' characters are dropped. For
            // example, "#1A2B3C" becomes 0x1A2B3C, and setAlphaComponent then makes it 0xFF1A2B3C.
            // Text that toInt(16) cannot parse throws, which aborts mapping of the whole list.
            if (status != null && label != null) {
                // Цвет статуса с полной непрозрачностью
                val statusColor = ColorUtils.setAlphaComponent(
                    status.backgroundColor.trimStart('#').toInt(16),
                    255
                )
                statusLabel = PromoDetailsLabel(
                    label,
                    status.state,
                    statusColor
                )
            } else {
                statusLabel = null
            }
            // The eighth PromoDetails argument is always null here. The raw status text goes in
            // the last position.
            details.add(
                StatefulPromoItem(
                    mapCreditApplicationId,
                    mapCreditApplicationState,
                    PromoDetails(
                        mapCreditApplicationTitle,
                        mapCreditApplicationImageUrl,
                        mapCreditApplicationDescription,
                        mapCreditApplicationAmount,
                        mapCreditApplicationSum,
                        statusLabel,
                        mapCreditApplicationAbout,
                        null,
                        mapCreditApplicationStatusLabel
                    )
                )
            )
        }
        return details
    }
}
