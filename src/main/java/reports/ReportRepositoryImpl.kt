/*
 * Wraps each DriverDocumentsApi call in a SingleMap. Payment yields the created id through
 * Mappers.ITEM_MAPPER, pending penalties become Penalties through ResultMapper, and documents
 * become DriverDocument lists through DocumentMapper.
 */
package reports

import app.penalties.DriverDocumentsApi
import app.penalty.PayPenalty
import penalties.dto.CreatePayPenaltiesRequestDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ReportRepositoryImpl(
    private val source: DriverDocumentsApi
) : ReportRepository {

    override fun submit(
        debitAccountNumber: String,
        penalties: List<PayPenalty>
    ): SingleMap<*, *> {
        // The request total is the plain sum of the penalty amounts, so amounts of 500 and 300
        // give 800. Discounts travel only inside each penalty entry.
        return SingleMap(
            source.payPenalties(
                createPayPenaltiesRequestDto = CreatePayPenaltiesRequestDto(
                    debitAccountNumber,
                    penalties.mapTo(ArrayList(penalties.size)) { penalty ->
                        CreatePayPenaltiesRequestDto.Penalty(penalty.id, penalty.amount, penalty.discount)
                    },
                    amount = penalties.sumOf { it.amount }
                )
            ),
            Mappers.ITEM_MAPPER
        )
    }

    override fun getPending(): SingleMap<*, *> {
        return SingleMap(
            source.fetchPenalties(),
            ResultMapper
        )
    }

    override fun getHistory(): SingleMap<*, *> {
        return SingleMap(
            source.fetchDocuments(),
            DocumentMapper.DOCUMENT_MAPPER
        )
    }
}
