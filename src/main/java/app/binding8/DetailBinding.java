/*
 * Binds one document list row: a title, an optional subtitle, a progress bar driven by the item's
 * loading LiveData, and a click that opens the document. setVariable marks bit 2, loading changes
 * mark bit 1, and invalidateAll sets bit 4. executeBindings snapshots the mask and updates only
 * the views those bits touch. Taps arrive through the click wrapper in onClickAt, which runs the
 * item's open function and subscribes to the Completable it returns, with handlers built from the
 * same item.
 */
package app.binding8;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import listeners2.ClickWrapper;
import app.questions.model.DocumentInfo;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

public final class DetailBinding extends BaseLayoutBinding implements ClickWrapper.ClickCallback {
    /**
     * Click wrapper with id 1 that routes taps on the root layout into onClickAt.
     */
    public final ClickWrapper mCallback1;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        // Four bound views in index order: root layout, title, subtitle and progress bar.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootView = constraintLayout;
        this.rootView.setTag(null);
        TextView textView = (TextView) views[1];
        this.mboundView1 = textView;
        this.mboundView1.setTag(null);
        TextView textView2 = (TextView) views[2];
        this.mboundView2 = textView2;
        this.mboundView2.setTag(null);
        ProgressBar bar = (ProgressBar) views[3];
        this.progressBar = bar;
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both the 6 and 7 tests, so a full invalidation refreshes every
            // view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the item's loading LiveData; only its whole-value change (fieldId 0)
                // marks bit 1.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed;
        // Id 18 is the only accepted variable; storing it marks bit 2 and schedules a rebind.
        if (18 == variableId) {
            this.viewModel = (DocumentListViewModel.DocumentItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentListViewModel.DocumentItem documentItem = this.viewModel;
        boolean clickable = false;
        String title = null;
        String subtitle;
        boolean hasSubtitle;
        Boolean loading;
        // Example: a loading change alone gives mask 1, which passes this test but skips the inner
        // title block, so only the progress bar is updated.
        if ((7 & dirtyFlags) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (documentItem != null) {
                    title = documentItem.title;
                    clickable = documentItem.clickable;
                    subtitle = documentItem.subtitle;
                } else {
                    subtitle = null;
                }
                // The subtitle view is hidden when the item has no subtitle, the same as with no
                // item at all.
                hasSubtitle = subtitle != null;
            } else {
                hasSubtitle = false;
                subtitle = null;
            }
            LiveData loadingLiveData;
            if (documentItem != null) {
                loadingLiveData = documentItem.loading;
            } else {
                loadingLiveData = null;
            }
            // Registers the observer on the current item's loading LiveData, dropping the previous
            // one.
            updateLiveDataRegistration(0, loadingLiveData);
            // A null loading value is handed on unchanged to setVisible.
            loading = loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null;
        } else {
            hasSubtitle = false;
            loading = null;
            subtitle = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.rootView.setFocusable(clickable);
            // The listener is always attached, but the item's clickable flag decides whether the
            // row takes taps; with no item it stays false.
            ViewBindingAdapter.setOnClick(this.rootView, this.mCallback1, clickable);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
            BindingAdapters.setVisible(this.mboundView2, hasSubtitle);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs on loading changes too, which is why the test is 7 rather than 6.
            BindingAdapters.setVisible(this.progressBar, loading);
        }
    }

    @Override
    public final void onClickAt(View view, int id) {
        kotlin.jvm.functions.Function1<DocumentInfo, io.reactivex.rxjava3.core.Completable> function1;
        DocumentListViewModel.DocumentItem documentItem = this.viewModel;
        // With no item or no open function, the tap does nothing.
        if (documentItem != null && (function1 = documentItem.openDocument) != null) {
            // Passes the item's document to the open function; a null Completable is ignored.
            io.reactivex.rxjava3.core.Completable invoke = function1.invoke(documentItem.document);
            if (invoke != null) {
                // Subscribes with error and completion handlers that are both built from the same
                // item.
                SubscribersKt.subscribeBy(invoke, new ErrorResetHandler(documentItem), new LoadingResetAction(documentItem));
            }
        }
    }
}
