package mapping

import app.loan.application.DictionaryItem
import app.model.KeyNameValue

/**
 * The two directions between an address part as the server sends it (DictionaryItem, key and name both
 * optional) and as the app keeps it (KeyNameValue), used by u4.AppUtils' address conversions. A missing part,
 * or one without a key, stays null; a missing name becomes empty.
 */
fun aKeyNameValueToDictionaryItem(item: DictionaryItem?): KeyNameValue? {
    val key = item?.key ?: return null
    return KeyNameValue(key, item.name.orEmpty())
}

fun apiDictionaryItemToDictionaryItem(value: KeyNameValue?): DictionaryItem? =
    value?.let { DictionaryItem(it.key, it.name) }
