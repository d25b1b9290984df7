/*
 * Binds a ViewStateHolder to a button with a progress bar: the button text comes from events, its
 * enabled state comes from state, and loading decides which of the two views is visible. Each of
 * the three LiveData values takes an observable slot, so a change sets its dirty bit through
 * onFieldChange. executeBindings then rebinds only the matching part. Clicking the button calls
 * reset on the holder.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import app.click2.FirstItemClickListener;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ViewStateHolder;

public final class ProgressButtonBinding extends ButtonViewModelBinding implements FirstItemClickListener.ItemClickCallback {

    public ProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: slot 0 is the root FrameLayout, slot 1 the button and slot 2 the
        // progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (Button) objArr[1]);
        this.actionButton.setTag(null);
        FrameLayout root0 = (FrameLayout) objArr[0];
        root0.setTag(null);
        this.progressBar = (ProgressBar) objArr[2];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickHandler = new FirstItemClickListener(this);
        invalidateAll();
    }

    public final ProgressBar progressBar;

    /**
     * Bits: 0x1 events changed, 0x2 loading changed, 0x4 state changed, 0x8 a new view model, 0x10
     * a full rebind from invalidateAll.
     */
    public long dirtyFlags = -1;

    public final FirstItemClickListener clickHandler;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 to 2 match the updateLiveDataRegistration registrations in executeBindings().
                return onChangeViewModelEvents((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEvents(LiveData viewModelEvents, int fieldId) {
        // Only fieldId 0, the LiveData value itself, dirties the binding; returning true asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {

            setViewModel((ViewStateHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ViewStateHolder model) {
        this.viewModel = model;
        synchronized (this) {
            // A new holder means all three LiveData sources may have changed, so 0x8 is part of
            // every read mask in executeBindings.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewStateHolder viewModelVar = this.viewModel;

        LiveData viewModelStateVar = null;
        LiveData viewModelEventsVar = null;
        String viewEventsVar = null;

        boolean isLoadingTrueVar = false;

        boolean viewModelIsLoadingViewGoneViewVisibleVar = false;
        LiveData<Boolean> viewModelLoadingVar = null;

        boolean viewModelStateViewTrueViewFalseVar = false;
        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1: events is read again on a full rebind, on a new holder
                // or when events changes.
                if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModelVar != null) {
                                // read viewModel.events
                                viewModelEventsVar = viewModelVar.getEvents();
                            }
                            // Registering again replaces the observer in slot 0, so after a holder
                            // swap the old events LiveData no longer triggers rebinds; a null
                            // value just drops the observer.
                            updateLiveDataRegistration(0, viewModelEventsVar);


                            // The events value is cast to String for the button text; a null
                            // holder or a null value clears the text.
                            if (viewModelEventsVar != null) {
                                // read viewModel.events.get()
                                viewEventsVar = (String) viewModelEventsVar.getValue();
                            }
                }
                // 0x1a covers loading. safeUnbox turns a missing holder or a null value into
                // false, so with no data the button shows and the progress bar hides.
                if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelVar != null) {
                                // read viewModel.isLoading
                                viewModelLoadingVar = viewModelVar.getLoading();
                            }
                            updateLiveDataRegistration(1, viewModelLoadingVar);


                        // read viewModel.isLoading.get()
                        viewModelIsLoadingViewGoneViewVisibleVar = ViewDataBinding.safeUnbox(viewModelLoadingVar != null ? viewModelLoadingVar.getValue() : null);

                        // read !viewModel.isLoading.get()
                        isLoadingTrueVar = !viewModelIsLoadingViewGoneViewVisibleVar;

                }
                // 0x1c covers state; a null state value unboxes to false and disables the button.
                if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModelVar != null) {
                                // read viewModel.state
                                viewModelStateVar = viewModelVar.getState();
                            }
                            updateLiveDataRegistration(2, viewModelStateVar);


                        // read viewModel.state.get()
                        viewModelStateViewTrueViewFalseVar = ViewDataBinding.safeUnbox(viewModelStateVar != null ? (Boolean) viewModelStateVar.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewEventsVar);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.actionButton.setEnabled(viewModelStateViewTrueViewFalseVar);
        }
        // The listener is attached only on a full rebind, because clickHandler is final and never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(this.clickHandler);
        }
        // Example: when loading becomes true the flags are 0x2, so only this block runs, hiding
        // the button and showing the progress bar while text and enabled state stay untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisible(this.actionButton, isLoadingTrueVar);
            BindingAdapters.setVisible(this.progressBar, viewModelIsLoadingViewGoneViewVisibleVar);
        }
    }

    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
        // The view and position are ignored; with no holder set, the click does nothing.
        ViewStateHolder viewModelVar = this.viewModel;
        if (viewModelVar != null) {

            viewModelVar.reset();
        }
    }
}
