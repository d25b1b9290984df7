/*
 * Binds the start screen of access recovery to a ZallaDexStartFragment.StateHolder. Five LiveData
 * values (details, subtitle, title, button visibility and loading) flow into three text fields and
 * the submit button. Edits in the three fields flow back into details, subtitle and title through
 * text watchers. Each LiveData is observed in its own slot: a change sets that slot's dirty bit
 * through onFieldChange, bindViewModel sets bit 32 and invalidateAll sets bit 64, and the next
 * executeBindings pass updates only the views those bits select. Three click listeners route taps
 * on the submit button, the second layout's end icon and the message view into onItemClick, which
 * calls into the holder's fragment.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui.click.PositionClickListener;
import app.recovery.RecoverStartAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtils;

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment;

public final class ZallaDexStartBindingImpl extends ZallaDexStartBinding implements PositionClickListener.ItemClickListener {

    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Inverse half of the two-way binding for firstInput. On each text change it copies the
     * field's text into the holder's details LiveData, and that write comes back through slot 0 as
     * dirty bit 1. With no holder bound, or a null details, the edit is dropped and the view model
     * keeps its old value.
     */
    public final androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ZallaDexStartBindingImpl.this.firstInput);
            ZallaDexStartFragment.StateHolder stateHolder = ZallaDexStartBindingImpl.this.viewModel;
            if (stateHolder != null) {
                MutableLiveData<String> details = stateHolder.getDetails();
                if (details != null) {
                    details.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for secondInput, writing into subtitle, which is observed as slot 2 with dirty
     * bit 4.
     */
    public final androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ZallaDexStartBindingImpl.this.secondInput);
            ZallaDexStartFragment.StateHolder stateHolder = ZallaDexStartBindingImpl.this.viewModel;
            if (stateHolder != null) {
                MutableLiveData<String> subtitle = stateHolder.getSubtitle();
                if (subtitle != null) {
                    subtitle.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for thirdInput, writing into title, which is observed as slot 4 with dirty bit
     * 16. Unlike the other two inputs, thirdInput gets no validation pattern in executeBindings.
     */
    public final androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ZallaDexStartBindingImpl.this.thirdInput);
            ZallaDexStartFragment.StateHolder stateHolder = ZallaDexStartBindingImpl.this.viewModel;
            if (stateHolder != null) {
                MutableLiveData<String> title = stateHolder.getTitle();
                if (title != null) {
                    title.setValue(text);
                }
            }
        }
    };
    /**
     * Starts with all bits set, and the constructor's call to invalidateAll() then leaves only bit 64, so the
     * first rebind installs patterns, watchers and listeners.
     */
    public long mDirtyFlags = -1L;
    /**
     * Layouts taken from binding slots 1, 3 and 5 in the constructor. A full rebind shows the end
     * icons of the first and third layouts and gives the second layout's end icon its click
     * listener.
     */
    public final TextInputLayout firstTextInputLayout;
    public final TextInputLayout secondTextInputLayout;
    public final TextInputLayout thirdTextInputLayout;
    /**
     * Built in the constructor with the numbers 3, 1 and 2. onItemClick dispatches on sourceId
     * values 1, 2 and 3, the same numbers: 3 for the submit button, 1 for the second layout's end
     * icon and 2 for the message view.
     */
    public final PositionClickListener mboundView1;
    public final PositionClickListener secondtextInputLayoutEndIconOnClickListener;
    public final PositionClickListener mboundView3;

    static {
        // Views with no binding expression still need their slots, 9 and 10 of the 11 from mapBindings, so
        // the constructor can cast them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 9);
        sparseIntArray.put(R.id.toolbar, 10);
    }

    /**
     * Entry point for DataBindingUtil. mapBindings walks the inflated view tree into an array of
     * 11 slots, finding bound views by their tags and the appbar and toolbar through VIEW_ID_MAP.
     */
    public ZallaDexStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_ID_MAP));
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a LiveData change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZallaDexStartFragment.StateHolder stateHolder = this.viewModel;
        String titleValue = null;
        String detailsValue;
        Boolean buttonVisible;
        String subtitleValue;
        boolean loadingValue;
        // Mask 127 covers all seven bits. Each section below tests its own slot bit plus 32 (new
        // holder) and 64 (full rebind), for example 97 = 64 + 32 + 1 for details. So bindViewModel
        // re-reads and re-registers all five sources, while a details change alone re-reads only
        // details.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData detailsData = stateHolder != null ? stateHolder.getDetails() : null;
                // Registers details as observed source 0, so its changes come back through onFieldChange with
                // localFieldId 0 and set dirty bit 1.
                updateLiveDataRegistration(0, detailsData);
                detailsValue = detailsData != null ? (String) detailsData.getValue() : null;
            } else {
                detailsValue = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData buttonVisibleData = stateHolder != null ? stateHolder.isButtonVisible() : null;
                // Slot 1, dirty bit 2. With no holder, null is registered and the visibility value
                // stays null rather than false.
                updateLiveDataRegistration(1, buttonVisibleData);
                buttonVisible = buttonVisibleData != null ? (Boolean) buttonVisibleData.getValue() : null;
            } else {
                buttonVisible = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData subtitleData = stateHolder != null ? stateHolder.getSubtitle() : null;
                updateLiveDataRegistration(2, subtitleData);
                subtitleValue = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> loadingData = stateHolder != null ? stateHolder.isLoading() : null;
                updateLiveDataRegistration(3, loadingData);
                // safeUnbox turns a null Boolean into false, so a missing isLoading value counts as not
                // loading.
                loadingValue = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loadingValue = false;
            }
            // Slot 4, dirty bit 16. titleValue keeps its null starting value when the holder or
            // its title is absent.
            if ((dirtyFlags & 112) != 0) {
                LiveData titleData = stateHolder != null ? stateHolder.getTitle() : null;
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                }
            }
        } else {
            titleValue = null;
            detailsValue = null;
            buttonVisible = null;
            subtitleValue = null;
            loadingValue = false;
        }
        // TextViewBindingAdapter.setText leaves the field untouched when the text is unchanged, so
        // the echo from the inverse listener does not trigger a second write or move the cursor.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, detailsValue);
        }
        // Bit 64 is set only by invalidateAll(), so patterns, text watchers and click listeners are installed
        // once per full rebind and never on plain value changes.
        if ((dirtyFlags & 64) != 0) {
            // Each pattern string is handed unchanged to BindingAdapters.setValidationPattern. The
            // watchers are installed in the same block, so each watcher is attached once per full
            // rebind.
            BindingAdapters.setValidationPattern(this.firstInput, "***** *** * **** **** ***");
            TextViewBindingAdapter.setTextWatcher(this.firstInput, this.mboundView4androidTextAttrChanged);
            BindingAdapters.setValidationPattern(this.secondInput, "**** **** **** ****");
            TextViewBindingAdapter.setTextWatcher(this.secondInput, this.mboundView5androidTextAttrChanged);
            // The submit button and the message view get PositionClickListeners. The first and
            // third layouts only have their end icons shown, and the second layout's end icon gets
            // its own listener.
            this.submitButton.setOnClickListener(this.mboundView1);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, this.mboundView7androidTextAttrChanged);
            TextInputLayout textInputLayout = this.firstTextInputLayout;
            Boolean bool = Boolean.TRUE;
            BindingAdapters.setEndIconVisible(textInputLayout, bool);
            this.secondTextInputLayout.setEndIconOnClickListener(this.secondtextInputLayoutEndIconOnClickListener);
            BindingAdapters.setEndIconVisible(this.thirdTextInputLayout, bool);
            this.messageView.setOnClickListener(this.mboundView3);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, subtitleValue);
        }
        if ((dirtyFlags & 104) != 0) {
            // Runs on bit 8, 32 or 64 and passes the unboxed isLoading value, so a null or missing
            // value becomes false here.
            this.submitButton.setEnabled(loadingValue);
        }
        if ((dirtyFlags & 98) != 0) {
            // Receives the raw Boolean, which is null when there is no holder or no value. How
            // null is shown is decided by BindingAdapters.setVisible.
            BindingAdapters.setVisible(this.submitButton, buttonVisible);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to updateLiveDataRegistration in
     * executeBindings(); the matching dirty bit is 1 << localFieldId. Only fieldId 0 (the whole value) is handled, and
     * false means the change was ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            MutableLiveData details = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            LiveData buttonVisible = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            MutableLiveData subtitle = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            LiveData loading = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId != 4) {
            return false;
        } else {
            MutableLiveData title = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the variable id that bindViewModel announces. Any other id returns false, so the
        // caller knows the value was not applied.
        if (18 == variableId) {
            bindViewModel((ZallaDexStartFragment.StateHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void bindViewModel(ZallaDexStartFragment.StateHolder stateHolder) {
        // Bit 32 makes the next pass read every LiveData from the new holder and move each
        // registration to it. notifyPropertyChanged(18) then tells property listeners on this
        // binding that the variable changed.
        this.viewModel = stateHolder;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private ZallaDexStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Of the 11 mapped slots, this constructor keeps 0 (the root LinearLayout), 1, 3 and 5
        // (the text layouts) and 9 (the appbar). The rest, including toolbar slot 10, go to the
        // base binding.
        super(bindingComponent, view, (TextInputEditText) bindings[6], (TextInputEditText) bindings[4],
                (MaterialButton) bindings[8], (TextInputEditText) bindings[2], (TextView) bindings[7],
                (Toolbar) bindings[10]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[9];
        // Clears the tags that mapBindings used to locate each view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.submitButton.setTag(null);
        this.thirdInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[1];
        this.firstTextInputLayout = textInputLayout;
        textInputLayout.setTag(null);
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[3];
        this.secondTextInputLayout = textInputLayout2;
        textInputLayout2.setTag(null);
        TextInputLayout textInputLayout3 = (TextInputLayout) bindings[5];
        this.thirdTextInputLayout = textInputLayout3;
        textInputLayout3.setTag(null);
        this.messageView.setTag(null);
        // Lets DataBindingUtil find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        this.mboundView1 = new PositionClickListener(this, 3);
        this.secondtextInputLayoutEndIconOnClickListener = new PositionClickListener(this, 1);
        this.mboundView3 = new PositionClickListener(this, 2);
        // Called last, so that every listener and layout field the first pass reads is already
        // assigned.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // sourceId 1 asks for camera permission with a rationale string and passes a
        // RecoverStartAction for the fragment. sourceId 2 starts passport recovery and 3 submits.
        // Any other id, or a null holder, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ZallaDexStartFragment.StateHolder stateHolder = this.viewModel;
                    if (stateHolder != null) {
                        stateHolder.fragment.getViewModel().submit();
                    }
                }
                return;
            }
            ZallaDexStartFragment.StateHolder stateHolder2 = this.viewModel;
            if (stateHolder2 != null) {
                stateHolder2.fragment.getViewModel().recoverViaPassport();
            }
            return;
        }
        ZallaDexStartFragment.StateHolder stateHolder3 = this.viewModel;
        if (stateHolder3 != null) {
            int defaultFlag = ZallaDexStartFragment.DEFAULT_FLAG;
            ZallaDexStartFragment zallaDexStartFragment = stateHolder3.fragment;
            String string = zallaDexStartFragment.getString(R.string.recovery_access_camera_permission);
            AppUtils.requestPermissionIfNeeded(zallaDexStartFragment, "android.permission.CAMERA", string, zallaDexStartFragment.permissionLauncher, new RecoverStartAction(zallaDexStartFragment));
        }
    }
}
