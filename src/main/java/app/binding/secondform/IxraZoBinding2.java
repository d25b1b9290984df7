/*
 * Binds the issue-date screen. ViewData supplies the list adapter and the fragment, and the action
 * button's clicks come back to onItemClick. setViewData, or variable id 18, marks bit 1.
 * invalidateAll marks bit 2, and only that bit attaches the click listener, while either bit
 * pushes the adapter into the recycler view. On a click, the bound fragment's date list is scanned
 * for the first selected entry, whose date is returned as a fragment result before the screen is
 * popped.
 */
package app.binding.secondform;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import app.ui4.BindingAdapters;
import screen.args.SelectDateArgs;
import app.view.click.ClickListener;
import selection.state.SelectedItem;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;
import app.ui2.Amount;
import androidx.navigation.fragment.NavHostFragment;
import app.ixrazo.IssueDateViewModel;

/**
 * Data-binding class for the credit issue date screen: binds the date list and wires the action
 * button to onItemClick through a single ClickListener with source id 1.
 */
public final class IxraZoBinding2 extends IxraZoBinding implements ClickListener.ItemClickCallback {

    /**
     * Maps the app bar, toolbar and bar title to slots 3 to 5. Slots 0 to 2 are the tagged root,
     * list and button, which gives mapBindings the count of 6.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means ViewData changed and bit 2 means a full rebind. The constructor's call to
     * invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags;

    /**
     * A single listener for the button, created with source id 1 and this binding as callback.
     * onItemClick does not check sourceId.
     */
    public final ClickListener clickListener;

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Read into a local at click time; with no ViewData bound, the click is ignored.
        IxraZoFragment.ViewData viewData = this.viewData;
        if (viewData != null) {
            IxraZoFragment fragment = viewData.getFragment();
            IssueDateViewModel viewModel = fragment.viewModel;
            Object selected = null;
            // A null viewModel here means the fragment was used before its view model was set;
            // throwUninitializedPropertyAccessException reports that, and the throw only satisfies the compiler.
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The list value is null before the dates are loaded, and then the click does nothing.
            List list = (List) viewModel.getDates().getValue();
            if (list != null) {
                // the first item marked as selected
                for (Object element : list) {
                    // Each element is cast to SelectedItem, so a list holding any other type fails
                    // with ClassCastException here.
                    if (((SelectedItem) element).getSelected()) {
                        selected = element;
                        break;
                    }
                }
                SelectedItem selectedItem = (SelectedItem) selected;
                // When no entry is selected, the method returns without a result or navigation.
                if (selectedItem != null) {
                    org.threeten.bp.LocalDateTime date = selectedItem.getItem();
                    // A selected entry without a date also ends the click with no result and no
                    // navigation.
                    if (date == null) {
                        return;
                    }
                    SelectDateArgs args = fragment.getArgs();
                    // Packs the date into a bundle and publishes it under the key that the caller
                    // passed in SelectDateArgs, then pops this destination.
                    app.results.FragmentResultsKt.setFragmentResult(app.utils.BundleExtensionsKt.pack(date), fragment, args.getSelectDateKey());
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return;
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.barTitle, 5);
    }

    public IxraZoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, IxraZoBinding2.sViewsWithIds));
    }

    private IxraZoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the button (slot 2), the list (slot 1) and the toolbar (slot 4),
        // in that order.
        super(bindingComponent, root, (TwoLineButtonWithProgress) bindings[2], (RecyclerView) bindings[1], (Toolbar) bindings[4]);
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        final TextView barTitle = (TextView) bindings[5];
        mDirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        // Other variable ids return false without marking anything dirty.
        if (18 == variableId) {
            this.setViewData((IxraZoFragment.ViewData) variable);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setViewData(IxraZoFragment.ViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxraZoFragment.ViewData viewData = this.viewData;
        Amount items = null;
        // Mask 3 is the ViewData bit or the full-rebind bit; with no ViewData, items stays null.
        if ((flags & 3) != 0) {
            if (viewData != null) {
                items = viewData.getAdapter();
            }
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on full rebinds and not
        // on each ViewData change.
        if ((flags & 2) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((flags & 3) != 0) {
            // A null adapter is passed through when no ViewData is bound.
            BindingAdapters.setRecyclerAdapter(this.recyclerView, items);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            synchronized (this) {
                return mDirtyFlags != 0 ? true : false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

}
