/*
 * Binds one text input row of the inquiry form to an InquiriesFormFragment.SectionItem in both
 * directions. executeBindings reads the model's hint, title.error, title.value, value and
 * descriptionVisible according to the dirty bits and pushes them into the TextInputLayout, its
 * edit text and the helper text. Four of those are LiveData observed in slots 0 to 3, each mapped
 * to one bit by onFieldChange. In the other direction, the text watcher writes every edit into
 * title.value, the end of editing runs model.title, and a tap on the end icon invokes model.onTap.
 */
package app.databinding6;

import android.view.View;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public final class InquiriesInputFieldBinding extends InquiriesInputBinding
    implements callback.EditingFinishedListener.EditingFinishedCallback, callback.ViewClickHandler.ClickCallback {

    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText inputEdit;
    public final android.widget.TextView helperText;
    /**
     * Click callback set on the layout's end icon; it hands taps back to onClick below.
     */
    public final callback.ViewClickHandler mCallback2;
    /**
     * Given to inputEdit in the first pass; it hands the end of editing back to
     * onCallbackEditingFinished.
     */
    public final callback.EditingFinishedListener editFinishedListener;
    // writes the edited text back into model.title.value
    public final androidx.databinding.InverseBindingListener inputChangedListener;

    public InquiriesInputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views mapBindings collects, indexes 0 to 3; no view is listed by id
        // alone, hence the null map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private InquiriesInputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        // Index 0 is the root LinearLayout, 1 the TextInputLayout, 2 its edit text and 3 the
        // helper text.
        this.helperText = (android.widget.TextView) bindings[3];
        this.helperText.setTag(null);
        this.inputEdit = (ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText) bindings[2];
        this.inputEdit.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new callback.ViewClickHandler(this, 1);
        editFinishedListener = new callback.EditingFinishedListener(this, 2);
        // Two-way binding: each edit is pushed into model.title.value, and every null link
        // along the way silently drops it.
        inputChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                androidx.lifecycle.MutableLiveData modelOnTapInputValue = null;
                java.lang.String inputEditText = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.title
                app.cells.CellValue modelOnTap = null;
                // model
                InquiriesFormFragment.SectionItem model = mModel;
                // model.title.value != null
                boolean modelOnTapInputValueJavaLangObjectNull = false;
                // model.title != null
                boolean modelOnTapJavaLangObjectNull = false;



                // Reads the field's current text as a String; this is what gets stored, whatever
                // the model held before.
                inputEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnTap = model.title;

                    modelOnTapJavaLangObjectNull = (modelOnTap) != (null);
                    if (modelOnTapJavaLangObjectNull) {


                        // title.value is cast to a raw MutableLiveData, so the String goes in
                        // unchecked; setValue must run on the main thread, which holds because
                        // TextWatcher callbacks arrive there.
                        modelOnTapInputValue = (androidx.lifecycle.MutableLiveData) modelOnTap.value;

                        modelOnTapInputValueJavaLangObjectNull = (modelOnTapInputValue) != (null);
                        if (modelOnTapInputValueJavaLangObjectNull) {



                            // The write back into inputValue fires onChangeModelOnTapInputValue
                            // and sets 0x2, so executeBindings() then writes the same text back into the field;
                            // androidx.databinding.adapters.TextViewBindingAdapter.c is expected to skip equal text, otherwise the cursor would
                            // jump.
                            modelOnTapInputValue.setValue(inputEditText);
                        }
                    }
                }
            }
        };
        // Called after every listener is created, because the first pass it requests hands these
        // listeners to the views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The slots are 0 for title.error, 1 for title.value, 2 for model.value and 3 for
        // descriptionVisible; each maps to bit 1<<slot, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOnTapErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelOnTapInputValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeModelDescriptionVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 refreshes the layout's error text and whether errors are enabled. Only fieldId 0
     * counts; the bit is set under the lock that executeBindings clears it with.
     */
    private boolean onChangeModelOnTapErrorText(androidx.lifecycle.LiveData<java.lang.String> ModelOnTapErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites inputEdit's text from title.value.
     */
    private boolean onChangeModelOnTapInputValue(androidx.lifecycle.MutableLiveData ModelOnTapInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the helper text's content.
     */
    private boolean onChangeModelValue(androidx.lifecycle.MutableLiveData ModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the helper text's visibility.
     */
    private boolean onChangeModelDescriptionVisible(androidx.lifecycle.MutableLiveData ModelDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set during
            // this pass lead to a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inputLayoutAndroidErrorEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelDescriptionVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> modelOnTapErrorText = null;
        java.lang.String modelOnTapErrorTextGetValue = null;
        java.lang.String modelOnTapInputValueGetValue = null;
        java.lang.String modelValueGetValue = null;
        java.lang.Boolean modelDescriptionVisibleGetValue = null;
        InquiriesFormFragment.SectionItem model = mModel;
        androidx.lifecycle.MutableLiveData modelOnTapInputValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelValue = null;
        java.lang.String modelText = null;
        app.cells.CellValue modelOnTap = null;

        // 0x3f is the union of all six bits, 0x1 to 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // hint is a plain field, not LiveData, so it changes on screen only when a new model
            // is set (0x10) or on the first pass (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.hint
                        modelText = model.hint;
                    }
            }
            // model.title is needed for both its error (0x31) and its value (0x32), so it is read
            // once when either of their bits, the model bit or the first-pass bit is set; 0x33 is
            // their union.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelOnTap = model.title;
                    }


                // Worked example: title.error posts "Required", 0x1 is set, this block reads it,
                // and errors are enabled because the value is not null; only the 0x31 block below
                // then updates the layout. Posting null clears both.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (modelOnTap != null) {
                            // read model.title.error
                            modelOnTapErrorText = ((androidx.lifecycle.LiveData<java.lang.String>) modelOnTap.error);
                        }
                        // Called even with null, so slot 0 drops the error LiveData of a previous
                        // model.
                        updateLiveDataRegistration(0, modelOnTapErrorText);


                        if (modelOnTapErrorText != null) {
                            // read model.title.error.getValue()
                            modelOnTapErrorTextGetValue = modelOnTapErrorText.getValue();
                        }


                        // read (model.title.error.getValue()) != (null)
                        inputLayoutAndroidErrorEnabled = (modelOnTapErrorTextGetValue) != (null);
                }
                // getValue() is cast to String, so title.value must hold a String or null; any
                // other type throws ClassCastException here.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (modelOnTap != null) {
                            // read model.title.value
                            modelOnTapInputValue = ((androidx.lifecycle.MutableLiveData) modelOnTap.value);
                        }
                        updateLiveDataRegistration(1, modelOnTapInputValue);


                        if (modelOnTapInputValue != null) {
                            // read model.title.value.getValue()
                            modelOnTapInputValueGetValue = (java.lang.String) modelOnTapInputValue.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.value
                        modelValue = model.value;
                    }
                    updateLiveDataRegistration(2, modelValue);


                    if (modelValue != null) {
                        // read model.value.getValue()
                        modelValueGetValue = modelValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.descriptionVisible
                        modelDescriptionVisible = model.descriptionVisible;
                    }
                    updateLiveDataRegistration(3, modelDescriptionVisible);


                    if (modelDescriptionVisible != null) {
                        // read model.descriptionVisible.getValue()
                        modelDescriptionVisibleGetValue = modelDescriptionVisible.getValue();
                    }
            }
        }
        // helperText takes its visibility from descriptionVisible and its text from model.value
        // under separate bits, so either can change alone.
        if ((dirtyFlags & 0x38L) != 0) {

            app.ui4.BindingAdapters.setVisible(this.helperText, modelDescriptionVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, modelValueGetValue);
        }
        // 0x20 comes only from invalidateAll or the initial -1, so the listeners, the fixed
        // validation pattern and the text watcher are attached once, in the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.inputEdit.setEditingFinishedListener(this.editFinishedListener);
            this.inputLayout.setEndIconOnClickListener(this.mCallback2);
            app.ui4.BindingAdapters.setValidationPattern(this.inputEdit, "**.**.****");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, inputChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, modelOnTapInputValueGetValue);
        }
        // The error text and its enabled flag are always set together from the same snapshot.
        if ((dirtyFlags & 0x31L) != 0) {

            this.inputLayout.setError(modelOnTapErrorTextGetValue);
            this.inputLayout.setErrorEnabled(inputLayoutAndroidErrorEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.inputLayout.setHint(modelText);
        }
    }

    /**
     * Runs model.title once editing ends; nothing happens if either the model or onTap is null.
     */
    @Override
    public final void onCallbackEditingFinished(int callbackArg_1) {
        // model
        InquiriesFormFragment.SectionItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.title != null
        boolean modelOnTapJavaLangObjectNull = false;
        // model.title
        app.cells.CellValue modelOnTap = null;



        // The model was read once into a local, so a model swap during this call cannot split the
        // null check from the use.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            modelOnTap = model.title;

            modelOnTapJavaLangObjectNull = (modelOnTap) != (null);
            if (modelOnTapJavaLangObjectNull) {


                // The end of editing triggers model.title's own run(), not the end-icon action.
                modelOnTap.run();
            }
        }
    }
    /**
     * The end icon click calls model.onTap when it is present.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int callbackArg_1) {
        // model
        InquiriesFormFragment.SectionItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onTap
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnDismiss = null;
        // model.onTap != null
        boolean modelOnDismissJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            modelOnDismiss = model.onTap;

            modelOnDismissJavaLangObjectNull = (modelOnDismiss) != (null);
            if (modelOnDismissJavaLangObjectNull) {


                // onTap is a Kotlin Function0 returning Unit and is called with no arguments.
                modelOnDismiss.invoke();
            }
        }
    }
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x20; field initializers run before the constructor body, so declaring it below the methods
     * changes nothing.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here 11 is the variable id for "model"; only 0x10 is marked, and executeBindings() then re-reads every
        // branch.
        if (11 == variableId) {
            // The field is written before the bit is set, so the pass requested below reads the
            // new model.
            mModel = (InquiriesFormFragment.SectionItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Notifies observers of property 11, then schedules the rebind.
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            // Any other id is refused and the binding is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, resetting pending bits to the single first-pass bit, which
            // reaches every branch of executeBindings().
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any mark until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
