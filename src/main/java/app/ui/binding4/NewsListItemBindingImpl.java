/*
 * Binds one news list row. The item's title and formatted date go into two text views, and a tap
 * on the row navigates from the list to the details screen with the item's entry packed into a
 * Bundle. setVariable stores the item, raises bit 1 and requests a rebind, while invalidateAll
 * raises bit 2. executeBindings attaches the click handler only under bit 2 and refreshes both
 * texts under either bit.
 */
package app.ui.binding4;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import news2.NewsArticleWrapper;
import ru.raldeto.businessmobile.common.entryinfoscreens.EntryNewsListFragment;
import viewutils.ViewUtils;

public final class NewsListItemBindingImpl extends NewsListItemBindingBase implements ViewClickHandler.ClickCallback {
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final ViewClickHandler mboundView0androidViewViewOnClickListener;
    public long mDirtyFlags;

    public NewsListItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three views and no id-only map, so slots 0 to 2 hold the row and its two text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private NewsListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView0androidViewViewOnClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 11 is the row item; other ids return false.
        if (11 != i) {
            return false;
        }
        this.item = (EntryNewsListFragment.NewsItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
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

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        // Reads the item at tap time, so a recycled row navigates for the item last bound, not the
        // one bound when the listener was attached.
        EntryNewsListFragment.NewsItem newsItem = this.item;
        if (newsItem != null) {
            NavController navController = NavHostFragment.findNavController(newsItem.fragment);
            Bundle bundle = ViewUtils.toBundle(new NewsArticleWrapper(newsItem.getNewsEntry()));
            try {
                // A failing navigate call is caught and dropped, so the tap leaves the list as it
                // is.
                navController.navigate(R.id.action_entryNewsListFragment_to_entryNewsDetailsFragment, bundle, null);
            } catch (Exception unused) {
            }
        }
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
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryNewsListFragment.NewsItem newsItem = this.item;
        // Mask 3 matches either bit, and a null item clears both texts. Example: rebinding a row
        // with a new item gives j equal to 1, so the texts change but the click listener is not
        // set again.
        if ((j & 3) == 0 || newsItem == null) {
            str2 = null;
            str = null;
        } else {
            str = newsItem.getTitle();
            str2 = newsItem.getFormattedDate();
        }
        if ((j & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mboundView0androidViewViewOnClickListener);
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
        }
    }
}
