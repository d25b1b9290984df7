/*
 * Maps selectable-item DTOs to SelectableItem models one to one, in the same order.
 */
package app.sbp.data

import app.limits.model.SelectableItem
import transferdto.SelectableItemDto
import io.reactivex.rxjava3.functions.Function

class AccountsListMapper(val repository: AccountsRepositoryImpl) :
    Function<List<SelectableItemDto>, List<SelectableItem>> {
    override fun apply(list: List<SelectableItemDto>): List<SelectableItem> {
        // id, name and selected are copied as they are. The code is passed through the
        // repository's urlTemplateProcessor.
        return list.map {
            SelectableItem(
                id = it.id,
                name = it.name,
                code = repository.urlTemplateProcessor.resolveTemplate(it.code),
                selected = it.selected
            )
        }
    }

}
