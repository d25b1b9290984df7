package app.dictionary.holder

import app.model.KeyNameValue

import java.io.Serializable

/**
 * Serializable so it can be passed as screen arguments; search is off unless requested.
 */
class DictionaryHolder(
        val title: String?,
        val subtitle: String?,
        val hint: String?,
        val dictionary: List<KeyNameValue>,
        val searchable: Boolean = false
) : Serializable {

    /**
     * Under the names the credit card request's third step passes: the result key the dictionary
     * screen answers under, the key selected so far, the screen's title and the items to pick from (none when
     * the view model has none).
     */
    constructor(key: String?, title: String?, hint: String?, items: List<KeyNameValue>?) :
        this(key, title, hint, items.orEmpty(), false)

    /** The items to pick from, as the dictionary screen reads them. */
    val items: List<KeyNameValue>
        get() = dictionary

    /** The key the dictionary screen delivers its result under (the first constructor argument). */
    val resultKey: String
        get() = title.orEmpty()
}

/**
 * The dictionary screen's arguments under the names the credit request's fifth step passes: the
 * result key, the key selected so far, the title and the items, in the slots the three-string
 * constructor above puts them in; showBlock is the last flag (a guess: the only other flag is
 * searchable).
 */
fun DictionaryHolder(
    resultKey: String?,
    selectedValue: String?,
    title: String?,
    items: List<KeyNameValue>?,
    showBlock: Boolean
): DictionaryHolder = DictionaryHolder(resultKey, selectedValue, title, items.orEmpty(), showBlock)
