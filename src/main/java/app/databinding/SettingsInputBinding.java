/*
 * Binds a MessageBottomSheet.SheetState to a message title, an optional text input and a container
 * of button views, and keeps the input in two-way sync with the model's result LiveData. Setting
 * the model or changing the result marks dirty bits. executeBindings then reads the model and lays
 * out the title and buttons with a gravity chosen by centerAligned. It also writes the result into
 * the input and, on a full rebind, installs textListener so that typing writes back into result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import ui.sheet.MessageBottomSheet;

public final class SettingsInputBinding extends EditTextBinding {

    public SettingsInputBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: slot 0 is the root, slot 1 the title, slot 2 the input and slot 3
        // the button container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingsInputBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (EditText) objArr[2]);
        this.input.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        this.container = (LinearLayout) objArr[3];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final LinearLayout container;

    public final TextView titleView;

    // Pushes the edited text back into the model's result
    public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SettingsInputBinding binding = SettingsInputBinding.this;
            String inputTextVar = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.input);
            MessageBottomSheet.SheetState modelVar = binding.model;
            // Nothing is written if there is no model or its result is null; otherwise result is
            // updated with setValue, which LiveData requires on the main thread.
            boolean explicitModelTestVar = (modelVar != null ? 1 : 0) != 0;
            if (explicitModelTestVar) {
                MutableLiveData<String> resultVar = modelVar.getResult();
                boolean resultTestVar = (resultVar == null ? 0 : 1) != 0;
                if (resultTestVar) {
                    resultVar.setValue(inputTextVar);
                }
            }
        }
    };

    /**
     * Bits: 0x1 result value changed, 0x2 new model, 0x4 full rebind; the starting -1 is narrowed
     * to 0x4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int dataLastVar, Object object) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the model.result observable registered in executeBindings() through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelResult((MutableLiveData) object, dataLastVar);
        }
        return false;
    }

    private boolean onChangeViewModelResult(MutableLiveData viewModelResult, int fieldId) {
        // Only fieldId 0, a change of the result value, dirties the binding and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {

            setModel((MessageBottomSheet.SheetState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(MessageBottomSheet.SheetState model) {
        this.model = model;
        synchronized (this) {
            // A new model sets 0x2, which falls inside both the 0x6 and the 0x7 masks, so every
            // view derived from the model is refreshed.
            dirtyFlags |= 0x2L;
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
        MessageBottomSheet.SheetState modelVar = this.model;
        MutableLiveData<String> viewModelResultVar = null;
        String viewModelResultGetVar = null;

        String modelMessageVar = null;

        List<View> modelButtonViewsVar = null;

        boolean modelShowInputVar = false;

        boolean modelCenterAlignedVar = false;

        int labelTextAlignVar = 0;

        int buttonContainerGravityVar = 0;

        boolean viewShowInputVar = false;

        // 0x7 matches any pending bit; the result LiveData is read and registered again even when
        // only its value changed, which keeps slot 0 tied to the current model's result.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (modelVar != null) {
                        // read model.result
                        viewModelResultVar = modelVar.getResult();
                    }
                    updateLiveDataRegistration(0, viewModelResultVar);


                    if (viewModelResultVar != null) {
                        // read model.result.get()
                        viewModelResultGetVar = viewModelResultVar.getValue();
                    }


            // 0x6 leaves out 0x1, so a change of the result alone skips the message, buttons,
            // alignment and input visibility.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (modelVar != null) {
                            // read model.message
                            modelMessageVar = modelVar.getMessage();
                            // read model.buttonViews
                            modelButtonViewsVar = modelVar.getButtonViews();
                            // read model.centerAligned
                            modelCenterAlignedVar = modelVar.getCenterAligned();
                            // read model.showInput
                            modelShowInputVar = modelVar.getShowInput();
                        }
                        if ((dirtyFlags & 0x6L) != 0) {
                            if (modelCenterAlignedVar) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read model.centerAligned ? 17 : 3
                        labelTextAlignVar = modelCenterAlignedVar ? 17 : 3;
                        // read model.centerAligned ? 17 : 5
                        buttonContainerGravityVar = modelCenterAlignedVar ? 17 : 5;


                    viewShowInputVar = modelShowInputVar;
            }
        }
        // Example: centerAligned true gives the title gravity 17 and the container 17, while false
        // gives 3 and 5; with no model, the input is hidden and the message and button list are
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.input, viewShowInputVar);
            this.titleView.setGravity(labelTextAlignVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelMessageVar);
            this.container.setGravity(buttonContainerGravityVar);
            BindingAdapters.setChildViews(this.container, modelButtonViewsVar);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This also runs for a result change, so a value set on result elsewhere reaches the
            // input; the androidx setText adapter skips text that is unchanged, which stops
            // textListener's own write from echoing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelResultGetVar);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a full rebind; model and result changes leave it in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, textListener);
        }
    }
}
