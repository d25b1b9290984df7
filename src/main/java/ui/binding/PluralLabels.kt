package ui.binding

import app.cells.PluralForms
import app.util.AppUtils

/** The unit's word for [count] in its plural form (SelectField's items: "1 год", "2 года", "5 лет"). */
internal fun PluralForms.label(count: Int): String? = AppUtils.pluralForm(count, one, few, many)

/** The same word for the chosen number (SelectableFieldViewModel's selected value). */
internal fun PluralForms.labelFor(count: Int): String? = label(count)
