/*
 * Positive-button handler for the cancel-upload confirmation that ProgressButtonBinding shows,
 * keeping the uploading item and its owning view model.
 */
package ui.binding;

import android.content.DialogInterface;

import ui.binding.DocumentInputItem.UploadingItem;

public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
	public final UploadingItem item;
	public final UploadInputViewModel owner;

	public ItemDialogClickListener(UploadingItem item, UploadInputViewModel owner) {
		this.item = item;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		throw null;
	}
}
