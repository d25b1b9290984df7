/*
 * Binds the passport recovery form to a ZallaDexViaPassportFragment.StateHolder. Six LiveData
 * sources sit in slots 0 to 5. Hint and phone fill the two text fields and are written back from
 * them. loadingVisible and submitEnabled drive the continue button's enabled state and visibility,
 * waiting shows the progress bar and accountNotFound shows the scroll view. Changes set bits 1 to
 * 32 through onFieldChange, setViewModel sets 64 and invalidateAll sets 128, and executeBindings
 * applies only what those bits select. Tapping the continue button calls submit on the fragment's
 * view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexViaPassportFragment;

public final class ZallaDexViaPassportBindingImpl extends ZallaDexViaPassportBinding implements PositionClickListener.ItemClickListener {

    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Copies firstInput's text into hint on each edit and drops the edit when no holder or no hint
     * is bound. The write returns through slot 0 as dirty bit 1.
     */
    public final androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ZallaDexViaPassportBindingImpl.this.firstInput);
            ZallaDexViaPassportFragment.StateHolder stateHolder = ZallaDexViaPassportBindingImpl.this.viewModel;
            if (stateHolder != null) {
                MutableLiveData<String> hint = stateHolder.getHint();
                if (hint != null) {
                    hint.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for secondInput, writing into phone, which is observed as slot 3 with dirty bit
     * 8.
     */
    public final androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ZallaDexViaPassportBindingImpl.this.secondInput);
            ZallaDexViaPassportFragment.StateHolder stateHolder = ZallaDexViaPassportBindingImpl.this.viewModel;
            if (stateHolder != null) {
                MutableLiveData<String> phone = stateHolder.getPhone();
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 1 to 32 mark slots 0 to 5, 64 marks a new holder and 128 a full rebind. The starting -1
     * is replaced by 128 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept here because ZallaDexViaPassportBinding does not hold them. The scroll view's
     * visibility follows accountNotFound, and the two layouts get their end icons shown.
     */
    public final NestedScrollView scrollView;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    /**
     * The one click listener, built with id 1 and attached to the continue button. onItemClick
     * ignores the id.
     */
    public final PositionClickListener clickListener;

    static {
        // Fills slots 8 and 9 of the 10 that mapBindings creates. The appbar is only cast in the
        // constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 8);
        sparseIntArray.put(R.id.toolbar, 9);
    }

    public ZallaDexViaPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_MAP));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so bits set during this pass start
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZallaDexViaPassportFragment.StateHolder stateHolder = this.viewModel;
        Boolean accountNotFound = null;
        String hintValue;
        Boolean submitEnabled;
        boolean loadingVisible;
        String phoneValue;
        Boolean waiting;
        // Mask 255 covers all eight bits. Each section tests its slot bit plus 64 and 128, for
        // example 196 = 128 + 64 + 4 for loadingVisible. So a new holder or a full rebind re-reads
        // all six sources, while a single change re-reads only one.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData hintData = stateHolder != null ? stateHolder.getHint() : null;
                updateLiveDataRegistration(0, hintData);
                hintValue = hintData != null ? (String) hintData.getValue() : null;
            } else {
                hintValue = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData submitEnabledData = stateHolder != null ? stateHolder.isSubmitEnabled() : null;
                updateLiveDataRegistration(1, submitEnabledData);
                submitEnabled = submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null;
            } else {
                submitEnabled = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<Boolean> loadingVisibleData = stateHolder != null ? stateHolder.isLoadingVisible() : null;
                updateLiveDataRegistration(2, loadingVisibleData);
                // A null or missing Boolean unboxes to false.
                loadingVisible = ViewDataBinding.safeUnbox(loadingVisibleData != null ? loadingVisibleData.getValue() : null);
            } else {
                loadingVisible = false;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData phoneData = stateHolder != null ? stateHolder.getPhone() : null;
                updateLiveDataRegistration(3, phoneData);
                phoneValue = phoneData != null ? (String) phoneData.getValue() : null;
            } else {
                phoneValue = null;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData waitingData = stateHolder != null ? stateHolder.isWaiting() : null;
                updateLiveDataRegistration(4, waitingData);
                waiting = waitingData != null ? (Boolean) waitingData.getValue() : null;
            } else {
                waiting = null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData accountNotFoundData = stateHolder != null ? stateHolder.isAccountNotFound() : null;
                updateLiveDataRegistration(5, accountNotFoundData);
                // accountNotFound keeps its null starting value when the holder or its LiveData is
                // missing.
                if (accountNotFoundData != null) {
                    accountNotFound = (Boolean) accountNotFoundData.getValue();
                }
            }
        } else {
            accountNotFound = null;
            hintValue = null;
            submitEnabled = null;
            phoneValue = null;
            waiting = null;
            loadingVisible = false;
        }
        if ((dirtyFlags & 196) != 0) {
            // The enabled state follows loadingVisible. submitEnabled only drives the button's
            // visibility further down.
            this.continueButton.setEnabled(loadingVisible);
        }
        // Runs only after invalidateAll(), so listeners and patterns are installed once per full rebind.
        if ((dirtyFlags & 128) != 0) {
            this.continueButton.setOnClickListener(this.clickListener);
            TextInputLayout textInputLayout = this.firstInputLayout;
            Boolean bool = Boolean.TRUE;
            BindingAdapters.setEndIconVisible(textInputLayout, bool);
            BindingAdapters.setEndIconVisible(this.secondInputLayout, bool);
            BindingAdapters.setValidationPattern(this.firstInput, "**** ******");
            TextViewBindingAdapter.setTextWatcher(this.firstInput, this.firstInputandroidTextAttrChanged);
            BindingAdapters.setValidationPattern(this.secondInput, "+* (***) ***-**-**");
            TextViewBindingAdapter.setTextWatcher(this.secondInput, this.secondInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 194) != 0) {
            // Receives the raw Boolean, which is null when there is no holder or no value. How
            // null is shown is decided by BindingAdapters.setVisible.
            BindingAdapters.setVisible(this.continueButton, submitEnabled);
        }
        if ((dirtyFlags & 224) != 0) {
            BindingAdapters.setVisible(this.scrollView, accountNotFound);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, hintValue);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, phoneValue);
        }
        if ((dirtyFlags & 208) != 0) {
            BindingAdapters.setVisible(this.progressBar, waiting);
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
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            MutableLiveData hint = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            LiveData submitEnabled = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            LiveData loadingVisible = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            MutableLiveData phone = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            LiveData waiting = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId != 5) {
            return false;
        } else {
            LiveData accountNotFound = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the variable id that setViewModel announces. Other ids return false, so the caller
        // knows the value was not applied.
        if (18 == variableId) {
            setViewModel((ZallaDexViaPassportFragment.StateHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ZallaDexViaPassportFragment.StateHolder stateHolder) {
        // Bit 64 makes the next pass re-read all six sources and re-register them against the new
        // holder.
        this.viewModel = stateHolder;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private ZallaDexViaPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Of the 10 mapped slots, 7 (continue button), 6 and 4 (the inputs), 1 (progress bar) and
        // 9 (toolbar) go to the base class. 0 is the root, 2 the scroll view, 3 and 5 the input
        // layouts and 8 the appbar.
        super(bindingComponent, view, (MaterialButton) bindings[7], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[4], (ProgressBar) bindings[1], (Toolbar) bindings[9]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
        // Clears the tags that mapBindings used, then marks the root with this binding so
        // DataBindingUtil can find it.
        this.continueButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[3];
        this.firstInputLayout = textInputLayout;
        textInputLayout.setTag(null);
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[5];
        this.secondInputLayout = textInputLayout2;
        textInputLayout2.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Called last because the first pass attaches clickListener, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Any sourceId submits. With no holder bound the tap is ignored.
        ZallaDexViaPassportFragment.StateHolder stateHolder = this.viewModel;
        if (stateHolder != null) {
            stateHolder.fragment.getViewModel().submit();
        }
    }
}
