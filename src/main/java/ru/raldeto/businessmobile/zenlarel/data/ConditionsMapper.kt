/*
 * Turns a conditions response into a ZenlaRelGroup, keeping its id and title and delegating each
 * non-null section to the repository's mapSection.
 */
package ru.raldeto.businessmobile.zenlarel.data

import app.zenlarel.model.ZenlaRelGroup
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi.ConditionsResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Преобразователь ответа на получение одобренной заявки
 */
class ConditionsMapper(@JvmField val sectionMapper: ConditionsRepository) : Function<ConditionsResponse, ZenlaRelGroup> {
    override fun apply(resp: ConditionsResponse): ZenlaRelGroup {
        val id = resp.id
        val title = resp.title
        // Null sections are skipped and a missing list becomes empty, so the group always gets a
        // list.
        val items = resp.sections?.mapNotNull { section -> section?.let(sectionMapper::mapSection) }
            ?: emptyList()
        return ZenlaRelGroup(items, id, title)
    }
}
