/*
 * Binds a CardCashbackCategoriesFragment.ViewModelBindings model to a category screen: a
 * RecyclerView with its adapter, loading and error panels, an error text, and a save button with a
 * progress mode. Each of six LiveData values of the model is registered under its own local field
 * id, and a change reported through onFieldChange sets the matching bit in mDirtyFlags. setModel
 * sets the model bit and invalidateAll sets the full-rebind bit. executeBindings takes and clears
 * those bits, re-reads only the LiveData whose own, model or full bit is set, and updates only the
 * views that depend on them. Clicks come back through onClick with source ids 1 and 2.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.BindingAdapters;

import ui.listener.ClickListener;

import com.idamobile.android.RaldeTo.R;

import app.ui2.Amount;

import utils.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public final class CardCashbackCategoriesBinding extends CashbackCategoriesBindingBase implements ClickListener.ClickHandler   {

    /**
     * Maps R.id.base_content to slot 7 of the mapped bindings array. That slot is found by id, and
     * no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_content, 7);
    }

    // bits 0x1-0x20: LiveData fields of the model, 0x40: model, 0x80: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Field numbers do not match array slots: mboundView1, mboundView2, mboundView3 and
     * mboundView5 come from bindings[2], [3], [4] and [6].
     */
    public final PadToVisibleFrameLayout mboundView1;
    public final PadToVisibleFrameLayout mboundView2;
    public final TextView mboundView3;
    public final TwoLineButtonWithProgress mboundView5;
    /**
     * Each listener is built with this binding and a source id that onClick switches on. The one
     * with id 1 is attached to imageView and the one with id 2 to mboundView5 in executeBindings.
     */
    public final ClickListener mCardClickListener2;
    public final ClickListener mCardClickListener1;

    public CardCashbackCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array, with base_content placed at slot 7 through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardCashbackCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[5],
                (ImageView) bindings[1]);
        this.coordinator.setTag(null);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (PadToVisibleFrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PadToVisibleFrameLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TwoLineButtonWithProgress) bindings[6];
        this.mboundView5.setTag(null);
        // The listeners are created before invalidateAll queues the first full bind, because that
        // bind is the step that attaches them.
        root.setTag(R.id.dataBinding, this);
        mCardClickListener2 = new ClickListener(this, 2);
        mCardClickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handle_variable = false;
        // Only variable id 18 is accepted. Any other id returns false, so the caller can tell it
        // was not handled.
        if (18 == variableId) {
            setModel((CardCashbackCategoriesFragment.ViewModelBindings) variable);
            handle_variable = true;
        }
        return handle_variable;
    }

    @Override
    public final void setModel(CardCashbackCategoriesFragment.ViewModelBindings value) {
        this.model = value;
        // Bit 0x40 is part of every mask, so the next executeBindings re-reads the adapter and
        // re-registers every LiveData of the new model.
        synchronized (this) { mDirtyFlags |= 0x40L; }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg, int sourceId)  {
        // Source id 1 (imageView) forwards a back press to the fragment's activity. Id 2
        // (mboundView5) saves the categories and reports an event, and any other id does nothing.
        // Both branches read model at click time, so a null model makes the click a no-op, and so
        // does a null activity for id 1.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CardCashbackCategoriesFragment.ViewModelBindings modelRef = model;
                if (modelRef != null) {
                    // fragment is the enclosing fragment of the ViewModelBindings inner class.
                    CardCashbackCategoriesFragment ownerFragment = modelRef.fragment;
                    ownerFragment.getViewModel().saveCategories();
                    String screen = ownerFragment.getString(R.string.appmetrica_screen_credit_card_jam_increased_categories);
                    ViewUtils.reportEvent(ownerFragment, screen,
                            ownerFragment.getString(R.string.appmetrica_event_credit_card_jam_save_increased_categories));
                }
            }
        } else {
            CardCashbackCategoriesFragment.ViewModelBindings modelRef = model;
            if (modelRef != null) {
                ComponentActivity activity = modelRef.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of or-ing is enough, since 0x80 is in every mask and so forces every
        // read and every view update.
        synchronized (this) { mDirtyFlags = 0x80L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // only a change of the whole value (field id 0) marks the field dirty
        switch (localFieldId) {
            // Local field ids 0 to 5 are the registration slots used in executeBindings and map to
            // bits 0x1 to 0x20. For example, a new value in isSubmittingEnabled (slot 0) sets 0x1,
            // which matches mask 0xc1. Returning true asks the base class to schedule a rebind.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving while views are updated
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardCashbackCategoriesFragment.ViewModelBindings modelRef = model;
        Boolean isErrorVisible = null;
        Amount modelAdapter;
        Boolean isSubmittingEnabled;
        String errorMessage;
        Boolean isEmptyExerciseBinding;
        Boolean isLoadingVisible;
        boolean hasSelection;

        // 0xff is every bit. When none is set, nothing is read and no later mask matches, so no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // The adapter is not observed, so it is read again only after a new model (0x40) or a
            // full rebind (0x80).
            modelAdapter = (dirtyFlags & 0xc0L) != 0 && modelRef != null ? modelRef.getAdapter() : null;
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData modelIsSubmittingEnabled = null;
                if (modelRef != null) {
                    modelIsSubmittingEnabled = modelRef.isSubmittingEnabled;
                }
                // Registering under slot 0 ties this LiveData to bit 0x1 in onFieldChange. Passing
                // null when the model is gone drops any earlier registration in that slot.
                updateLiveDataRegistration(0, modelIsSubmittingEnabled);
                if (modelIsSubmittingEnabled != null) {
                    isSubmittingEnabled = (Boolean) modelIsSubmittingEnabled.getValue();
                } else {
                    isSubmittingEnabled = null;
                }
            } else {
                isSubmittingEnabled = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData modelErrorMessage = null;
                if (modelRef != null) {
                    modelErrorMessage = modelRef.getErrorMessage();
                }
                updateLiveDataRegistration(1, modelErrorMessage);
                if (modelErrorMessage != null) {
                    errorMessage = (String) modelErrorMessage.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData modelIsEmptyExerciseBinding = null;
                if (modelRef != null) {
                    modelIsEmptyExerciseBinding = modelRef.isEmptyExerciseBinding;
                }
                updateLiveDataRegistration(2, modelIsEmptyExerciseBinding);
                if (modelIsEmptyExerciseBinding != null) {
                    isEmptyExerciseBinding = (Boolean) modelIsEmptyExerciseBinding.getValue();
                } else {
                    isEmptyExerciseBinding = null;
                }
            } else {
                isEmptyExerciseBinding = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData modelIsLoadingVisible = null;
                if (modelRef != null) {
                    modelIsLoadingVisible = modelRef.isLoadingVisible();
                }
                updateLiveDataRegistration(3, modelIsLoadingVisible);
                if (modelIsLoadingVisible != null) {
                    isLoadingVisible = (Boolean) modelIsLoadingVisible.getValue();
                } else {
                    isLoadingVisible = null;
                }
            } else {
                isLoadingVisible = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> modelHasSelection = null;
                if (modelRef != null) {
                    modelHasSelection = modelRef.getHasSelection();
                }
                updateLiveDataRegistration(4, modelHasSelection);
                // safeUnbox turns a missing LiveData or a null value into false, so mboundView5
                // stays disabled until the selection value is true.
                hasSelection = ViewDataBinding.safeUnbox(modelHasSelection != null ? modelHasSelection.getValue() : null);
            } else {
                hasSelection = false;
            }
            // isErrorVisible starts as null and stays null when 0xe0 is clear, but its view is
            // then not touched either.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData modelIsErrorVisible = null;
                if (modelRef != null) {
                    modelIsErrorVisible = modelRef.isErrorVisible();
                }
                updateLiveDataRegistration(5, modelIsErrorVisible);
                if (modelIsErrorVisible != null) {
                    isErrorVisible = (Boolean) modelIsErrorVisible.getValue();
                }
            }
        } else {
            isErrorVisible = null;
            modelAdapter = null;
            isSubmittingEnabled = null;
            errorMessage = null;
            isEmptyExerciseBinding = null;
            isLoadingVisible = null;
            hasSelection = false;
        }
        // Each view update uses the same mask as the value it reads, so a value left null because
        // its bit was clear is never pushed to a view. One empty flag drives the visibility of
        // both the list and mboundView5.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, isEmptyExerciseBinding);
            BindingAdapters.setVisible(this.mboundView5, isEmptyExerciseBinding);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, modelAdapter);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full rebind. onClick reads model when clicked, so a
            // later setModel needs no re-attach.
            this.imageView.setOnClickListener(mCardClickListener1);
            this.mboundView5.setOnClickListener(mCardClickListener2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, isLoadingVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setVisible(this.mboundView2, isErrorVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, errorMessage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Enabling and progress mode both act on mboundView5 but come from separate LiveData
            // values (bits 0x10 and 0x1), so each can change alone.
            this.mboundView5.setEnabled(hasSelection);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setProgressMode(this.mboundView5, isSubmittingEnabled);
        }
    }
}
