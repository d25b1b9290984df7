/*
 * Binds an uploading item to a row with a preview image and two click targets. setVariable marks
 * bit 1 and invalidateAll bit 2; executeBindings loads the preview from the item's URI string when
 * either is set, and attaches both click wrappers on setup. onClickAt dispatches on the wrapper
 * id: id 1 hands the local file to the owning document input, and id 2 shows a yes/no dialog whose
 * yes button is built from the owner and the item.
 */
package app.binding8;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners2.ClickWrapper;
import app.ui4.BindingAdapters;
import biometrics.data.view.CancelClickAction;

import com.idamobile.android.RaldeTo.R;

/**
 * Dialog binding for one upload row. Click id 1 opens the file, id 2 asks before cancelling
 * it. Dirty bit 1 marks a new data variable; bit 2 marks the one-time listener setup.
 */
public final class UploadProgressBinding extends DialogBinding implements ClickWrapper.ClickCallback {
    /**
     * Maps the next-progress button, which has an id but no binding expression, to index 3 so
     * mapBindings still collects it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ClickWrapper mCallback1;
    public final ClickWrapper mCallback2;
    public final FrameLayout progressContainer;
    public final ImageView progressIcon;
    public final ImageView progressTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button_next_progress, 3);
    }

    public UploadProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // All bits are set until the first invalidateAll() narrows the mask to the setup bit.
        this.mDirtyFlags = -1L;
        // Slots are container 0, icon 1, title image 2, and at 3 the button named in
        // sViewsWithIds.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ProgressBar progressBar = (ProgressBar) views[3];
        FrameLayout frameLayout = (FrameLayout) views[0];
        this.progressContainer = frameLayout;
        this.progressContainer.setTag(null);
        ImageView imageView = (ImageView) views[1];
        this.progressIcon = imageView;
        this.progressIcon.setTag(null);
        ImageView imageView2 = (ImageView) views[2];
        this.progressTitle = imageView2;
        this.progressTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both wrappers call back into onClickAt, telling taps apart by the ids 1 and 2.
        this.mCallback2 = new ClickWrapper(this, 2);
        this.mCallback1 = new ClickWrapper(this, 1);
        // Sets only bit 2, so the first executeBindings() attaches the click listeners and loads the image.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        if (18 == variableId) {
            // Bit 1 alone reloads the image but leaves the listeners as they are.
            this.data = (DocumentItem.UploadingItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(18);
            requestRebind();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imageUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DocumentItem.UploadingItem uploadState = this.data;
        // Mask 3 covers both a new item and setup; with no item the URL stays null.
        if ((dirtyFlags & 3) != 0) {
            if (uploadState != null) {
                imageUrl = uploadState.getUriString();
            }
        }
        // Listeners are attached on setup only; the item is read at tap time instead.
        if ((dirtyFlags & 2) != 0) {
            this.progressContainer.setOnClickListener(this.mCallback1);
            this.progressTitle.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 3) != 0) {
            // Only the URL argument varies; a null URL is still passed to setImageSources.
            BindingAdapters.setImageSources(this.progressIcon, imageUrl, null, null, null, true);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void onClickAt(View view, int id) {
        DocumentItem.UploadingItem uploadState;
        if (id != 1) {
            // Ids other than 1 and 2, or a tap with no bound item, are ignored.
            if (id != 2 || (uploadState = this.data) == null) {
                return;
            }
            DocumentInput nestedUploadItem = uploadState.getOwner();
            // The dialog needs a Context, taken from the owner's root view; without one the tap
            // does nothing.
            View boundView = nestedUploadItem.getRootView();
            Context context = null;
            if (boundView != null) {
                context = boundView.getContext();
            }
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.meta_screen_docinput_confirm_cancel_uploading);
                // The yes button gets both the owner and the item; the no button uses
                // CancelClickAction with argument 1.
                builder.setPositiveButton(R.string.yes, new DeleteItemClickListener(nestedUploadItem, uploadState));
                builder.setNegativeButton(R.string.no, new CancelClickAction(1));
                builder.show();
                return;
            }
            return;
        }
        DocumentItem.UploadingItem uploadState2 = this.data;
        // With no bound item the open tap is ignored.
        if (uploadState2 != null) {
            DocumentInput nestedUploadItem2 = uploadState2.getOwner();
            // Opens the local copy being uploaded, as the uploaded row opens its file.
            nestedUploadItem2.openFile(uploadState2.getFile(), uploadState2.getMimeType());
        }
    }
}
