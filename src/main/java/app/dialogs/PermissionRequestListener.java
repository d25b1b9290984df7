/*
 * Handles a dialog button that asks for permissions on behalf of an AttachmentPicker. It dismisses
 * the dialog, turns messageId into text through the picker's fragment, and passes the permissions,
 * that message and the picker's launcher to AppUtils, with a StoragePermissionAction that carries
 * the chosen attachment option.
 */
package app.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.questions.model.FormRule;
import app.util.AppUtils;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final AttachmentPicker owner;
    public final String[] permissions;
    public final int messageId;
    public final FormRule.MinRule attachmentOption;

    public PermissionRequestListener(AttachmentPicker owner, String[] permissions, int messageId,
            FormRule.MinRule attachmentOption) {
        this.owner = owner;
        this.permissions = permissions;
        this.messageId = messageId;
        this.attachmentOption = attachmentOption;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AttachmentPicker owner = this.owner;
        dialog.dismiss();
        Fragment fragment = owner.fragment;
        // getString needs the fragment to still be attached to a context.
        String message = fragment.getString(this.messageId);
        StoragePermissionAction callback = new StoragePermissionAction(owner, this.attachmentOption);
        AppUtils.requestPermissions(fragment, this.permissions, message, owner.permissionLauncher, callback);
    }
}
