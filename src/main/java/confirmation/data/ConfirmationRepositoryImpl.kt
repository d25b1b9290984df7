/*
 * Fetches and confirms card products through ProductApi and turns each response into a model with
 * a mapper inside SingleMap. Both calls convert a PaymentMode's ordinal into a numeric code with
 * the same reversed table, so reordering PaymentMode's entries changes what is sent.
 */
package confirmation.data

import app.message.PaymentMode
import app.token.model.Product
import app.token.model.ProductQuery
import app.token.model.TokenState
import app.dto5.ApplicationRequest
import productinfo.ProductApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mappers.ApplicationResponseMapper
import app.viewtype.ViewTypeMappings

class ConfirmationRepositoryImpl(
    private val api: ProductApi
) : ConfirmationRepository {

    /**
     * These checks run when fetchByType is called, not on subscription. An unexpected viewTypeMap
     * entry or type therefore throws NoWhenBranchMatchedException straight to the caller.
     */
    override fun fetchByType(type: PaymentMode): SingleMap<*, Product> =
        when (ViewTypeMappings.viewTypeMap[0]) {
            // Code of the type sent to the API, chosen by the type's position
            1 -> when (type.ordinal) {
                // Codes run opposite to ordinals: ordinal 0 sends 2, ordinal 1 sends 1 and ordinal
                // 2 sends 0.
                0 -> 2
                1 -> 1
                2 -> 0
                else -> throw NoWhenBranchMatchedException()
            }.let { id -> SingleMap(api.getProductInfo(2, id), ConfirmationDtoMapper(this)) }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * ApplicationRequest receives its arguments by position, so they must follow its constructor
     * order, which here starts with patronymic.
     */
    override fun confirm(model: ProductQuery): SingleMap<*, TokenState> {
        return SingleMap(
            api.fetchShortStatement(
                ApplicationRequest(
                    model.patronymic,
                    model.name,
                    model.surname,
                    model.passportSeries,
                    model.passportNumber,
                    model.amount,
                    model.email,
                    // Code of the product type, chosen by the type's position
                    when (model.productType.ordinal) {
                        0 -> 2
                        1 -> 1
                        2 -> 0
                        else -> throw NoWhenBranchMatchedException()
                    },
                    model.nameHasChanged,
                    model.oldFullName,
                    model.isAgreeTerms
                )
            ),
            ApplicationResponseMapper
        )
    }
}
