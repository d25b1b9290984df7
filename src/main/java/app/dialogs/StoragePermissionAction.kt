/*
 * A callable that re-enters the camera flow at the storage-permission question for its rule.
 */
package app.dialogs

import app.questions.model.FormRule

class StoragePermissionAction(
    val picker: AttachmentPicker,
    val rule: FormRule.MinRule
) : () -> Unit {

    override fun invoke() {
        picker.checkStoragePermission(rule)
    }

}
