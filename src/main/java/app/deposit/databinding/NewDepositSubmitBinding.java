/*
 * Binds the deposit submit screen to a NewDepositSubmitFragment.ViewState. A recycler shows the
 * view model's items with its decoration, a progress bar follows the loading LiveData, and a title
 * follows the description LiveData. Pending work is a locked bit set: 0x1 loading, 0x2
 * description, 0x4 new view model, 0x8 full invalidation. setViewModel and onFieldChange add bits,
 * and executeBindings takes and clears them. A click reports an analytics event chosen by screen
 * mode, then confirms.
 */
package app.deposit.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decor.HistoryDividerDecoration;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import model.SubmitFormState;
import callback.ViewClickHandler;
import com.idamobile.android.RaldeTo.R;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;
import util.ViewUtils;

/**
 * Data binding for the deposit submit screen; it also serves as the click handler for the submit
 * button through a ViewClickHandler with id 1.
 */
public final class NewDepositSubmitBinding extends NewDepositSubmitBindingBase implements ViewClickHandler.ClickCallback {

    /**
     * Maps the toolbar and agreement ids to slots 5 and 6, so mapBindings finds those two views by
     * id rather than by tag.
     */
    public static final SparseIntArray viewIdsByKey;
    public final ViewClickHandler clickCallback;
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    public final TextView titleText;

    static {
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.toolbar, 5);
        viewIdsByKey.put(R.id.agreement, 6);
    }

    public NewDepositSubmitBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root layout, 1 items list, 2 progress bar, 3 title, 4 submit button, 5
        // toolbar, 6 agreement.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsByKey));
    }
    private NewDepositSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1],
                (TwoLineButtonWithProgress) bindings[4], (Toolbar) bindings[5]
        );
        this.itemsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // It is created before invalidateAll because the first pass, with bit 0x8, attaches it to
        // the submit button.
        this.clickCallback = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; other ids return false without touching state.
        if (18 == variableId) {
            setViewModel((NewDepositSubmitFragment.ViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(NewDepositSubmitFragment.ViewState viewModel) {
        this.mViewModel = viewModel;
        // The flags are shared with onFieldChange and executeBindings, so every change to them happens under
        // this lock.
        synchronized (this) {
            // Bit 0x4 lies in the 0xc, 0xd and 0xe masks. A new view model therefore rebinds the
            // list, progress bar and title and re-registers both LiveData fields, but leaves the
            // click listener alone.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        // With no view model, a click does nothing.
        NewDepositSubmitFragment.ViewState vm = mViewModel;
        if (vm != null) {
            NewDepositSubmitFragment fragment = vm.fragment;
            SubmitFormState args = fragment.args;
            // An unset args throws here, so neither an analytics event nor confirm happens.
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("args");
                throw null;
            }

            // the analytics screen depends on the mode the submit screen was opened with
            int ordinal = args.mode.ordinal();
            // f and fragment are the same vm.fragment, and both reported modes send the same event
            // name; only the screen string differs.
            Fragment f = vm.fragment;
            // Ordinal 0 reports the welcome screen and ordinal 1 reports the my-solution screen.
            // Any other mode reports nothing but still reaches the view model's confirm.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    String screen = f.getString(R.string.appmetrica_screen_new_deposit_submit_my_solution);
                    Intrinsics.checkNotNullExpressionValue(screen, "getString(\n             …posit_submit_my_solution)");
                    String eventName = fragment.getString(R.string.appmetrica_event_new_deposit_submit_button_open_deposit);
                    ViewUtils.reportEvent(f, screen, eventName);
                }
            } else {
                String screen = f.getString(R.string.appmetrica_screen_new_deposit_submit_welcome);
                Intrinsics.checkNotNullExpressionValue(screen, "getString(R.string.appme…w_deposit_submit_welcome)");
                String eventName = fragment.getString(R.string.appmetrica_event_new_deposit_submit_button_open_deposit);
                ViewUtils.reportEvent(f, screen, eventName);
            }

            // Confirm runs after any reporting, so the event is sent before the view model acts.
            fragment.getViewModel().confirm();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes arriving during binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewDepositSubmitFragment.ViewState viewModel = this.mViewModel;
        Boolean loading = null;
        HistoryDividerDecoration itemDecoration = null;
        SpannableStringBuilder descriptionText = null;
        Amount<Object> items = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model unregisters slot 0 and passes null visibility on. Example: a
                // loading change sets 0x1, which overlaps only 0xd, so just the progress bar
                // updates.
                LiveData loadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, loadingData);
                loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
            }
            // Items and decoration come from plain getters, are read only for 0x4 or 0x8, and stay
            // null without a view model.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                items = viewModel.getItems();
                itemDecoration = viewModel.getItemDecoration();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData descriptionData = viewModel != null ? viewModel.getDescriptionText() : null;
                updateLiveDataRegistration(1, descriptionData);
                descriptionText = descriptionData != null ? (SpannableStringBuilder) descriptionData.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.replaceItemDecoration(this.itemsView, itemDecoration);
            BindingAdapters.setRecyclerAdapter(this.itemsView, items);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setSpannedText(this.titleText, descriptionText);
        }
        // Only invalidateAll sets 0x8, so the listener is attached once per full invalidation and
        // persists across view-model swaps.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(this.clickCallback);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the binding dirty when a registered LiveData (by local field id) reports a change of the whole value.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionText(object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0 and sets the bit read by the 0xd mask; the description handler does
     * the same with 0x2 for 0xe.
     */
    private boolean onChangeViewModelLoading(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 over pending bits is enough, since 0x8 lies inside every mask in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
