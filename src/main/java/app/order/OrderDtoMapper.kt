/*
 * Converts a delivery-data DTO into the state of a selection screen. The flags, title and hint are
 * copied, and each DTO item becomes a SelectionState whose chosen option and option list become
 * KeyNameValue pairs. The three actions go through ViewUtils.toApplicationDictionaries.
 */
package app.order

import app.model.KeyNameValue

import app.order.dto.DeliveryDataDto

import app.selection.state.ScreenState

import app.selection.state.SelectionState

import app.view.ViewUtils

class OrderDtoMapper(private val api: OrderRepository) : io.reactivex.rxjava3.functions.Function<DeliveryDataDto, ScreenState> {

    override fun apply(dto: DeliveryDataDto): ScreenState = dto.run {
        // isRequired compares deliveryType exactly, so "Courier" gives true while "courier" or
        // null gives false. A null items list stays null rather than becoming empty.
        ScreenState(
                isEnabled = isEnabled,
                isReadOnly = isReadOnly,
                isRequired = deliveryType == "Courier",
                items = items?.map {
                    SelectionState(
                            isSelected = it.isSelected,
                            selectedItem = KeyNameValue(it.option.key, it.option.name),
                            allItems = it.options.map { option -> KeyNameValue(option.key, option.name) }
                    )
                },
                title = title,
                actionCreate = ViewUtils.toApplicationDictionaries(primaryAction),
                actionUpdate = ViewUtils.toApplicationDictionaries(secondaryAction),
                actionDelete = ViewUtils.toApplicationDictionaries(tertiaryAction),
                hint = hint
        )
    }
}
