/*
 * Turns a GetPenaltiesResultDto into Penalties, keeping the relevance date and converting only
 * unpaid entries, each with an optional discount and an optional document reference.
 */
package reports

import penalties.data.DocumentType
import app.penalty.Penalties
import penalties.dto.GetPenaltiesResultDto
import io.reactivex.rxjava3.functions.Function

object ResultMapper : Function<Any, Any> {

    override fun apply(source: Any): Any {
        // Entries whose payed flag is true are dropped, while a null flag counts as unpaid. Dates
        // are multiplied by 1000L, so 1700 becomes 1700000 in Long arithmetic.
        return (source as GetPenaltiesResultDto).let { source ->
            Penalties(
                relevanceDate = source.relevanceDate,
                items = source.penalties
                    .filterNot { source ->
                        source.payed ?: false
                    }.map { source ->
                        Penalties.Penalty(
                            id = source.id,
                            penaltyDate = source.date * 1000L,
                            description = source.description,
                            amountRub = source.amount,
                            discount = source.discount.takeIf { it }?.let {
                                // The discount is built only when the discount flag is true and
                                // otherwise stays null. A present document gets its type matched
                                // by name, falling back to the first DocumentType, and takes its
                                // number from the document's own document field.
                                Penalties.Discount(
                                    percent = source.discountPercent,
                                    expirationDate = source.discountExpired
                                )
                            },
                            documentReference = source.document?.let { source ->
                                Penalties.DocumentReference(
                                    type = DocumentType.values().firstOrNull { type ->
                                        type.name == source.type
                                    } ?: DocumentType.values().first(),
                                    number = source.document
                                )
                            }
                        )
                    }
            )
        }
    }
}
