/*
 * Binds a BindingModel to a screen with a step list and left, right and bottom containers. Four
 * LiveData values from the model are observed at local fields 0 to 3, each setting its own bit in
 * mDirtyFlags (1 isReady, 2 isLoading, 4 header, 8 actions); setModel sets 16 and invalidateAll
 * sets 32. executeBindings snapshots and clears the bits under the lock and re-reads only the
 * sources whose mask matches. It then pushes those values through BindingAdapters into visibility,
 * the recycler adapter and the containers' item views. getItems is read without an observer, so
 * the list adapter changes only on a new model or a full invalidation.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui2.Amount;
import app.ui2.ItemLayoutRegistry;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaFragment;

public final class StepMetaBinding extends StepMetaBindingBase {
    public final LinearLayout bottomContainer;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public long mDirtyFlags = -1L;

    public StepMetaBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed; the five views come back as root, left container, step list, right
        // container and bottom container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StepMetaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        this.stepList.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.leftContainer = (FrameLayout) bindings[1];
        this.leftContainer.setTag((Object) null);
        this.rightContainer = (FrameLayout) bindings[3];
        this.rightContainer.setTag((Object) null);
        this.bottomContainer = (LinearLayout) bindings[4];
        this.bottomContainer.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 appears in every mask used by executeBindings (63, 49, 48, 50, 52, 56), so every
            // view is rebound.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        // Routes through setModel so the dirty bit and the notification are handled in one place.
        setModel((JalriRexRequestFirstFormStepMetaFragment.BindingModel) variable);
        return true;
    }

    @Override
    public final void setModel(JalriRexRequestFirstFormStepMetaFragment.BindingModel model) {
        // Stored in the base class's protected mModel, which getModel returns.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These indices match the updateLiveDataRegistration calls in executeBindings: 0 isReady,
        // 1 isLoading, 2 header, 3 actions.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsBottomVisible((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelIsRightVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelLeftItems((LiveData<ItemLayoutRegistry>) object, fieldId);
            case 3:
                return onChangeModelBottomItems((LiveData<ItemLayoutRegistry>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler ignores field ids other than 0 and records a single bit; returning true makes
     * the base class schedule a rebind.
     */
    private boolean onChangeModelIsBottomVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelIsRightVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelLeftItems(LiveData<ItemLayoutRegistry> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModelBottomItems(LiveData<ItemLayoutRegistry> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JalriRexRequestFirstFormStepMetaFragment.BindingModel model = this.mModel;
        // Declared null here; it stays null whenever mask 56 is clear or the model or its value is
        // null.
        ItemLayoutRegistry modelBottomItemsAsObject = null;
        Boolean modelIsBottomVisibleAsObject;
        Amount modelAmount;
        Boolean modelIsRightVisibleAsObject;
        ItemLayoutRegistry modelLeftItemsAsObject;
        // Example: if only isLoading fires, mDirtyFlags is 2. Only 63&2 and 50&2 are non-zero, so
        // only isLoading is re-read and only rightContainer's visibility changes, while the list
        // and the left and bottom contents stay as they were.
        if ((63 & dirtyFlags2) != 0) {
            if ((49 & dirtyFlags2) != 0) {
                LiveData<Boolean> modelIsBottomVisible;
                if (model != null) {
                    // isReady drives the visibility of both stepList and bottomContainer below.
                    modelIsBottomVisible = model.isReady();
                } else {
                    modelIsBottomVisible = null;
                }
                // Keeps the observer on the current model's LiveData; a null model drops it so an
                // old model no longer triggers rebinds.
                updateLiveDataRegistration(0, modelIsBottomVisible);
                if (modelIsBottomVisible != null) {
                    modelIsBottomVisibleAsObject = modelIsBottomVisible.getValue();
                } else {
                    modelIsBottomVisibleAsObject = null;
                }
            } else {
                modelIsBottomVisibleAsObject = null;
            }
            if ((48 & dirtyFlags2) != 0 && model != null) {
                // getItems returns an Amount that goes straight to setRecyclerAdapter; nothing
                // observes it.
                modelAmount = model.getItems();
            } else {
                modelAmount = null;
            }
            if ((50 & dirtyFlags2) != 0) {
                LiveData<Boolean> modelIsRightVisible;
                if (model != null) {
                    modelIsRightVisible = model.isLoading();
                } else {
                    modelIsRightVisible = null;
                }
                updateLiveDataRegistration(1, modelIsRightVisible);
                if (modelIsRightVisible != null) {
                    modelIsRightVisibleAsObject = modelIsRightVisible.getValue();
                } else {
                    modelIsRightVisibleAsObject = null;
                }
            } else {
                modelIsRightVisibleAsObject = null;
            }
            if ((52 & dirtyFlags2) != 0) {
                LiveData<? extends ItemLayoutRegistry> modelLeftItems;
                if (model != null) {
                    modelLeftItems = model.getHeader();
                } else {
                    modelLeftItems = null;
                }
                updateLiveDataRegistration(2, modelLeftItems);
                if (modelLeftItems != null) {
                    modelLeftItemsAsObject = modelLeftItems.getValue();
                } else {
                    modelLeftItemsAsObject = null;
                }
            } else {
                modelLeftItemsAsObject = null;
            }
            if ((56 & dirtyFlags2) != 0) {
                LiveData<? extends ItemLayoutRegistry> modelBottomItems;
                if (model != null) {
                    modelBottomItems = model.getActions();
                } else {
                    modelBottomItems = null;
                }
                updateLiveDataRegistration(3, modelBottomItems);
                if (modelBottomItems != null) {
                    modelBottomItemsAsObject = modelBottomItems.getValue();
                }
            }
        } else {
            modelBottomItemsAsObject = null;
            modelIsBottomVisibleAsObject = null;
            modelLeftItemsAsObject = null;
            modelIsRightVisibleAsObject = null;
            modelAmount = null;
        }
        // The same Boolean drives both views, so they are always shown or hidden together.
        if ((49 & dirtyFlags2) != 0) {
            BindingAdapters.setVisible(this.stepList, modelIsBottomVisibleAsObject);
            BindingAdapters.setVisible(this.bottomContainer, modelIsBottomVisibleAsObject);
        }
        if ((48 & dirtyFlags2) != 0) {
            BindingAdapters.setRecyclerAdapter(this.stepList, modelAmount);
        }
        if ((52 & dirtyFlags2) != 0) {
            BindingAdapters.setItemViews(this.leftContainer, modelLeftItemsAsObject);
        }
        if ((50 & dirtyFlags2) != 0) {
            BindingAdapters.setVisible(this.rightContainer, modelIsRightVisibleAsObject);
        }
        if ((56 & dirtyFlags2) != 0) {
            // The actions fill bottomContainer, the same container whose visibility follows
            // isReady.
            BindingAdapters.setItemViews(this.bottomContainer, modelBottomItemsAsObject);
        }
    }
}
