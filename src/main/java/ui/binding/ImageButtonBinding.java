/*
 * Binds a DocumentInputItem.NewUploadItem to an ImageView: drawableRes sets the image, and a click
 * starts an attachment for the item's parent UploadInputViewModel. The click looks up the parent's
 * AttachmentCell. When the cell allows attaching and lists sources, a single source goes straight
 * to the input's client, while several are offered in an AlertDialog whose choice goes to a
 * ConfirmDialogClickListener. setVariable marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings clears the bits, refreshes the image on either bit and installs the click
 * listener only on 0x2.
 */
package ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;

import app.cells.AttachSource;
import app.cells.AttachmentCell;
import app.confirmation.ui.ConfirmDialogClickListener;
import callback.ViewClickHandler;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ImageButtonBinding extends ImageItemBinding implements ViewClickHandler.ClickCallback {
    /**
     * Starts at -1, and the constructor's invalidateAll call sets it to 0x2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewClickHandler mCallback5;

    public ImageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One handler serves every click and calls onClick below with id 1.
        this.mCallback5 = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                mImageItem = (DocumentInputItem.NewUploadItem) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        // The item is read at click time. The click does nothing if there is no item, if the cell
        // is not attachable, or if its source list is null or empty.
        DocumentInputItem imageItem = mImageItem;
        boolean interValue = (imageItem != null);
        if (interValue) {
            UploadInputViewModel input = imageItem.getParent();
            AttachmentCell state = UploadInputCells.getCell(input);
            if (state.attachable) {
                List<AttachSource> sources = state.sources;
                Collection<AttachSource> collection = sources;
                if (collection != null && !collection.isEmpty()) {
                    if (sources.size() == 1) {
                        // A single source is used right away
                        AttachSource source = sources.get(0);
                        input.client.submitStep(input, source);
                    } else {
                        // Several sources: let the user pick one in a dialog
                        View view = input.getRootView();
                        Context context;
                        if (view != null) {
                            context = view.getContext();
                        } else {
                            context = null;
                        }
                        // Without a root view or a context no dialog is shown, and the click is
                        // dropped.
                        if (context != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            Iterable<AttachSource> iterable = sources;
                            // sources is a List, so the capacity is its size; the fallback of 10
                            // would only apply to an iterable that is not a Collection.
                            ArrayList<String> titles = new ArrayList<>(iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10);
                            // Titles are added in list order, so dialog row i matches
                            // sources.get(i). The listener receives that same list.
                            for (AttachSource source : iterable) {
                                int titleRes;
                                if (source instanceof AttachSource.Camera) {
                                    titleRes = R.string.meta_screen_docinput_attach_camera;
                                } else if (source instanceof AttachSource.Gallery) {
                                    titleRes = R.string.meta_screen_docinput_attach_gallery;
                                } else {
                                    if (!(source instanceof AttachSource.Other)) {
                                        // Only the Camera, Gallery and Other subtypes are handled.
                                        // Any other AttachSource throws here, before the dialog is
                                        // built.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    titleRes = R.string.meta_screen_docinput_attach_other;
                                }
                                titles.add(context.getString(titleRes));
                            }
                            CharSequence[] items = (CharSequence[]) titles.toArray(new String[0]);
                            ConfirmDialogClickListener listener = new ConfirmDialogClickListener(input, 1, sources);
                            // The items and listener are set on the builder just before show().
                            builder.setItems(items, listener);
                            builder.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageItemDrawableRes = 0;
        DocumentInputItem.NewUploadItem imageItem = mImageItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item the resource stays 0, and 0 is what setImageResource receives.
                if (imageItem != null) {
                    // read imageItem.drawableRes
                    imageItemDrawableRes = imageItem.drawableRes;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full refresh. The handler reads mImageItem on each click, so a
            // new item needs no reinstall.
            this.imageView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageResource(imageItemDrawableRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls under both masks used in executeBindings, so a full refresh installs the
            // listener and sets the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
