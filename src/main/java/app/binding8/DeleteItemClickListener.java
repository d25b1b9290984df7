/*
 * On a dialog click, closes the dialog, disposes the uploading item's subscription if it has one,
 * deletes the item's file and removes the item from its DocumentInput owner.
 */
package app.binding8;

import android.content.DialogInterface;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    public final DocumentItem.UploadingItem item;
    public final DocumentInput owner;

    public DeleteItemClickListener(DocumentInput uploadItem, DocumentItem.UploadingItem uploadState) {
        this.item = uploadState;
        this.owner = uploadItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DocumentItem.UploadingItem item = this.item;
        // checkNotNullParameter throws NullPointerException if either field is null, before
        // anything else is changed.
        Intrinsics.checkNotNullParameter(item, "$item");
        DocumentInput owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        dialogInterface.dismiss();
        Disposable disposable = item.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // The result of delete is not checked, so the item is removed from the owner even if the
        // file remains.
        item.getFile().delete();
        owner.removeItem(item);
    }
}
