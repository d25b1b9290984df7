/*
 * Shows a news item's publish date, title and summary on the details screen, rendering the last
 * two as HTML through BindingAdapters. setNewsDetails and invalidateAll mark dirty bits and
 * request a rebind. executeBindings swaps the bits for zero under the lock and rewrites all three
 * text views whenever either bit is set.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsDetailsFragment;
import app.ui4.BindingAdapters;

public final class NewsDetailsBindingImpl extends NewsDetailsBindingBase {
    /**
     * Only the toolbar is mapped by id, to slot 4; slots 0 to 3 are the root and the three text
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; both lead to the same three updates.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
    }

    public NewsDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private NewsDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        Toolbar toolbar = (Toolbar) objArr[4];
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 so the first pass fills the views from whatever model is present.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 18 is the details model; other ids are rejected with false.
        if (18 != i) {
            return false;
        }
        setNewsDetails((EntryNewsDetailsFragment.NewsDetailsModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.ui.binding4.NewsDetailsBindingBase
    public final void setNewsDetails(EntryNewsDetailsFragment.NewsDetailsModel newsDetailsModel) {
        this.newsDetails = newsDetailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryNewsDetailsFragment.NewsDetailsModel newsDetailsModel = this.newsDetails;
        // Mask 3 matches either bit. A call to setNewsDetails(null) gives j equal to 1 and clears
        // all three views to null.
        if ((j & 3) == 0 || newsDetailsModel == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            // The local names are crossed: str3 holds the title and str2 the date. The setters
            // below put the date in view 1, the title in view 2 and the summary in view 3.
            str3 = newsDetailsModel.getTitleHtml();
            str = newsDetailsModel.getSummary();
            str2 = newsDetailsModel.getPublishDate();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str2);
            BindingAdapters.setHtmlText(this.mboundView2, str3);
            BindingAdapters.setHtmlText(this.mboundView3, str);
        }
    }
}
