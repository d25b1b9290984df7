/*
 * Wraps ConditionsApi for the CardCodeService interface: resendCode fetches conditions and maps
 * them with ConditionsMapper, and sendCode declines them and maps the reply with
 * DeclineConditionsMapper. mapSection converts the DTO tree into model sections recursively.
 */
package ru.raldeto.businessmobile.zenlarel.data

import app.zenlarel.model.Category
import app.zenlarel.model.ZenlaRelGroup
import app.zenlarel.model.Notice
import app.zenlarel.model.Section
import app.cards.service.CardCodeService
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.ConditionCell
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.ConditionSection
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.ConditionsResponse
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.DeclineConditionsResponse

/**
 * Репозиторий получения информации об одобренном предложении на кредит
 */
class ConditionsRepository(@JvmField val api: ConditionsApi) : CardCodeService {
    /**
     * SingleMap applies the mapper to the success value; ConditionsMapper gets this repository so
     * it can call mapSection.
     */
    override fun resendCode(id: String): SingleMap<ConditionsResponse, ZenlaRelGroup> {
        return SingleMap(api.getConditions(id), ConditionsMapper(this))
    }

    /**
     * Recurses through the nested sections of amount and text cells, so deep trees map in one
     * call.
     */
    fun mapSection(section: ConditionSection): Category {
        val title = section.title
        // Amount cells become action sections with their money value, checkbox cells become
        // toggles that show the decline message, and text cells become value sections. UnknownCell
        // and null return null, and mapNotNull removes them. For example, cells [amount, unknown,
        // null] give a one-item list.
        val items = section.cells?.mapNotNull { cell -> when (cell) {
            is ConditionCell.AmountCell -> Section.ActionSection(
                title = cell.title,
                items = cell.sections?.mapNotNull { it?.let(::mapSection) } ?: emptyList(),
                action = cell.value.toMoney())
            is ConditionCell.AgreeCheckboxCell -> Section.ToggleSection(
                title = cell.title,
                text = cell.declineMessage,
                enabled = cell.value)
            is ConditionCell.TextCell -> Section.ValueSection(
                items = cell.sections?.mapNotNull { it?.let(::mapSection) } ?: emptyList(),
                title = cell.title,
                value = cell.value)
            is ConditionCell.UnknownCell, null -> null
        } } ?: emptyList()
        return Category(title, items)
    }

    /**
     * The decline reply becomes a Notice through the singleton mapper.
     */
    override fun sendCode(id: String): SingleMap<DeclineConditionsResponse, Notice> {
        return SingleMap(api.declineConditions(id), DeclineConditionsMapper)
    }
}
