/*
 * Binds a ScreenBindings object to the main details layout by observing six LiveData values and
 * reading a plain adapter and decoration, then pushing them into the header image, title, list,
 * content frame, actions row and accept button. Each source has a dirty bit: 0x1 to 0x20 are
 * LiveData slots 0 to 5, 0x40 marks a new ScreenBindings and 0x80 a full invalidation. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings takes and clears the bits,
 * reads the values they cover, then writes only the views those bits touch.
 */
package jalrirex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.utils.ViewUtils;
import app.binding8.BaseItem;
import app.dialogs.SeparatorDecoration;
import app.ui4.BindingAdapters;
import app.ui2.Amount;
import ui.click.ClickListenerAdapter;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexMainScreenFragment;

public final class JalriRexMainBindingImpl extends JalriRexMainBinding implements ClickListenerAdapter.ClickCallback {
    public final ClickListenerAdapter clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Every
     * read and write happens while holding this object's lock.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final LinearLayout actionsLayout;
    public final Button acceptButton;
    /**
     * Gives the layout ids of views with no binding expression their slots 7 to 9 in the array
     * that mapBindings fills, so the base class receives the app bar, collapsing toolbar and
     * toolbar.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_bar, 7);
        viewIdMap.put(R.id.collapsing_toolbar, 8);
        viewIdMap.put(R.id.toolbar, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public JalriRexMainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The bindings array has 10 slots: the root at 0, the views with binding expressions at 1
        // to 6, and the views from viewIdMap at 7 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    private JalriRexMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (Toolbar) bindings[9], (AppBarLayout) bindings[7], (CollapsingToolbarLayout) bindings[8], dataBindingComponent);
        // Each bound view's tag held the marker mapBindings used to find it, so the tags are
        // cleared once the views are captured.
        this.headerImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.contentFrame = (FrameLayout) bindings[4];
        this.contentFrame.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[5];
        this.actionsLayout.setTag(null);
        this.acceptButton = (Button) bindings[6];
        this.acceptButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListenerAdapter(this);
        // Makes the first executeBindings run with 0x80, which binds every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalriRexMainScreenFragment.ScreenBindings screenBindings = this.viewData;
        String title = null;
        String imageUrl = null;
        Boolean listVisible = null;
        Boolean contentFrameVisible = null;
        Boolean actionsVisible = null;
        boolean acceptEnabled = false;
        Amount<BaseItem> amount = null;
        SeparatorDecoration separatorDecoration = null;
        // 0xff covers every bit. Each mask below is one source bit plus 0xc0, so a new
        // ScreenBindings or a full invalidation also refreshes that source. For example, a change
        // in slot 3 gives flags 0x8, which passes only the 0xc8 checks.
        if ((flags & 0xffL) != 0L) {
            if ((flags & 0xc1L) != 0L) {
                LiveData<String> imageUrlData = screenBindings != null ? screenBindings.getSubtitleText() : null;
                // Registering on each pass moves the observer to the current LiveData. When there
                // is no ScreenBindings, passing null drops the old registration.
                updateLiveDataRegistration(0, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                }
            }
            if ((flags & 0xc2L) != 0L) {
                LiveData<Boolean> actionsVisibleData = screenBindings != null ? screenBindings.getDividerVisible() : null;
                updateLiveDataRegistration(1, actionsVisibleData);
                if (actionsVisibleData != null) {
                    actionsVisible = actionsVisibleData.getValue();
                }
            }
            // The adapter and decoration are plain getters, not observed, so they refresh only on
            // a new ScreenBindings or a full invalidation.
            if ((flags & 0xc0L) != 0L && screenBindings != null) {
                amount = screenBindings.getItemsAdapter();
                separatorDecoration = screenBindings.getResourceProvider();
            }
            if ((flags & 0xc4L) != 0L) {
                LiveData<String> titleData = screenBindings != null ? screenBindings.getTitleText() : null;
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
            if ((flags & 0xc8L) != 0L) {
                // getButtonEnabled feeds the content frame's visibility; the button's enabled
                // state comes from getSubmitEnabled in slot 4.
                LiveData<Boolean> contentFrameVisibleData = screenBindings != null ? screenBindings.getButtonEnabled() : null;
                updateLiveDataRegistration(3, contentFrameVisibleData);
                if (contentFrameVisibleData != null) {
                    contentFrameVisible = contentFrameVisibleData.getValue();
                }
            }
            if ((flags & 0xd0L) != 0L) {
                LiveData<Boolean> acceptEnabledData = screenBindings != null ? screenBindings.getSubmitEnabled() : null;
                updateLiveDataRegistration(4, acceptEnabledData);
                // safeUnbox turns a missing LiveData or a null value into false, so the button
                // stays disabled until a true value arrives.
                acceptEnabled = ViewDataBinding.safeUnbox(acceptEnabledData != null ? acceptEnabledData.getValue() : null);
            }
            if ((flags & 0xe0L) != 0L) {
                LiveData<Boolean> listVisibleData = screenBindings != null ? screenBindings.getLoadingVisible() : null;
                updateLiveDataRegistration(5, listVisibleData);
                if (listVisibleData != null) {
                    listVisible = listVisibleData.getValue();
                }
            }
        }
        // Views are written only after every value has been read, each under the same mask as its
        // read, so a view whose source did not change is left alone. The subtitle value is the one
        // handed to loadImage here.
        if ((flags & 0xc1L) != 0L) {
            BindingAdapters.loadImage(this.headerImage, this.headerImage.getDrawable(), imageUrl, null, null, null);
        }
        if ((flags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 0xe0L) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, listVisible);
        }
        if ((flags & 0xc0L) != 0L) {
            // With no ScreenBindings, both calls receive null.
            BindingAdapters.replaceItemDecoration(this.recyclerView, separatorDecoration);
            BindingAdapters.setRecyclerAdapter(this.recyclerView, amount);
        }
        if ((flags & 0xc8L) != 0L) {
            BindingAdapters.setVisible(this.contentFrame, contentFrameVisible);
        }
        if ((flags & 0xc2L) != 0L) {
            BindingAdapters.setVisible(this.actionsLayout, actionsVisible);
        }
        if ((flags & 0xd0L) != 0L) {
            this.acceptButton.setEnabled(acceptEnabled);
        }
        // The listener is attached only on a full invalidation. Because the click handler reads
        // viewData when the click happens, a later ScreenBindings needs no new listener.
        if ((flags & 0x80L) != 0L) {
            this.acceptButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setViewData(JalriRexMainScreenFragment.ScreenBindings screenBindings) {
        this.viewData = screenBindings;
        synchronized (this) {
            // 0x40 refreshes everything read from ScreenBindings but does not reattach the click
            // listener.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returning false for any other id tells the caller this layout has no such variable; 18
        // is the id used for viewData.
        if (18 != i) {
            return false;
        }
        setViewData((JalriRexMainScreenFragment.ScreenBindings) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them; 0x80 is part of every mask in
            // executeBindings, so the next pass binds everything.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Maps an observed slot to its dirty bit; slots outside 0 to 5 return false. Returning true
     * makes the base class request a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        long flag;
        switch (i) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        // Only a change of the whole observed value marks the field dirty.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override // ui.click.ClickListenerAdapter.ClickCallback
    public void onItemAction(View view, int i) {
        JalriRexMainScreenFragment.ScreenBindings screenBindings = this.viewData;
        if (screenBindings != null) {
            Fragment owner = screenBindings.getOwner();
            String string = owner.getString(R.string.appmetrica_screen_preapproved_credit);
            JalriRexMainScreenFragment owner2 = screenBindings.getOwner();
            ViewUtils.reportEvent(owner, string, owner2.getString(R.string.appmetrica_event_preapproved_credit_accept), 4);
            owner2.getViewModel().proceed();
        }
    }
}
