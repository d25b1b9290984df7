/*
 * Binds the news screen to NewsFragment.NewsBindings. Nine LiveData values drive the title, the
 * two progress bars, the banner pager and tabs, the content and empty-message views and the
 * collapsing toolbar's scroll flags, while the list adapter and item decoration are plain fields.
 * setViewModel() stores the model and marks it dirty. executeBindings() then registers each
 * LiveData in its own slot, reads its current value and applies only the parts whose mask bits are
 * set. When a registered LiveData changes, onFieldChange() sets that slot's bit, so the next pass
 * refreshes only that part.
 */
package app.ui.news;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui4.BindingAdapters;

import app.ui.decor.HistoryDividerDecoration;

import app.ui2.Amount;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.news.impl.view.NewsFragment;

/**
 * Dirty bits: bits 1 to 256 are LiveData slots 0 to 8, 512 is a new viewModel, and 1024 is the
 * initial bind. Each mask in executeBindings() is 1536 plus the slot bit. For example, 1537 = 1024 + 512 + 1 for
 * the title.
 */
public final class NewsScreenBindingImpl extends NewsScreenBindingBase {
    /**
     * Views found by id rather than by binding tag: the app bar in slot 10 and the toolbar in slot
     * 11.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;
    public final CollapsingToolbarLayout collapsingToolbar;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 10);
        idIndexMap.put(R.id.toolbar, 11);
    }

    public NewsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots. Slots 0 to 9 are filled from binding tags, and slots 10 and 11
        // through idIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndexMap));
    }

    private NewsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: 7 is the title, 6 the
        // banner progress, 8 the pager, 1 the content container, 4 the empty text, 2 the list, 3
        // the refresh progress, 9 the tabs and 11 the toolbar.
        super(bindingComponent, root, (TextView) bindings[7], (ProgressBar) bindings[6], (ViewPager) bindings[8], (FrameLayout) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[2], (ProgressBar) bindings[3], (TabLayout) bindings[9], (Toolbar) bindings[11]);
        // The app bar is mapped by id but not kept by this binding
        AppBarLayout appBar = (AppBarLayout) bindings[10];
        // Replaced straight away by invalidateAll(), which sets only 1024.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.loadingProgress.setTag(null);
        this.pager.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The collapsing toolbar is kept here so executeBindings() can set its scroll flags.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[5];
        this.collapsingToolbar = collapsingToolbarLayout;
        collapsingToolbarLayout.setTag(null);
        this.contentContainer.setTag(null);
        this.emptyText.setTag(null);
        this.newsList.setTag(null);
        this.refreshProgress.setTag(null);
        this.tabs.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18, the viewModel, is handled. Other ids return false.
        if (18 != variableId) {
            return false;
        }
        setViewModel((NewsFragment.NewsBindings) variable);
        return true;
    }

    @Override
    public final void setViewModel(NewsFragment.NewsBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every mask in executeBindings() includes 512, so this bit on its own makes a new
            // model refresh every view.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long jDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a LiveData change reported while views are
            // being set is kept for the next pass.
            jDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsFragment.NewsBindings viewModel = this.viewModel;
        String title;
        Boolean contentVisible;
        Boolean emptyMessageVisible;
        Boolean bannersVisible;
        String emptyMessage;
        Boolean titleVisible;
        HistoryDividerDecoration itemDecoration;
        Amount<Object> newsAdapter;
        Boolean bannersLoading;
        int scrollFlags;
        Boolean newsLoading;
        // 2047 covers all eleven bits, from 1 to 1024. When none is set, nothing is read, and the
        // else branch fills placeholders.
        if ((2047 & jDirtyFlags) != 0) {
            if ((jDirtyFlags & 1537) != 0) {
                LiveData titleData = viewModel != null ? viewModel.title : null;
                // updateLiveDataRegistration() moves the observer in slot 0 to the current
                // LiveData, so a replaced model stops driving the title. A null viewModel
                // registers null, and the title becomes null.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((jDirtyFlags & 1538) != 0) {
                LiveData newsLoadingData = viewModel != null ? viewModel.isNewsLoading() : null;
                updateLiveDataRegistration(1, newsLoadingData);
                newsLoading = newsLoadingData != null ? (Boolean) newsLoadingData.getValue() : null;
            } else {
                newsLoading = null;
            }
            if ((jDirtyFlags & 1540) != 0) {
                LiveData contentVisibleData = viewModel != null ? viewModel.isContentVisible : null;
                updateLiveDataRegistration(2, contentVisibleData);
                contentVisible = contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : null;
            } else {
                contentVisible = null;
            }
            if ((jDirtyFlags & 1544) != 0) {
                LiveData emptyMessageVisibleData = viewModel != null ? viewModel.isEmptyMessageVisible : null;
                updateLiveDataRegistration(3, emptyMessageVisibleData);
                emptyMessageVisible = emptyMessageVisibleData != null ? (Boolean) emptyMessageVisibleData.getValue() : null;
            } else {
                emptyMessageVisible = null;
            }
            if ((jDirtyFlags & 1552) != 0) {
                LiveData hasBannersData = viewModel != null ? viewModel.getHasBanners() : null;
                updateLiveDataRegistration(4, hasBannersData);
                bannersVisible = hasBannersData != null ? (Boolean) hasBannersData.getValue() : null;
            } else {
                bannersVisible = null;
            }
            if ((jDirtyFlags & 1568) != 0) {
                LiveData emptyMessageData = viewModel != null ? viewModel.emptyMessage : null;
                updateLiveDataRegistration(5, emptyMessageData);
                emptyMessage = emptyMessageData != null ? (String) emptyMessageData.getValue() : null;
            } else {
                emptyMessage = null;
            }
            if ((jDirtyFlags & 1600) != 0) {
                LiveData titleVisibleData = viewModel != null ? viewModel.isTitleVisible : null;
                updateLiveDataRegistration(6, titleVisibleData);
                titleVisible = titleVisibleData != null ? (Boolean) titleVisibleData.getValue() : null;
            } else {
                titleVisible = null;
            }
            // The adapter and decoration are plain fields, not LiveData, so they are read only for
            // a new model or the first pass (1536). They stay null when the viewModel is null.
            if ((1536 & jDirtyFlags) != 0 && viewModel != null) {
                itemDecoration = viewModel.itemDecoration;
                newsAdapter = viewModel.adapter;
            } else {
                newsAdapter = null;
                itemDecoration = null;
            }
            // 1664 = 1536 + 128, which is slot 7. A change in scrollFlags alone sets 128 through
            // onFieldChange(), so only this read and the flag update below run again.
            if ((jDirtyFlags & 1664) != 0) {
                LiveData scrollFlagsData = viewModel != null ? viewModel.scrollFlags : null;
                updateLiveDataRegistration(7, scrollFlagsData);
                // safeUnbox turns the possibly null Integer into the int used below.
                scrollFlags = ViewDataBinding.safeUnbox(scrollFlagsData != null ? (Integer) scrollFlagsData.getValue() : null);
            } else {
                // With the bit clear, this 0 is never applied, because the scroll flag block below
                // uses the same mask.
                scrollFlags = 0;
            }
            // 1792 = 1536 + 256, which is slot 8. The banner loading value drives loadingProgress.
            if ((jDirtyFlags & 1792) != 0) {
                LiveData bannersLoadingData = viewModel != null ? viewModel.isBannersLoading() : null;
                updateLiveDataRegistration(8, bannersLoadingData);
                bannersLoading = bannersLoadingData != null ? (Boolean) bannersLoadingData.getValue() : null;
            } else {
                bannersLoading = null;
            }
        } else {
            // Reached only when no bit is set. Every apply step below is then skipped, so these
            // values are never used.
            bannersLoading = null;
            newsLoading = null;
            title = null;
            contentVisible = null;
            emptyMessageVisible = null;
            scrollFlags = 0;
            bannersVisible = null;
            newsAdapter = null;
            emptyMessage = null;
            titleVisible = null;
            itemDecoration = null;
        }
        // Each update below uses the same mask as the read that produced its value, so a value is
        // applied only in a pass that read it.
        if ((jDirtyFlags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((jDirtyFlags & 1600) != 0) {
            BindingAdapters.setVisible(this.titleText, titleVisible);
        }
        if ((jDirtyFlags & 1792) != 0) {
            BindingAdapters.setVisible(this.loadingProgress, bannersLoading);
        }
        if ((jDirtyFlags & 1552) != 0) {
            // The pager and the tabs share the banners value, so they show or hide together.
            BindingAdapters.setVisible(this.pager, bannersVisible);
            BindingAdapters.setVisible(this.tabs, bannersVisible);
        }
        if ((jDirtyFlags & 1664) != 0) {
            // Applies the scroll flags to the collapsing toolbar's app bar layout params
            View view = this.collapsingToolbar;
            Intrinsics.checkNotNullParameter(view, "view");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            AppBarLayout.LayoutParams appBarParams;
            // Only AppBarLayout.LayoutParams carry scroll flags. Any other params, or none at all,
            // fail this check, and the flags are not applied.
            if (layoutParams instanceof AppBarLayout.LayoutParams) {
                appBarParams = (AppBarLayout.LayoutParams) layoutParams;
            } else {
                appBarParams = null;
            }
            if (appBarParams != null) {
                appBarParams.setScrollFlags(scrollFlags);
            }
        }
        if ((jDirtyFlags & 1540) != 0) {
            BindingAdapters.setVisible(this.contentContainer, contentVisible);
        }
        if ((jDirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
        }
        if ((jDirtyFlags & 1544) != 0) {
            BindingAdapters.setVisible(this.emptyText, emptyMessageVisible);
        }
        // Runs only for a new model or the first pass. Both adapters receive null when the
        // viewModel is null.
        if ((jDirtyFlags & 1536) != 0) {
            BindingAdapters.replaceItemDecoration(this.newsList, itemDecoration);
            BindingAdapters.setRecyclerAdapter(this.newsList, newsAdapter);
        }
        if ((jDirtyFlags & 1538) != 0) {
            // The refresh progress bar follows the news loading value from slot 1.
            BindingAdapters.setVisible(this.refreshProgress, newsLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including a slot bit from onFieldChange() that
            // has not been applied yet.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask includes 1024, so the first pass reads and applies everything.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration(), and each case sets the
        // bit 1 << slot; for example, slot 5 (emptyMessage) sets 32. Only fieldId 0, the change a
        // LiveData reports for its whole value, is handled. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                MediatorLiveData lifecycleOwner = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MediatorLiveData lifecycleOwner2 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MediatorLiveData lifecycleOwner3 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                MediatorLiveData lifecycleOwner4 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                MediatorLiveData lifecycleOwner5 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                MediatorLiveData lifecycleOwner6 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                MediatorLiveData lifecycleOwner7 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                MediatorLiveData lifecycleOwner8 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                MediatorLiveData lifecycleOwner9 = (MediatorLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            // Only slots 0 to 8 are registered, so any other slot reports no change.
            default:
                return false;
        }
    }
}
