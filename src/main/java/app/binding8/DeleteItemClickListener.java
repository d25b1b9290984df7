package app.binding8;

import android.content.DialogInterface;

import app.disposable.DisposableTask;
import app.util2.NullChecks;

/**
 * Confirms removing an upload: stops any running task, deletes its file and drops it from the
 * list.
 */
public final class DeleteItemClickListener implements DialogInterface.OnClickListener {
    public final BaseCashbackBinding.UploadState item;
    public final UploadItem owner;

    public DeleteItemClickListener(UploadItem uploadItem, BaseCashbackBinding.UploadState uploadState) {
        this.item = uploadState;
        this.owner = uploadItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseCashbackBinding.UploadState item = this.item;
        NullChecks.checkParameterNotNull(item, "$item");
        UploadItem owner = this.owner;
        NullChecks.checkParameterNotNull(owner, "this$0");
        dialogInterface.dismiss();
        DisposableTask disposable = item.disposable;
        // An item with no running upload has no task to cancel.
        if (disposable != null) {
            disposable.dispose();
        }
        // The boolean result of delete is ignored, so the item is removed even if the file stays
        // on disk.
        item.file.delete();
        owner.removeItem(item);
    }
}
