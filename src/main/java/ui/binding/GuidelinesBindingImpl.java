/*
 * Binds a ConstraintLayout row to a MetaFieldViewModel. errorText fills the title view and
 * isErrorVisible shows or hides it, key fills the subtitle, and inputText fills the caption, hides
 * the caption when empty and picks the subtitle's text size. setVariable and the three LiveData
 * change handlers set bits in mDirtyFlags under a lock. executeBindings then takes and clears
 * those bits and updates only the views they select. A click on the root layout goes through
 * PositionClickListener to onPositionClick, which hands the model and its field to the model's
 * client.
 */
package ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import app.view.listener.PositionClickListener;
import com.idamobile.android.RaldeTo.R;

public final class GuidelinesBindingImpl extends GuideLayoutBase implements PositionClickListener.PositionCallback {

    /**
     * Built once per class. It tells mapBindings to put the views with these ids, which carry no
     * binding expressions, into slots 4 to 8 of its 9-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10. Every method reads
     * and writes it only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 4);
        sViewsWithIds.put(R.id.guide_right, 5);
        sViewsWithIds.put(R.id.guide_top, 6);
        sViewsWithIds.put(R.id.guide_bottom, 7);
        sViewsWithIds.put(R.id.img_right, 8);
    }

    public GuidelinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GuidelinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Must run after mCallback is set. The pass it requests sees bit 0x10, which falls inside
        // every mask in executeBindings, so all views are filled and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by the setup bit, which on its own
            // already selects every update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. It sets the model bit 0x8, which selects every
        // model-dependent update but not the click listener; any other id returns false without
        // touching state.
        if (18 == variableId) {
            this.model = (ui.binding.MetaFieldViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is errorText, 1 is inputText and 2 is isErrorVisible; these match the
        // updateLiveDataRegistration indices below.
        switch (localFieldId) {
            case 0:
                return onChangeModelErrorText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeModelInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeModelIsErrorVisible((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelErrorText(androidx.lifecycle.MutableLiveData ModelErrorText, int fieldId) {
        // fieldId 0 reports a change of the LiveData's value. Only then is 0x1 set and true
        // returned, so the next pass refreshes the title text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInputText(androidx.lifecycle.MutableLiveData ModelInputText, int fieldId) {
        // Same rule for inputText: bit 0x2 reaches the subtitle size and the caption's text and
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsErrorVisible(androidx.lifecycle.MediatorLiveData ModelIsErrorVisible, int fieldId) {
        // Same rule for isErrorVisible: bit 0x4 reaches only the title's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorTextGetValue = null;
        java.lang.String inputTextValueInputText = null;
        java.lang.Boolean isErrorVisibleValue = null;
        boolean inputTextValueInputTextIsEmpty = false;
        java.lang.String ModelKey = null;
        ui.binding.MetaFieldViewModel Model = (ui.binding.MetaFieldViewModel) model;
        float subtitleViewTextSize = 0f;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is errorText (0x1), the model (0x8) or setup (0x10).
            if (((dirtyFlags & 0x19L) != 0)) {
                    // read Model.errorText
                    androidx.lifecycle.LiveData ModelErrorText = null;
                if (Model != null) {
                    ModelErrorText = Model.errorText;
                }
                // Points observer slot 0 at the current model's errorText, or clears it when there
                // is none, so a replaced model's LiveData stops setting 0x1.
                updateLiveDataRegistration(0, ModelErrorText);


                if (ModelErrorText != null) {
                    // read Model.errorText.getValue()
                    errorTextGetValue = (java.lang.String) ModelErrorText.getValue();
                }
            }
            // 0x1a is inputText (0x2), the model or setup; a null model or a null value counts as
            // empty.
            if (((dirtyFlags & 0x1aL) != 0)) {
                    // read Model.inputText
                    androidx.lifecycle.LiveData ModelInputText = null;
                if (Model != null) {
                    ModelInputText = Model.inputText;
                }
                updateLiveDataRegistration(1, ModelInputText);


                if (ModelInputText != null) {
                    // read Model.inputText.getValue()
                    inputTextValueInputText = (java.lang.String) ModelInputText.getValue();
                }


                // read TextUtils.isEmpty(Model.inputText.getValue())
                inputTextValueInputTextIsEmpty = TextUtils.isEmpty(inputTextValueInputText);
                // Marks the empty case with local bit 0x40 and the non-empty case with 0x20, as in
                // the flag map; these bits live only in this local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(inputTextValueInputTextIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(Model.inputText.getValue()) ? 16 : 12
                    subtitleViewTextSize = inputTextValueInputTextIsEmpty ? 16f : 12f;
            }
            // 0x18 is the model or setup only. key is read as a plain field and not observed, so a
            // later change to it shows only after setVariable or invalidateAll.
            if (((dirtyFlags & 0x18L) != 0)) {



                if (Model != null) {
                    // read Model.key
                    ModelKey = Model.key;
                }
            }
            // 0x1c is isErrorVisible (0x4), the model (0x8) or setup (0x10).
            if (((dirtyFlags & 0x1cL) != 0)) {
                    // read Model.isErrorVisible
                    androidx.lifecycle.LiveData ModelIsErrorVisible = null;
                if (Model != null) {
                    ModelIsErrorVisible = Model.isErrorVisible;
                }
                updateLiveDataRegistration(2, ModelIsErrorVisible);


                if (ModelIsErrorVisible != null) {
                    // read Model.isErrorVisible.getValue()
                    isErrorVisibleValue = (java.lang.Boolean) ModelIsErrorVisible.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title view shows errorText, or null when the model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, errorTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // isErrorVisibleValue stays null when the model or isErrorVisible is null, and it is
            // still passed on.
            BindingAdapters.setVisible(this.titleView, isErrorVisibleValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on the setup pass. The callback reads the model at click time, so swapping
            // the model needs no new listener.
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, ModelKey);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: inputText "abc" gives size 12 and a visible caption showing "abc"; null or
            // "" gives size 16 and a hidden caption.
            this.subtitleView.setTextSize(subtitleViewTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, inputTextValueInputText);
            BindingAdapters.setVisible(this.captionView, !inputTextValueInputTextIsEmpty);
        }
    }
    public final PositionClickListener mCallback;
    /**
     * The model is read once, so the null check and the call see the same object. With no model
     * the click is ignored; otherwise the model's client receives the model and its field.
     */
    @Override
    public final void onPositionClick(android.view.View view, int position) {
        // localize variables for thread safety
        // Model
        ui.binding.MetaFieldViewModel Model = (ui.binding.MetaFieldViewModel) model;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {


            Model.client.onFieldClicked(Model, Model.field);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.errorText
        flag 1 (0x2L): Model.inputText
        flag 2 (0x4L): Model.isErrorVisible
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(Model.inputText.getValue())
        flag 6 (0x40L): TextUtils.isEmpty(Model.inputText.getValue())
    flag mapping end*/
}
