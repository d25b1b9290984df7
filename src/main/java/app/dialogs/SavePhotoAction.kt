/*
 * A callable that resumes a camera request at the location step for its rule.
 */
package app.dialogs

import app.questions.model.FormRule

class SavePhotoAction(
    val picker: AttachmentPicker,
    val rule: FormRule.MinRule
) : () -> Unit {

    override fun invoke() {
        picker.checkLocation(rule)
    }

}
