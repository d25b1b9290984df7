package ui.binding;

import android.content.DialogInterface;

/**
 * Dismisses the cancel-uploading confirmation when the user answers yes.
 */
public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
	public final UploadingItem.NotUploadedFileListItem item;
	public final UploadInputViewModel owner;

	public ItemDialogClickListener(UploadingItem.NotUploadedFileListItem item, UploadInputViewModel owner) {
		this.item = item;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		throw null;
	}
}
