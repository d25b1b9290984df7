/*
 * Both helpers build an IdNameDto and return null only when id and name are both null; a null
 * OptionItem also gives null.
 */
package app.cards.issue

import app.cards.model.OptionItem

internal fun idNameOf(id: String?, name: String?): CardIssueApi.IdNameDto? {
    if (id == null && name == null) return null
    return CardIssueApi.IdNameDto(id, name)
}

internal fun OptionItem?.idNameFromPayload(): CardIssueApi.IdNameDto? {
    val id = this?.key
    val name = this?.value
    if (id == null && name == null) return null
    return CardIssueApi.IdNameDto(id, name)
}
