/*
 * Binds a code-entry confirmation screen to a view-state object. The state's LiveData fields drive
 * the text, visibility, enablement and cursor styling of the views, and the code the user types is
 * written back into the state. A LiveData change, a new state object or a full invalidation each
 * sets one bit in dirtyFlags, and requestRebind then schedules executeBindings. That pass takes
 * and clears the bits under the lock, re-reads and re-observes only the LiveData whose bit is set
 * (or all of them after a new state or invalidation), and applies each value to its views. Click
 * listeners and the text watcher are attached only on the full-invalidation pass.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.confirmation.ConfirmationClickListener;

import ru.raldeto.businessmobile.common.utils.widget.ConfirmationCodeView;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment;

public final class ConfirmationByCodeBinding2 extends ConfirmationByCodeBinding
    implements ConfirmationClickListener.ClickHost {
    /**
     * Maps view ids that carry no binding tag to fixed slots 14 to 19 of the 20-slot array that
     * mapBindings fills; of these, only slot 15, the toolbar, is read by the constructor.
     */
    public static final SparseIntArray sViewIndices = new SparseIntArray();

    // Writes the text typed into the code view back to callback.code
    public final InverseBindingListener codeViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If callback or callback.code is null, the typed text is dropped. Otherwise setValue
            // fires the observer registered on slot 8, which sets bit 0x100, and the next pass
            // hands the same string back to setText on codeView. TextViewBindingAdapter.setText
            // leaves the view alone when the content is unchanged, so typing does not loop.
            String codeViewTextValue = TextViewBindingAdapter.getTextString(codeView);
            ConfirmationByCodeFragment.ConfirmationViewState callback = ConfirmationByCodeBinding2.this.callback;
            if (callback != null) {
                androidx.lifecycle.MutableLiveData<String> callbackCode = callback.code;
                if (callbackCode != null) {
                    callbackCode.setValue(codeViewTextValue);
                }
            }
        }
    };

    /**
     * Bit set of pending changes, read and written only inside synchronized(this) in this class.
     * The value -1L keeps every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x100000.
     */
    public long dirtyFlags = -1L;

    /**
     * Held here rather than in the superclass; it shows callback.title.
     */
    public final TextView mboundView4;

    /**
     * Held here rather than in the superclass; it shows callback.infoText.
     */
    public final TextView mboundView6;

    /**
     * Listener with id 2, attached to submitButton on the full-rebind pass.
     */
    public final ConfirmationClickListener secondClickListener;

    /**
     * Listener with id 1, attached to confirmButton on the full-rebind pass.
     */
    public final ConfirmationClickListener firstClickListener;

    static {
        // These slots sit above the tagged slots 0 to 13, so mapBindings finds these views by id
        // instead of by tag.
        sViewIndices.put(R.id.appbar, 14);
        sViewIndices.put(R.id.confirm_by_code_toolbar, 15);
        sViewIndices.put(R.id.bar_title, 16);
        sViewIndices.put(R.id.nestedScroll, 17);
        sViewIndices.put(R.id.bottom_container, 18);
        sViewIndices.put(R.id.push_sms_title, 19);
    }

    public ConfirmationByCodeBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 is the length of the bindings array and must exceed the highest slot used, 19 in
        // sViewIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null,
            sViewIndices));
    }

    private ConfirmationByCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the view at that position in the layout; a mismatch fails here
        // with a ClassCastException before any binding runs.
        super(bindingComponent, root,
            // paddedContainer
            (PadToVisibleFrameLayout) bindings[2],
            // confirmButton
            (Button) bindings[10],
            // hintText
            (VectorDrawableTextView) bindings[9],
            // submitButton
            (TwoLineButtonWithProgress) bindings[13],
            // confirmByCodeToolbar
            (Toolbar) bindings[15],
            // codeView
            (ConfirmationCodeView) bindings[8],
            // errorContainer
            (PadToVisibleFrameLayout) bindings[3],
            // errorText
            (TextView) bindings[7],
            // paddedProgress
            (PadToVisibleFrameLayout) bindings[1],
            // paddedFooter
            (PadToVisibleFrameLayout) bindings[5],
            // footerContainer
            (LinearLayout) bindings[11],
            // footerText
            (TextView) bindings[12]
            );
        // Drops the tags mapBindings used to locate each view, so no binding marker stays on the
        // views.
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.hintText.setTag(null);
        this.submitButton.setTag(null);
        this.codeView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.errorLayout.setTag(null);
        this.errorText.setTag(null);
        this.progressLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        secondClickListener = new ConfirmationClickListener(this, 2);
        firstClickListener = new ConfirmationClickListener(this, 1);
        // Schedules the first full pass. Without it the views would keep layout defaults and have
        // no listeners or text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 20 alone is in every mask
                // executeBindings tests, so it already forces every section to run.
                dirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData observer since the
            // last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted and routed to setCallback; any other id returns false,
        // so the caller learns the variable does not belong to this layout.
        if (18 == variableId) {
            setCallback((ConfirmationByCodeFragment.ConfirmationViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCallback(ConfirmationByCodeFragment.ConfirmationViewState Callback) {
        // The field is assigned before the bit is set so the next executeBindings, which reads
        // this.callback, sees the new object. Bit 19 is in every section mask, so a new state
        // re-reads and re-registers all 19 LiveData fields, moving each observer slot off the old
        // object's LiveData.
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        // Notifies observers of property id 18 on this binding, the same id setVariable accepts.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slot n sets bit 1L << n; for example, slot 8 (callback.code) sets 0x100. A true
        // result tells the base class the binding is dirty so it requests a rebind, while an
        // unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCallbackFooterContainerVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeCallbackInfoText((LiveData) object, fieldId);
            case 2 :
                return onChangeCallbackCellColorSchemeDefault((LiveData) object, fieldId);
            case 3 :
                return onChangeCallbackHintVisible((LiveData) object, fieldId);
            case 4 :
                return onChangeCallbackErrorText((LiveData) object, fieldId);
            case 5 :
                return onChangeCallbackCodeEnabled((LiveData) object, fieldId);
            case 6 :
                return onChangeCallbackTitle((LiveData) object, fieldId);
            case 7 :
                return onChangeCallbackClearCursorColor((LiveData) object, fieldId);
            case 8 :
                return onChangeCallbackCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeCallbackConfirmVisible((LiveData) object, fieldId);
            case 10 :
                return onChangeCallbackProgressVisible((LiveData) object, fieldId);
            case 11 :
                return onChangeCallbackFooterText((LiveData) object, fieldId);
            case 12 :
                return onChangeCallbackHint((LiveData) object, fieldId);
            case 13 :
                return onChangeCallbackErrorVisible((LiveData) object, fieldId);
            case 14 :
                return onChangeCallbackContentVisible((LiveData) object, fieldId);
            case 15 :
                return onChangeCallbackSubmitVisible((LiveData) object, fieldId);
            case 16 :
                return onChangeCallbackConfirmText((LiveData) object, fieldId);
            case 17 :
                return onChangeCallbackCursorVisible((LiveData) object, fieldId);
            case 18 :
                return onChangeCallbackFooterVisible((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the observed object as a whole has changed
    private boolean onChangeCallbackFooterContainerVisible(LiveData CallbackFooterContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackInfoText(LiveData CallbackInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackCellColorSchemeDefault(LiveData CallbackCellColorSchemeDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackHintVisible(LiveData CallbackHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackErrorText(LiveData CallbackErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackCodeEnabled(LiveData CallbackCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackTitle(LiveData CallbackTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackClearCursorColor(LiveData CallbackClearCursorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * callback.code is the only source that this binding also writes, through
     * codeViewTextAttrChanged, so each typed character also arrives here and sets 0x100.
     */
    private boolean onChangeCallbackCode(androidx.lifecycle.MutableLiveData CallbackCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackConfirmVisible(LiveData CallbackConfirmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackProgressVisible(LiveData CallbackProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackFooterText(LiveData CallbackFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackHint(LiveData CallbackHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackErrorVisible(LiveData CallbackErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackContentVisible(LiveData CallbackContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackSubmitVisible(LiveData CallbackSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackConfirmText(LiveData CallbackConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackCursorVisible(LiveData CallbackCursorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackFooterVisible(LiveData CallbackFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock. Changes that arrive while views are being updated set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every section in this pass uses the same state object, even if setCallback
        // runs meanwhile.
        ConfirmationByCodeFragment.ConfirmationViewState callback = this.callback;
        // A local stays null or false when its section is skipped. The apply blocks below test the
        // same masks, so a skipped value is never written to a view.
        LiveData<Boolean> callbackFooterContainerVisible = null;
        Boolean callbackFooterContainerVisibleValue = null;
        LiveData<String> callbackInfoText = null;
        String callbackInfoTextValue = null;
        LiveData<Boolean> callbackCellColorSchemeDefault = null;
        Boolean callbackCellColorSchemeDefaultGetValue = null;
        boolean callbackCellColorSchemeDefaultValue = false;
        LiveData<Boolean> callbackHintVisible = null;
        Boolean callbackHintVisibleValue = null;
        LiveData<String> callbackErrorText = null;
        String callbackErrorTextValue = null;
        LiveData<Boolean> callbackCodeEnabled = null;
        Boolean callbackCodeEnabledValue = null;
        boolean safeUnboxCallbackCodeEnabledValue = false;
        LiveData<String> callbackTitle = null;
        String callbackTitleValue = null;
        LiveData<Boolean> callbackClearCursorColor = null;
        Boolean callbackClearCursorColorGetValue = null;
        boolean callbackClearCursorColorValue = false;
        LiveData<String> callbackCode = null;
        String callbackCodeValue = null;
        LiveData<Boolean> callbackConfirmVisible = null;
        Boolean callbackConfirmVisibleValue = null;
        LiveData<Boolean> callbackProgressVisible = null;
        Boolean callbackProgressVisibleValue = null;
        LiveData<String> callbackFooterText = null;
        String callbackFooterTextValue = null;
        LiveData<String> callbackHint = null;
        String callbackHintValue = null;
        LiveData<Boolean> callbackErrorVisible = null;
        Boolean callbackErrorVisibleValue = null;
        LiveData<Boolean> callbackContentVisible = null;
        Boolean callbackContentVisibleValue = null;
        LiveData<Boolean> callbackSubmitVisible = null;
        Boolean callbackSubmitVisibleValue = null;
        LiveData<String> callbackConfirmText = null;
        String callbackConfirmTextValue = null;
        LiveData<Boolean> callbackCursorVisible = null;
        Boolean callbackCursorVisibleGetValue = null;
        boolean callbackCursorVisibleValue = false;
        LiveData<Boolean> callbackFooterVisible = null;
        Boolean callbackFooterVisibleValue = null;
        // 0x1fffff covers bits 0 to 20, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each section mask is one source bit plus bit 19 (new callback) and bit 20
            // (invalidate all); for example, 0x180001 = 0x1 | 0x80000 | 0x100000.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (callback != null) {
                        // read callback.footerContainerVisible
                        callbackFooterContainerVisible = callback.footerContainerVisible;
                    }
                // Points observer slot 0 at the current LiveData, or clears the slot when callback
                // is null. The slot number must match the case in onFieldChange, or changes would
                // set the wrong bit.
                updateLiveDataRegistration(0, callbackFooterContainerVisible);


                if (callbackFooterContainerVisible != null) {
                    // read callback.footerContainerVisible.getValue()
                    callbackFooterContainerVisibleValue = callbackFooterContainerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (callback != null) {
                        // read callback.infoText
                        callbackInfoText = callback.infoText;
                    }
                updateLiveDataRegistration(1, callbackInfoText);


                if (callbackInfoText != null) {
                    // read callback.infoText.getValue()
                    callbackInfoTextValue = callbackInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (callback != null) {
                        // read callback.cellColorSchemeDefault
                        callbackCellColorSchemeDefault = callback.cellColorSchemeDefault;
                    }
                updateLiveDataRegistration(2, callbackCellColorSchemeDefault);


                if (callbackCellColorSchemeDefault != null) {
                    // read callback.cellColorSchemeDefault.getValue()
                    callbackCellColorSchemeDefaultGetValue = callbackCellColorSchemeDefault.getValue();
                }
                    // safeUnbox turns a null Boolean into false, whether the null comes from the
                    // callback, the LiveData or its value.
                    callbackCellColorSchemeDefaultValue = ViewDataBinding.safeUnbox(callbackCellColorSchemeDefaultGetValue);
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (callback != null) {
                        // read callback.hintVisible
                        callbackHintVisible = callback.hintVisible;
                    }
                updateLiveDataRegistration(3, callbackHintVisible);


                if (callbackHintVisible != null) {
                    // read callback.hintVisible.getValue()
                    callbackHintVisibleValue = callbackHintVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (callback != null) {
                        // read callback.errorText
                        callbackErrorText = callback.getErrorText();
                    }
                updateLiveDataRegistration(4, callbackErrorText);


                if (callbackErrorText != null) {
                    // read callback.errorText.getValue()
                    callbackErrorTextValue = callbackErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (callback != null) {
                        // read callback.codeEnabled
                        callbackCodeEnabled = callback.codeEnabled;
                    }
                updateLiveDataRegistration(5, callbackCodeEnabled);


                if (callbackCodeEnabled != null) {
                    // read callback.codeEnabled.getValue()
                    callbackCodeEnabledValue = callbackCodeEnabled.getValue();
                }
                    // The unboxed value drives setEnabled, so a null makes the code view disabled.
                    // The raw Boolean is kept for setFocused below.
                    safeUnboxCallbackCodeEnabledValue = ViewDataBinding.safeUnbox(callbackCodeEnabledValue);
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (callback != null) {
                        // read callback.title
                        callbackTitle = callback.title;
                    }
                updateLiveDataRegistration(6, callbackTitle);


                if (callbackTitle != null) {
                    // read callback.title.getValue()
                    callbackTitleValue = callbackTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (callback != null) {
                        // read callback.clearCursorColor
                        callbackClearCursorColor = callback.clearCursorColor;
                    }
                updateLiveDataRegistration(7, callbackClearCursorColor);


                if (callbackClearCursorColor != null) {
                    // read callback.clearCursorColor.getValue()
                    callbackClearCursorColorGetValue = callbackClearCursorColor.getValue();
                }
                    callbackClearCursorColorValue = ViewDataBinding.safeUnbox(callbackClearCursorColorGetValue);
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (callback != null) {
                        // read callback.code
                        callbackCode = callback.code;
                    }
                // Slot 8 holds a MutableLiveData that the text watcher also writes, so user input
                // and state updates both rebind the code view.
                updateLiveDataRegistration(8, callbackCode);


                if (callbackCode != null) {
                    // read callback.code.getValue()
                    callbackCodeValue = callbackCode.getValue();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (callback != null) {
                        // read callback.confirmVisible
                        callbackConfirmVisible = callback.confirmVisible;
                    }
                updateLiveDataRegistration(9, callbackConfirmVisible);


                if (callbackConfirmVisible != null) {
                    // read callback.confirmVisible.getValue()
                    callbackConfirmVisibleValue = callbackConfirmVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (callback != null) {
                        // read callback.progressVisible
                        callbackProgressVisible = callback.getProgressVisible();
                    }
                updateLiveDataRegistration(10, callbackProgressVisible);


                if (callbackProgressVisible != null) {
                    // read callback.progressVisible.getValue()
                    callbackProgressVisibleValue = callbackProgressVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (callback != null) {
                        // read callback.footerText
                        callbackFooterText = callback.footerText;
                    }
                updateLiveDataRegistration(11, callbackFooterText);


                if (callbackFooterText != null) {
                    // read callback.footerText.getValue()
                    callbackFooterTextValue = callbackFooterText.getValue();
                }
            }
            // 0x181000 = bit 12 | bit 19 | bit 20. Hint text (bit 12) and hint visibility (bit 3)
            // are separate bits, so a change to one does not rebind the other.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (callback != null) {
                        // read callback.hint
                        callbackHint = callback.hint;
                    }
                updateLiveDataRegistration(12, callbackHint);


                if (callbackHint != null) {
                    // read callback.hint.getValue()
                    callbackHintValue = callbackHint.getValue();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (callback != null) {
                        // read callback.errorVisible
                        callbackErrorVisible = callback.errorVisible;
                    }
                updateLiveDataRegistration(13, callbackErrorVisible);


                if (callbackErrorVisible != null) {
                    // read callback.errorVisible.getValue()
                    callbackErrorVisibleValue = callbackErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (callback != null) {
                        // read callback.contentVisible
                        callbackContentVisible = callback.contentVisible;
                    }
                updateLiveDataRegistration(14, callbackContentVisible);


                if (callbackContentVisible != null) {
                    // read callback.contentVisible.getValue()
                    callbackContentVisibleValue = callbackContentVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (callback != null) {
                        // read callback.submitVisible
                        callbackSubmitVisible = callback.submitVisible;
                    }
                updateLiveDataRegistration(15, callbackSubmitVisible);


                if (callbackSubmitVisible != null) {
                    // read callback.submitVisible.getValue()
                    callbackSubmitVisibleValue = callbackSubmitVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (callback != null) {
                        // read callback.confirmText
                        callbackConfirmText = callback.confirmText;
                    }
                updateLiveDataRegistration(16, callbackConfirmText);


                if (callbackConfirmText != null) {
                    // read callback.confirmText.getValue()
                    callbackConfirmTextValue = callbackConfirmText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (callback != null) {
                        // read callback.cursorVisible
                        callbackCursorVisible = callback.cursorVisible;
                    }
                updateLiveDataRegistration(17, callbackCursorVisible);


                if (callbackCursorVisible != null) {
                    // read callback.cursorVisible.getValue()
                    callbackCursorVisibleGetValue = callbackCursorVisible.getValue();
                }
                    callbackCursorVisibleValue = ViewDataBinding.safeUnbox(callbackCursorVisibleGetValue);
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (callback != null) {
                        // read callback.footerVisible
                        callbackFooterVisible = callback.footerVisible;
                    }
                updateLiveDataRegistration(18, callbackFooterVisible);


                if (callbackFooterVisible != null) {
                    // read callback.footerVisible.getValue()
                    callbackFooterVisibleValue = callbackFooterVisible.getValue();
                }
            }
        }

        // Apply phase: each block reuses the mask of its read section, so a view is touched only
        // when its source changed, the callback was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x184000L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, callbackContentVisibleValue);
        }
        // Bit 20 only, so listeners and the text watcher are attached once per full invalidation,
        // not on every value change.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.confirmButton.setOnClickListener(firstClickListener);
            this.submitButton.setOnClickListener(secondClickListener);
            // Routes edits in codeView to codeViewTextAttrChanged, which copies them into
            // callback.code.
            TextViewBindingAdapter.setTextWatcher(this.codeView, codeViewTextAttrChanged);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, callbackConfirmTextValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            BindingAdapters.setVisible(this.confirmButton, callbackConfirmVisibleValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, callbackHintValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            BindingAdapters.setVisible(this.hintText, callbackHintVisibleValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            BindingAdapters.setVisible(this.submitButton, callbackSubmitVisibleValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // setEnabled gets the unboxed value, while setFocused receives the raw Boolean, which
            // may be null.
            this.codeView.setEnabled(safeUnboxCallbackCodeEnabledValue);
            BindingAdapters.setFocused(this.codeView, callbackCodeEnabledValue, null);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // Pushes callback.code into the view. When the content is unchanged,
            // TextViewBindingAdapter.setText leaves the text and cursor alone, which keeps typing
            // smooth.
            TextViewBindingAdapter.setText(this.codeView, callbackCodeValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // cursorVisible, cellColorSchemeDefault and clearCursorColor are each unboxed, so a
            // null value reaches codeView as false.
            this.codeView.setCustomCursorVisible(callbackCursorVisibleValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.codeView.setCellColorSchemeDefault(callbackCellColorSchemeDefaultValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.codeView.setClearCursorColorObservable(callbackClearCursorColorValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // mboundView4 shows the title (bit 6) and mboundView6 the info text (bit 1).
            TextViewBindingAdapter.setText(this.mboundView4, callbackTitleValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, callbackInfoTextValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // Error visibility (bit 13) and error text (bit 4) have separate bits and are applied
            // independently.
            BindingAdapters.setVisible(this.errorLayout, callbackErrorVisibleValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, callbackErrorTextValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            BindingAdapters.setVisible(this.progressLayout, callbackProgressVisibleValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // footerLayout follows footerVisible (bit 18), while container below follows
            // footerContainerVisible (bit 0).
            BindingAdapters.setVisible(this.footerLayout, callbackFooterVisibleValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            BindingAdapters.setVisible(this.container, callbackFooterContainerVisibleValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // titleText shows footerText (bit 11), not the title, which goes to mboundView4.
            TextViewBindingAdapter.setText(this.titleText, callbackFooterTextValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): callback.footerContainerVisible
        flag 1 (0x2L): callback.infoText
        flag 2 (0x4L): callback.cellColorSchemeDefault
        flag 3 (0x8L): callback.hintVisible
        flag 4 (0x10L): callback.getErrorText()
        flag 5 (0x20L): callback.codeEnabled
        flag 6 (0x40L): callback.title
        flag 7 (0x80L): callback.clearCursorColor
        flag 8 (0x100L): callback.code
        flag 9 (0x200L): callback.confirmVisible
        flag 10 (0x400L): callback.getProgressVisible()
        flag 11 (0x800L): callback.footerText
        flag 12 (0x1000L): callback.hint
        flag 13 (0x2000L): callback.errorVisible
        flag 14 (0x4000L): callback.contentVisible
        flag 15 (0x8000L): callback.submitVisible
        flag 16 (0x10000L): callback.confirmText
        flag 17 (0x20000L): callback.cursorVisible
        flag 18 (0x40000L): callback.footerVisible
        flag 19 (0x80000L): callback
        flag 20 (0x100000L): invalidate all
    flag mapping end*/
}
