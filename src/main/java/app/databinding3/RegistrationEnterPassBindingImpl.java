/*
 * Binds the password-entry screen to RegistrationEnterPassFragment.StateBindings in both
 * directions. Five LiveData slots (isLoading, isValid, notLoading, firstText, secondText) each own
 * a dirty bit. setViewState and invalidateAll set bits that cover all of them, and executeBindings
 * reads and registers again only the slots whose mask meets the dirty bits. Values flow to the
 * submit button's enabled state and progress mode, the two password fields and the scroll view's
 * visibility. The two InverseBindingListeners send edits back to firstText and secondText, which
 * then return to the fields through the same change path.
 */
package app.databinding3;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.enterpass.view.RegistrationEnterPassFragment;

@SuppressLint("RestrictedApi")
public final class RegistrationEnterPassBindingImpl extends RegistrationEnterPassBinding  {

    /**
     * Slots 5 to 9 of the bindings array hold views found by id; slots 0 to 4 are the views
     * reached through binding tags, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    static {
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(R.id.toolbar, 5);
        VIEW_ID_INDICES.put(R.id.message, 6);
        VIEW_ID_INDICES.put(R.id.text_info, 7);
        VIEW_ID_INDICES.put(R.id.pass_container, 8);
        VIEW_ID_INDICES.put(R.id.repeat_pass_container, 9);
    }

    // Writes the edited password back into the view state
    public final InverseBindingListener passTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text; with no view state or no firstText LiveData, the
            // edit is dropped rather than stored.
            String textString = TextViewBindingAdapter.getTextString(passwordInput);
            RegistrationEnterPassFragment.StateBindings viewState1 = viewState;

            boolean viewState1JavaLangObjectNull = (viewState1) != (null);
            if (viewState1JavaLangObjectNull) {
                MutableLiveData<String> firstT = viewState1.getFirstText();

                boolean firstTJavaLangObjectNull = (firstT) != (null);
                if (firstTJavaLangObjectNull) {
                    // Setting the value fires slot 3, sets bit 0x8 and rebinds passwordInput from
                    // firstText. TextViewBindingAdapter.setText skips the write when the text
                    // already matches, so the round trip does not loop.
                    firstT.setValue(textString);
                }
            }
        }
    };
    // Writes the repeated password back into the view state
    public final InverseBindingListener repeatPassTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as the password listener, but it reads confirmInput and writes secondText,
            // whose change sets bit 0x10 and rebinds only confirmInput.
            String textString = TextViewBindingAdapter.getTextString(confirmInput);
            RegistrationEnterPassFragment.StateBindings viewState1 = viewState;

            boolean viewState1JavaLangObjectNull = (viewState1) != (null);
            if (viewState1JavaLangObjectNull) {
                MutableLiveData<String> secondT = viewState1.getSecondText();

                boolean secondTJavaLangObjectNull = (secondT) != (null);
                if (secondTJavaLangObjectNull) {
                    secondT.setValue(textString);
                }
            }
        }
    };

    public RegistrationEnterPassBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: five tagged views plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_INDICES));
    }

    private RegistrationEnterPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(TextView) bindings[6]
                ,(TwoLineButtonWithProgress) bindings[4]
                ,(TextInputEditText) bindings[2]
                ,(TextInputLayout) bindings[9]
                ,(TextInputEditText) bindings[3]
                ,(LinearLayout) bindings[0]
                ,(NestedScrollView) bindings[1]
                ,(Toolbar) bindings[5]
        );
        // Clears the binding tags of the tagged views and stores this binding on the root before
        // the first full invalidate.
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone is inside every mask in executeBindings, so the first pass reads all
            // five LiveData and attaches both text listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 18 is the id of the view-state variable
        if (18 == variableId) {
            setViewState((RegistrationEnterPassFragment.StateBindings) variable);
            variableSet = true;
        } else {
            // Any id other than 18 returns false and leaves the view state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(@Nullable RegistrationEnterPassFragment.StateBindings viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 0x20 is part of all five read masks, so a new view state causes every slot to be
            // registered again against that state's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Each onChange helper marks its own bit only for field id 0; other ids return false and
     * change no flags. Only the bit matters, since executeBindings reads the LiveData again
     * itself.
     */
    private boolean onChangeViewStateIsValid(LiveData<Boolean> RODataIsValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeViewStateIsLoading(LiveData RODataIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeViewStateLoading(LiveData RODataLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeViewStateFirstText(MutableLiveData<String> RODataFirstT, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeViewStateSecondText(MutableLiveData<String> RODataSecondT, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // These slot numbers match the first argument of each updateLiveDataRegistration call: 0
        // isLoading, 1 isValid, 2 notLoading, 3 firstText, 4 secondText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewStateIsValid((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewStateLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeViewStateFirstText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewStateSecondText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change posted during the pass
            // sets a fresh bit and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; each read block and its matching apply step test the same
        // mask, so a skipped read never reaches a view.
        boolean viewStateIsValidLiveDataGetValue = false;
        java.lang.Boolean viewStateIsValidValue = null;
        java.lang.Boolean viewStateLoadingLiveDataGetValue = null;
        java.lang.Boolean viewStateLoadingNotNullLiveLoad1 = null;
        LiveData<Boolean> viewStateLoadingNotNullLiveD = null;
        boolean viewStateLoadingNotNullLoadingValue = false;
        LiveData<Boolean> viewStateIsValidLiveData = null;
        String viewStateFirstTextLiveDataGetValue = null;
        MutableLiveData<String> viewStateFirstText = null;
        LiveData<Boolean> viewStateLoading = null;
        MutableLiveData<String> viewStateSecondText = null;
        String viewStateSecondTextLiveDataGetValue = null;
        RegistrationEnterPassFragment.StateBindings viewState = this.viewState;

        // 0x7f is every bit, so this outer test skips only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is invalidate all, view state or isLoading.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewState != null) {
                    // read viewState.isLoading
                    viewStateLoading = viewState.isLoading();
                }
                updateLiveDataRegistration(0, viewStateLoading);

                if (viewStateLoading != null) {
                    // read viewState.isLoading.getValue()
                    viewStateLoadingLiveDataGetValue = viewStateLoading.getValue();
                }
            }
            // 0x62 re-reads isValid; for example, an isValid change sets only 0x2, 0x2 & 0x61 is
            // 0, and the loading slot is left alone while this block runs.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewState != null) {
                    // read viewState.isValid
                    viewStateIsValidLiveData = viewState.isValid();
                }
                updateLiveDataRegistration(1, viewStateIsValidLiveData);

                // safeUnbox turns a missing view state or an unset value into false, so the submit
                // button stays disabled until isValid holds true.
                if (viewStateIsValidLiveData != null) {
                    // read viewState.isValid.getValue()
                    viewStateIsValidValue = viewStateIsValidLiveData.getValue();
                }

                // read safeUnbox(viewState.isValid.getValue())
                viewStateIsValidLiveDataGetValue = ViewDataBinding.safeUnbox(viewStateIsValidValue);
            }
            // notLoading comes from its own LiveData rather than from isLoading here, and a
            // missing value unboxes to false, which setVisible receives for the scroll view.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewState != null) {
                    // read viewState.notLoading
                    viewStateLoadingNotNullLiveD = viewState.getNotLoading();
                }
                updateLiveDataRegistration(2, viewStateLoadingNotNullLiveD);

