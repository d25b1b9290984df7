/*
 * Binds the main map screen. setViewModel stores a loading holder and marks bit 2. executeBindings
 * registers the holder's loading LiveData in observed slot 0 and shows the progress bar according
 * to its value. onFieldChange marks bit 1 when that LiveData changes, so the bar is updated on the
 * next rebind. Bit 4 comes only from invalidateAll, which the constructor calls, and turns off
 * user swiping on the pager. Every flag read and write takes the object lock.
 */
package app.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.map.impl.main.view.MainMapFragment;

public final class MainMapBindingImpl extends MainMapBindingBase {
    public long mDirtyFlags;
    public final ProgressBar progressBar;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The toolbar and tab menu are found by id and placed in slots 3 and 4.
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tabMenu, 4);
    }

    public MainMapBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private MainMapBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TabLayout) objArr[4], (Toolbar) objArr[3], (ViewPager2) objArr[2]);
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) objArr[1];
        this.progressBar.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: root, progress bar, view pager, toolbar and tab menu in 0 to 4.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIds);
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        // Id 18 is the holder; other ids are refused.
        if (18 != i10) {
            return false;
        }
        setViewModel((MainMapFragment.LoadingHolder) obj);
        return true;
    }


    @Override
    public void setViewModel(MainMapFragment.LoadingHolder loadingHolder) {
        this.mViewModel = loadingHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long j10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainMapFragment.LoadingHolder loadingHolder = this.mViewModel;
        Boolean bool = null;
        if ((7 & j10) != 0) {
            LiveData liveData = loadingHolder != null ? loadingHolder.loading : null;
            // Swaps the observed LiveData in slot 0, passing null when there is no holder. The
            // library observes it only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bool = (Boolean) liveData.getValue();
            }
        }
        if ((j10 & 7) != 0) {
            // bool stays null when there is no holder, no LiveData or no value yet.
            BindingAdapters.setVisible(this.progressBar, bool);
        }
        if ((j10 & 4) != 0) {
            // Runs only when bit 4 is set, so the pager ignores user swipes from the first rebind
            // on.
            this.viewPager.setUserInputEnabled(false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int i10, int i11, Object obj) {
        boolean z = false;
        if (i10 != 0) {
            return false;
        }
        MediatorLiveData loading = (MediatorLiveData) obj;
        // Field id 0 means the whole value changed; any other id returns false and requests
        // nothing.
        if (i11 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }
}
