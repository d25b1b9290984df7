package dictionary

import app.dictionary.holder.DictionaryLookup
import app.model.KeyNameValue

/**
 * The dictionary whose entries are the employment types under which the credit request's step 3
 * hides the fields that depend on a workplace (the name is a guess, after the dictionaries'
 * "workExperienceShowLastExperienceStart").
 */
const val EMPLOYMENT_TYPES_HIDING_WORK_FIELDS = "employmentTypeHideWorkFields"

/**
 * Whether the chosen employment type [selected] hides the dependent (workplace) fields: it is
 * listed in that dictionary. With no dictionaries or no choice nothing is hidden.
 */
fun hidesDependentFields(selected: KeyNameValue?, dictionaries: DictionaryLookup?): Boolean {
    if (selected == null || dictionaries == null) return false
    return dictionaries.findItems(EMPLOYMENT_TYPES_HIDING_WORK_FIELDS).any { it.key == selected.key }
}
