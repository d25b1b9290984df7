/*
 * Loads a Product into the step-0 view model: it becomes the draft, its values fill the view
 * model's fields and validators, and ClosedEffect is posted last.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

import app.model.PassportFactory
import app.message.PaymentMode
import app.token.model.Product

internal class CreditCardRequestStep0StateHandler(
    private val viewModel: CreditCardRequestStep0ViewModelImpl
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        viewModel.draft = product
        viewModel.fieldError.value = when (product.type) {
            // The percent is formatted with two decimals in the default locale, then trailing
            // zeros and the separator are trimmed, so 12.50 gives "12.5" and 10.0 gives
            // "12.00"-style "10.00", then "10".
            PaymentMode.Mixed -> "%.2f".format(product.percent)
                .trimEnd('0').trimEnd('.', ',')
            else -> product.amount.toString()
        }
        viewModel.nameError.value = viewModel.draft?.fullName
        viewModel.operationsFieldError.value = viewModel.draft?.type
        if (viewModel.draft?.type == PaymentMode.Mixed) {
            // The conditional flag is pushed only for Mixed products that have it; a null flag
            // leaves isEnabled and the conditions unchanged.
            viewModel.draft?.isConditional?.let { result ->
                viewModel.isEnabled.value = viewModel.draft?.isConditional
                viewModel.updateConditions(isChecked = result)
            }

        }
        // toInt() truncates the limits, so 1500.9 becomes 1500.
        viewModel.amount.value = viewModel.draft?.limit?.toInt()
        viewModel.minAmount.value = viewModel.draft?.minLimit?.toInt()
        viewModel.maxAmount.value = viewModel.draft?.maxLimit?.toInt()
        viewModel.purpose.value = viewModel.draft?.currency?.symbol2
        if (viewModel.draft?.type == PaymentMode.Card110) {
            viewModel.conditions.value = viewModel.draft?.conditionsText
        }
        viewModel.infoText.value = viewModel.draft?.info
        viewModel.imageUrl.value = viewModel.draft?.imageUrl
        viewModel.comment = viewModel.draft?.comment
        viewModel.surnameValidator.setValue(viewModel.draft?.surname)
        viewModel.name.setValue(viewModel.draft?.patronymic)
        viewModel.emptyValidator.setValue(viewModel.draft?.purpose)
        viewModel.detailsConverter.setValue(
            PassportFactory.createPassport(
                viewModel.draft?.passportSeries,
                viewModel.draft?.passportNumber
            )
        )
        // Posted after every field is set, so observers reacting to ClosedEffect see the draft's
        // values.
        viewModel.mutableState.value = Step0Effect2.ClosedEffect
    }
}
