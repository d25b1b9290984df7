/*
 * Binds the documents screen. setItem stores the screen state and requests a rebind.
 * executeBindings then reads its LiveData values for menu visibility, message text, loading,
 * content state, list state and message visibility, registering each one so that a later change
 * comes back through onFieldChange as a single dirty bit. Each view is updated only when its bits
 * are set, and the included menu binding receives the enabled and visible values and is executed
 * in the same pass. Invalidation, pending checks and the lifecycle owner are forwarded to that
 * menu binding.
 */
package app.databinding.penalties;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import app.ui2.Amount;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsActivity;

public final class DocumentListBindingImpl extends DocumentListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 is a new screen item and 0x100 is a full
     * invalidation. Each view group tests its own slot bit together with 0x180, so a new item or
     * invalidateAll refreshes everything. The starting all-ones value is replaced with 0x100 by
     * the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // The 6 is the count of mapped views. Slot 0 (the coordinator root) includes
        // lanmeno_documents_menu at binding index 4.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"lanmeno_documents_menu"}, new int[]{4}, new int[]{R.layout.lanmeno_documents_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Binding with includes=[R.layout.lanmeno_documents_menu] and viewsWithIds = {R.id.toolbar}
     * @param localFieldId the binding component
     * @param root the binding root
     */
    public DocumentListBindingImpl(DataBindingComponent localFieldId, View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array: 0 is the coordinator
        // root, 1 the list, 2 the progress bar, 3 the title, 4 the included menu binding and 5 the
        // toolbar.
        this(localFieldId, root, ViewDataBinding.mapBindings(localFieldId, root, 6, includes, sViewsWithIds));
    }

    private DocumentListBindingImpl(DataBindingComponent localFieldId, View root, Object[] bindings) {
        super(localFieldId, root, (RecyclerView) bindings[1],
                (DocumentMenuBinding) bindings[4],
                (TextView) bindings[3],
                (ProgressBar) bindings[2]);

        list.setTag(null);

        // Registers the included menu binding as contained in this one. The invalidateAll that
        // follows also invalidates the menu.
        setContainedBinding(this.menuBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        title.setTag(null);
        progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256;
        }
        // The included menu keeps its own dirty flags, so a full invalidation must be pushed to it
        // separately.
        menuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return menuBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanmenoDocumentsActivity.DocumentsScreen item = this.item;
        Boolean menuVisible = null;
        Amount adapter = null;
        CharSequence titleText = null;
        Boolean progressVisible = null;
        boolean menuEnabled = false;
        Boolean listVisible = null;
        Boolean titleVisible = null;

        // 0x1ef is every dirty bit except 0x10, which no branch below tests.
        if ((dirtyFlags & 0x1efL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> itemMenuVisible = item != null ? item.isActionVisible() : null;
                // Re-registers slot 0 against the current LiveData, or clears it when the item is
                // null, so later changes set bit 0x1 through onFieldChange. With no LiveData,
                // menuVisible stays null.
                updateLiveDataRegistration(0, itemMenuVisible);
                if (itemMenuVisible != null) {
                    menuVisible = itemMenuVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180L) != 0 && item != null) {
                // The adapter is a plain value, not LiveData, so it is read only when a new item
                // is set or on a full invalidation (0x180).
                adapter = item.getAdapter();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<CharSequence> itemTitleText = item != null ? item.getMessage() : null;
                updateLiveDataRegistration(1, itemTitleText);
                if (itemTitleText != null) {
                    titleText = itemTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> itemProgressVisible = item != null ? item.isLoading() : null;
                updateLiveDataRegistration(2, itemProgressVisible);
                if (itemProgressVisible != null) {
                    progressVisible = itemProgressVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> itemMenuEnabled = item != null ? item.isContentVisible() : null;
                updateLiveDataRegistration(3, itemMenuEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the menu stays
                // disabled until a true value arrives. The other flags stay null instead.
                menuEnabled = ViewDataBinding.safeUnbox(itemMenuEnabled != null ? itemMenuEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> itemListVisible = item != null ? item.isDataState() : null;
                updateLiveDataRegistration(5, itemListVisible);
                if (itemListVisible != null) {
                    listVisible = itemListVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> itemTitleVisible = item != null ? item.isMessageVisible() : null;
                updateLiveDataRegistration(6, itemTitleVisible);
                if (itemTitleVisible != null) {
                    titleVisible = itemTitleVisible.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setVisible(this.list, listVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setRecyclerAdapter(this.list, adapter);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The included binding receives plain values rather than the LiveData, and it is
            // updated whenever the matching slot bit or item bits are set here.
            menuBinding.setMenuEnabled(menuEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            menuBinding.setVisible(menuVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setVisible(this.title, titleVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // For example, when isLoading emits, onFieldChange sets 0x4. In the next pass only the
        // 0x184 checks match, so only the progress bar's visibility changes.
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setVisible(this.progress, progressVisible);
        }
        // Runs the menu's pending bindings now so that the values set above reach its views in
        // this same pass.
        menuBinding.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int superLocalFieldId, int localFieldId, Object track) {
        // The first argument is the slot number given to updateLiveDataRegistration, and slot n
        // sets dirty bit 1 shifted left by n. Only a second argument of 0 counts as a change; it
        // returns true so that a rebind follows.
        switch (superLocalFieldId) {
            case 0:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;

            case 2:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;

            case 3:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;

            case 4:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;

            case 5:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;

            case 6:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;

            default:
                return false;

        }
    }

    @Override
    public final boolean setVariable(int superLocalFieldId, Object track) {
        if (18 == superLocalFieldId) {
            this.setItem((LanmenoDocumentsActivity.DocumentsScreen) track);
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setup documents screen.
     * @param item the item {@link LanmenoDocumentsActivity.DocumentsScreen}.
     */
    @Override
    public final void setItem(LanmenoDocumentsActivity.DocumentsScreen item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new item makes each LiveData
            // slot re-register in the next pass.
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

}