                if (viewStateLoadingNotNullLiveD != null) {
                    // read viewState.notLoading.getValue()
                    viewStateLoadingNotNullLiveLoad1 = viewStateLoadingNotNullLiveD.getValue();
                }

                // read safeUnbox(viewState.notLoading.getValue())
                viewStateLoadingNotNullLoadingValue = ViewDataBinding.safeUnbox(viewStateLoadingNotNullLiveLoad1);
            }
            // 0x68 means firstText is read again only for a full invalidate, a new view state or a
            // change of its own.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewState != null) {
                    // read viewState.firstText
                    viewStateFirstText = viewState.getFirstText();
                }
                updateLiveDataRegistration(3, viewStateFirstText);

                if (viewStateFirstText != null) {
                    // read viewState.firstText.getValue()
                    viewStateFirstTextLiveDataGetValue = viewStateFirstText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewState != null) {
                    // read viewState.secondText
                    viewStateSecondText = viewState.getSecondText();
                }
                updateLiveDataRegistration(4, viewStateSecondText);

                if (viewStateSecondText != null) {
                    // read viewState.secondText.getValue()
                    viewStateSecondTextLiveDataGetValue = viewStateSecondText.getValue();
                }
            }
        }
        // The apply steps reuse the read masks; the button's enabled state gets the unboxed
        // isValid, while setProgressMode gets the raw Boolean, which may be null.
        if ((dirtyFlags & 0x62L) != 0) {
            this.submitButton.setEnabled(viewStateIsValidLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setProgressMode(this.submitButton, viewStateLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewStateFirstTextLiveDataGetValue);
        }
        // The text listeners are attached only on a full invalidate. A later setViewState leaves
        // them in place, and since they read the viewState field on each edit, they write to
        // whichever state is current.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, passTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, repeatPassTextListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, viewStateSecondTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setVisible(this.scrollView, viewStateLoadingNotNullLoadingValue);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState.isLoading
        flag 1 (0x2L): viewState.isValid
        flag 2 (0x4L): viewState.notLoading
        flag 3 (0x8L): viewState.firstText
        flag 4 (0x10L): viewState.secondText
        flag 5 (0x20L): viewState
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
