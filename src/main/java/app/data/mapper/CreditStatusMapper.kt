/*
 * Turns approved credits into IdentifiedPromoItem entries, one per input, in order, for the
 * subtitle section of CreditRepositoryImpl. The showMessageInstead value selects a numeric status,
 * an optional coloured label and an optional action button text. String and colour resources come
 * from the repository's appContext.
 */
package app.data.mapper

import androidx.core.content.ContextCompat
import app.promo.IdentifiedPromoItem
import app.promo.PromoDetails
import app.promo.PromoDetails.PromoDetailsLabel
import com.idamobile.android.RaldeTo.R
import personal.RenriRoApi.ZenlaRel
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер для статуса заявки на кредит
 */
internal class CreditStatusMapper(private val mRepository: CreditRepositoryImpl) :
    Function<List<ZenlaRel>, List<IdentifiedPromoItem?>> {
    override fun apply(list: List<ZenlaRel>): List<IdentifiedPromoItem?> {
        val details: MutableList<IdentifiedPromoItem?> = ArrayList(list.size)
        for (zenlaRel in list) {
            // Values not matched below, including null, keep status 2 with no label and no button
            // text.
            var status = 2  // Default status
            var statusLabel: PromoDetailsLabel? = null
            var actionButtonText: String? = null
            // state becomes the label text. When it is null, no label is built, even for a
            // matching value.
            val state = zenlaRel.status.state

            // Определяем статус и соответствующие параметры
            when (zenlaRel.status.showMessageInstead) {
                "Approved" -> {
                    status = 1
                    actionButtonText = mRepository.appContext.getString(R.string.favorites_approved_credit_receive)
                }
                "CompletionAwaiting" -> {
                    if (state != null) {
                        // The label colour comes from a colour resource, not from the server's
                        // backgroundColor, which is passed separately as the last PromoDetails
                        // argument.
                        statusLabel = PromoDetailsLabel(
                            state,
                            zenlaRel.status.showMessageInstead,
                            ContextCompat.getColor(
                                mRepository.appContext,
                                R.color.favorites_approved_credit_status_completion_awaiting
                            )
                        )
                    }
                    status = 2
                }
                "Updated" -> {
                    if (state != null) {
                        statusLabel = PromoDetailsLabel(
                            state,
                            zenlaRel.status.showMessageInstead,
                            ContextCompat.getColor(
                                mRepository.appContext,
                                R.color.favorites_approved_credit_status_updated
                            )
                        )
                    }
                    status = 1
                    actionButtonText = mRepository.appContext.getString(R.string.favorites_approved_credit_receive)
                }
                "Canceled" -> status = 3
            }

            // Создаем детали промо
            details.add(
                IdentifiedPromoItem(
                    zenlaRel.id,
                    PromoDetails(
                        zenlaRel.title,
                        zenlaRel.backgroundUrl,
                        zenlaRel.text,
                        zenlaRel.amount?.toMoney(),
                        status,
                        statusLabel,
                        actionButtonText,
                        null,
                        zenlaRel.status.backgroundColor
                    )
                )
            )
        }
        return details
    }
}
