package app.binding8

import app.questions.model.FormRule

/**
 * An upload field's attachment row as the attachment chooser reads it ([DialogOptionClickListener] case 0):
 * the tapped row of the chooser picks one of the field's rules, which goes to [optionListener] with the row.
 */
class UploadItem(@JvmField val optionListener: OptionListener) {

    /** Told which attachment source (a [FormRule]) the user chose for [item]. */
    fun interface OptionListener {
        fun onOptionSelected(item: UploadItem, option: FormRule)
    }
}
