/*
 * Pushes the survey main screen's view model into its views: the survey list, two FrameLayouts and
 * a LinearLayout. Five LiveData values of the view model sit in observation slots 0 to 4. A change
 * in one of them sets its dirty bit through onFieldChange, and setViewModel sets the view-model
 * bit. executeBindings takes and clears the flags under the instance lock, then re-reads only the
 * values whose own, view-model or full-rebind bit is set. It hands those values to
 * BindingAdapters.
 */
package app.databinding.survey;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.binding8.BaseItem;
import app.dialogs.SeparatorDecoration;
import app.ui2.Amount;
import app.ui2.ItemLayoutRegistry;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyMainScreenFragment;

/**
 * Dirty bits: 1 isClosed, 2 isProgressVisible, 4 result, 8 actions, 16 isListVisible, 32 viewModel,
 * 64 full rebind.
 */
public final class SurveyMainScreenBindingImpl extends SurveyMainScreenBinding {
    /**
     * Pending work as a bit set; zero means the views are current. The constructor stores -1, and
     * its closing invalidateAll call replaces that with 64.
     */
    public long mDirtyFlags;
    public final FrameLayout firstContainer;
    public final FrameLayout secondContainer;
    /**
     * Gets its visibility from isClosed and its child item views from the actions registry.
     */
    public final LinearLayout thirdContainer;

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so earlier bits are dropped. 64 alone is enough because
            // every mask tested in executeBindings includes 64.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        LiveData liveData = (LiveData) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    LiveData liveData = (LiveData) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means that a change arriving while views
        // are being set raises a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SurveyMainScreenFragment.ScreenBindings screenBindings = this.viewModel;
        Boolean isListVisible = null;
        Boolean isClosed;
        Amount<BaseItem> amount;
        SeparatorDecoration separatorDecoration;
        Boolean isProgressVisible;
        ItemLayoutRegistry result;
        ItemLayoutRegistry actions;
        // 127 covers all seven bits. When none is set, every value stays null, and no view is
        // touched because each later mask is a subset of 127.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 64 + 32 + 1. Example: only isClosed changed, so dirtyFlags is 1. Then 1 & 97
            // is non-zero and this branch runs, while 1 & 96, 98, 100, 104 and 112 are all zero.
            if ((dirtyFlags & 97) != 0) {
                LiveData isClosedData;
                if (screenBindings != null) {
                    isClosedData = screenBindings.isClosed();
                } else {
                    isClosedData = null;
                }
                // updateLiveDataRegistration must run even when the LiveData is null, so the slot is detached from the
                // old view model's LiveData.
                updateLiveDataRegistration(0, isClosedData);
                isClosed = isClosedData != null ? (Boolean) isClosedData.getValue() : null;
            } else {
                isClosed = null;
            }
            // Items and decoration are plain values, not LiveData, so only the view-model or
            // full-rebind bits (96) refresh them. A null view model yields null for both.
            if ((dirtyFlags & 96) != 0 && screenBindings != null) {
                amount = screenBindings.getItems();
                separatorDecoration = screenBindings.getResourceWrapper();
            } else {
                amount = null;
                separatorDecoration = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData isProgressVisibleData;
                if (screenBindings != null) {
                    isProgressVisibleData = screenBindings.isProgressVisible();
                } else {
                    isProgressVisibleData = null;
                }
                updateLiveDataRegistration(1, isProgressVisibleData);
                isProgressVisible = isProgressVisibleData != null ? (Boolean) isProgressVisibleData.getValue() : null;
            } else {
                isProgressVisible = null;
            }
            // 100 is 64 + 32 + 4; the registry read here fills firstContainer.
            if ((dirtyFlags & 100) != 0) {
                LiveData resultData;
                if (screenBindings != null) {
                    resultData = screenBindings.getResult();
                } else {
                    resultData = null;
                }
                updateLiveDataRegistration(2, resultData);
                result = resultData != null ? (ItemLayoutRegistry) resultData.getValue() : null;
            } else {
                result = null;
            }
            // 104 is 64 + 32 + 8; this registry supplies the item views of thirdContainer.
            if ((dirtyFlags & 104) != 0) {
                LiveData actionsData;
                if (screenBindings != null) {
                    actionsData = screenBindings.getActions();
                } else {
                    actionsData = null;
                }
                updateLiveDataRegistration(3, actionsData);
                actions = actionsData != null ? (ItemLayoutRegistry) actionsData.getValue() : null;
            } else {
                actions = null;
            }
            // 112 = 64 + 32 + 16 for isListVisible. isListVisible starts as null above because this
            // branch may leave it unset.
            if ((dirtyFlags & 112) != 0) {
                LiveData isListVisibleData;
                if (screenBindings != null) {
                    isListVisibleData = screenBindings.isListVisible();
                } else {
                    isListVisibleData = null;
                }
                updateLiveDataRegistration(4, isListVisibleData);
                if (isListVisibleData != null) {
                    isListVisible = (Boolean) isListVisibleData.getValue();
                }
            }
        } else {
            isListVisible = null;
            isClosed = null;
            amount = null;
            separatorDecoration = null;
            result = null;
            actions = null;
            isProgressVisible = null;
        }
        if ((dirtyFlags & 112) != 0) {
            // The list's visibility follows isListVisible directly.
            BindingAdapters.setVisible(this.surveyList, isListVisible);
        }
        if ((dirtyFlags & 96) != 0) {
            BindingAdapters.replaceItemDecoration(this.surveyList, separatorDecoration);
            BindingAdapters.setRecyclerAdapter(this.surveyList, amount);
        }
        if ((dirtyFlags & 100) != 0) {
            BindingAdapters.setItemViews(this.firstContainer, result);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdapters.setVisible(this.secondContainer, isProgressVisible);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdapters.setVisible(this.thirdContainer, isClosed);
        }
        // thirdContainer was already shown or hidden from isClosed above. Its children come from
        // actions under a separate mask, so either can change without the other.
        if ((dirtyFlags & 104) != 0) {
            BindingAdapters.setItemViews(this.thirdContainer, actions);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Maps the five views of the layout into an array whose slots the private constructor reads: 0
     * is the root LinearLayout, 1 firstContainer, 2 the list, 3 secondContainer and 4
     * thirdContainer.
     */
    public SurveyMainScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // The views are mapped once and shared between the super call and the body.
    private SurveyMainScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[2]);
        // -1 sets every bit until invalidateAll at the end overwrites it with 64.
        this.mDirtyFlags = -1L;
        ((RecyclerView) bindings[2]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.firstContainer = frameLayout;
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[3];
        this.secondContainer = frameLayout2;
        frameLayout2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.thirdContainer = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full binding, so each view is set once after construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 18 is the id under which this binding takes its view model. Any other id returns false,
        // so the caller knows the variable was not applied.
        if (18 == i) {
            setViewModel((SurveyMainScreenFragment.ScreenBindings) obj);
            return true;
        }
        return false;
    }

    @Override // app.databinding.survey.SurveyMainScreenBinding
    public final void setViewModel(SurveyMainScreenFragment.ScreenBindings screenBindings) {
        // The field is written outside the lock; only the dirty bit is set under it. Bit 32 is in
        // every mask of executeBindings, so a new view model re-registers all five slots and
        // refreshes every view.
        this.viewModel = screenBindings;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // notifyPropertyChanged(18) tells listeners on this binding that the variable changed; requestRebind() then
        // schedules the rebind.
        notifyPropertyChanged(18);
        requestRebind();
    }
}
