/*
 * Concrete binding that connects a notification list layout to a ListBindings model. setViewModel
 * raises bit 8 and invalidateAll sets 16, while onFieldChange raises bits 1, 2 and 4 for the error
 * text, content-visible and error-visible LiveData in slots 0 to 2. executeBindings snapshots the
 * bits, reads what its masks select and updates the RecyclerView, two padding layouts and a
 * TextView. The base class holds the toolbar and model, and getItemsList exposes the RecyclerView.
 */
package clientnotification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.ui.decor.HistoryDividerDecoration;

import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListFragment;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;

public final class NotificationListBindingImpl extends NotificationListToolbarBinding {
    /**
     * Indices 5 to 8 are the id-only views, after the root and four bound views at 0 to 4.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RecyclerView list;
    public final PadToVisibleFrameLayout topPadLayout;
    public final PadToVisibleFrameLayout bottomPadLayout;
    public final TextView titleText;

    static {
        idIndexMap.put(R.id.appbar, 5);
        idIndexMap.put(R.id.client_notification_list_toolbar, 6);
        idIndexMap.put(R.id.bar_title, 7);
        idIndexMap.put(R.id.base_content, 8);
    }

    public NotificationListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    // Takes the views found once by mapBindings so they can be handed to the super constructor.
    private NotificationListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The toolbar comes from index 6 via idIndexMap; the app bar, bar title and content frame
        // are cast here but not kept.
        super(dataBindingComponent, view, (Toolbar) mapBindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[5];
        TextView barTitle = (TextView) mapBindings[7];
        FrameLayout baseContent = (FrameLayout) mapBindings[8];

        ((LinearLayout) mapBindings[0]).setTag(null);

        this.list = (RecyclerView) mapBindings[1];
        this.list.setTag(null);
        this.topPadLayout = (PadToVisibleFrameLayout) mapBindings[2];
        this.topPadLayout.setTag(null);
        this.bottomPadLayout = (PadToVisibleFrameLayout) mapBindings[3];
        this.bottomPadLayout.setTag(null);
        this.titleText = (TextView) mapBindings[4];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the bits to 16, which every mask includes, so the first pass binds the adapter,
        // decoration and all three LiveData.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, idIndexMap);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled; another id returns false, and a non-ListBindings object
        // makes the cast throw.
        if (18 != i) {
            return false;
        }
        setViewModel((ClientNotificationListFragment.ListBindings) obj);
        return true;
    }

    @Override
    public final void setViewModel(ClientNotificationListFragment.ListBindings listBindings) {
        this.viewModel = listBindings;
        synchronized (this) {
            // Setting bit 8 makes every mask in executeBindings() re-read the model, since each mask includes 8.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Snapshot and reset share one lock, so a bit raised during the pass starts the next
            // pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ClientNotificationListFragment.ListBindings listBindings = this.viewModel;
        Amount<Object> amount = null;
        HistoryDividerDecoration historyDividerDecoration = null;
        String str = null;
        Boolean bool = null;
        Boolean bool2 = null;
        // 31 covers every bit; each inner mask is one LiveData's bit plus 8 and 16.
        if ((31 & j) != 0) {
            // Adapter and decoration are read only on bits 8 and 16, so a LiveData change never
            // swaps them; with a null model both stay null.
            if ((j & 24) != 0 && listBindings != null) {
                amount = listBindings.getAdapter();
                historyDividerDecoration = listBindings.getItemDecoration();
            }
            if ((j & 25) != 0) {
                LiveData<String> liveData = listBindings != null ? listBindings.getErrorText() : null;
                // Slot 0 makes a later errorText change set bit 1, which mask 25 picks up; a null
                // LiveData clears the slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                }
            }
            if ((j & 26) != 0) {
                LiveData<Boolean> liveData2 = listBindings != null ? listBindings.getContentVisible() : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    bool2 = (Boolean) liveData2.getValue();
                }
            }
            if ((j & 28) != 0) {
                LiveData<Boolean> liveData3 = listBindings != null ? listBindings.getErrorVisible() : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    bool = (Boolean) liveData3.getValue();
                }
            }
        }
        if ((j & 24) != 0) {
            // The decoration is replaced before the adapter is set, and both get null when the
            // model is null.
            BindingAdapters.replaceItemDecoration(this.list, historyDividerDecoration);

            BindingAdapters.setAmount(this.list, amount);
        }
        if ((j & 26) != 0) {
            // Content visibility drives the top padding layout and error visibility the bottom
            // one, while the error text goes to titleText.
            BindingAdapters.setVisible(this.topPadLayout, bool2);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setVisible(this.bottomPadLayout, bool);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including one raised after the last snapshot.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Slot n sets bit 1 shifted by n; for example, slot 2 (error visibility) sets 4, which
        // mask 28 matches. Only an i2 of 0 counts, and true makes the base class request a rebind.
        switch (i) {
            case 0:
                LiveData errorTextData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData contentVisibleData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData errorVisibleData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 16 already selects every binding.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final RecyclerView getItemsList() {
        return list;
    }
}
