/*
 * Binds the inquiry form screen to an InquiriesFormFragment.FormBindings state. setState and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then reads only the
 * parts of the state whose bits are set and pushes them into the title, list, error text, progress
 * bar and submit button. Five LiveData fields of the state are observed in slots 0 to 4, and
 * onFieldChange maps a change in slot n to bit 1<<n, so one LiveData update refreshes only the
 * views that depend on it. A tap on the submit button lands in onClick, which sends the inquiry
 * and reports an analytics event.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public final class InquiriesFormBinding extends FormBinding
    implements callback.ViewClickHandler.ClickCallback {

    /**
     * These views have an id but no binding expression; each value is the view's index in the
     * array mapBindings fills, so appbar sits at 6, toolbar at 7 and base_content at 8 of the 9
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.base_content, 8);
    }
    /**
     * Starts with every bit set so the first executePendingBindings pass treats everything as
     * changed; invalidateAll() then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView title5;
    public final callback.ViewClickHandler mCallback2;

    public InquiriesFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the number of views mapBindings collects, indexes 0 to 8, which is the array the
        // private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InquiriesFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root CoordinatorLayout, 1 the title, 3 the progress bar, 5 the submit
        // button and 7 the toolbar; appbar (6) and base_content (8) are located but not kept in
        // fields.
        super(bindingComponent, root, (TextView) bindings[1], (CoordinatorLayout) bindings[0],
            (ProgressBar) bindings[3], (TwoLineButtonWithProgress) bindings[5], (Toolbar) bindings[7]);
        // Each bound view's tag is cleared once mapBindings has found it.
        this.title.setTag(null);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.list.setTag(null);
        this.title5 = (android.widget.TextView) bindings[4];
        this.title5.setTag(null);
        this.progress.setTag(null);
        this.root.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Click callback for submitButton; it hands taps back to onClick below and is attached
        // only in the first executeBindings pass.
        mCallback2 = new callback.ViewClickHandler(this, 1);
        // Runs after every view field is assigned, because it sets the first-pass bit and requests
        // the rebind that reads those fields.
        invalidateAll();
    }

    /**
     * Routes a change from observed field slot 0 to 4 to the handler that sets that field's dirty
     * bit; the slot numbers match the updateLiveDataRegistration calls in executeBindings().
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // An unknown slot falls through and reports no change, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsDescriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateErrorText((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeStateIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeStateIsValid((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeStateIsEmpty((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only title5's text. Only fieldId 0 counts as a change here; the bit is set
     * under the same lock that executeBindings uses to read and clear mDirtyFlags.
     */
    private boolean onChangeStateErrorText(androidx.lifecycle.LiveData<java.lang.String> StateErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the progress bar's visibility.
     */
    private boolean onChangeStateIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only title5's visibility.
     */
    private boolean onChangeStateIsValid(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the submit button's progress mode.
     */
    private boolean onChangeStateIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 refreshes only whether the submit button is enabled.
     */
    private boolean onChangeStateIsDescriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a LiveData change
        // arriving during this pass sets fresh bits and leads to another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean stateIsLoadingGetValue = null;
        java.lang.Boolean stateIsEmptyGetValue = null;
        java.lang.Boolean stateIsDescriptionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsDescriptionVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> stateErrorText = null;
        app.ui2.Amount<java.lang.Object> stateAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsValid = null;
        java.lang.String stateErrorTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsEmpty = null;
        // state is read once into a local, so the whole pass works on one object even if setState
        // runs meanwhile.
        InquiriesFormFragment.FormBindings state = this.state;
        java.lang.String stateTitle = null;
        java.lang.Boolean stateIsValidGetValue = null;

        // 0x7f is the union of all seven bits, 0x1 to 0x40; with none of them set, nothing is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each observed field is re-read when its own bit, the state bit 0x20 or the
            // first-pass bit 0x40 is set; 0x61 is 0x40|0x20|0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.isDescriptionVisible
                        stateIsDescriptionVisible = state.isDescriptionVisible;
                    }
                    // This runs even when the value is null, so slot 0 drops any LiveData it
                    // observed from a previous state.
                    updateLiveDataRegistration(0, stateIsDescriptionVisible);


                    if (stateIsDescriptionVisible != null) {
                        // read state.isDescriptionVisible.getValue()
                        stateIsDescriptionVisibleGetValue = stateIsDescriptionVisible.getValue();
                    }
            }
            // Worked example: errorText posts a new value, onChangeStateErrorText sets 0x2, and
            // only the 0x62 blocks match, so title5's text is reset while the other views are left
            // alone.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.errorText
                        stateErrorText = state.errorText;
                    }
                    updateLiveDataRegistration(1, stateErrorText);


                    if (stateErrorText != null) {
                        // read state.errorText.getValue()
                        stateErrorTextGetValue = stateErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.isLoading
                        stateIsLoading = state.isLoading;
                    }
                    updateLiveDataRegistration(2, stateIsLoading);


                    if (stateIsLoading != null) {
                        // read state.isLoading.getValue()
                        stateIsLoadingGetValue = stateIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.isValid
                        stateIsValid = state.isValid;
                    }
                    updateLiveDataRegistration(3, stateIsValid);


                    if (stateIsValid != null) {
                        // read state.isValid.getValue()
                        stateIsValidGetValue = stateIsValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.isEmpty
                        stateIsEmpty = state.isEmpty;
                    }
                    updateLiveDataRegistration(4, stateIsEmpty);


                    if (stateIsEmpty != null) {
                        // read state.isEmpty.getValue()
                        stateIsEmptyGetValue = stateIsEmpty.getValue();
                    }
            }
            // title and adapter are plain fields, not LiveData, so they are read only when the
            // state is replaced or on the first pass; changing them on the same state object is
            // not picked up.
            if ((dirtyFlags & 0x60L) != 0) {


                if (state != null) {
                    // read state.title
                    stateTitle = state.title;
                    // read state.adapter
                    stateAdapter = state.adapter;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
            app.ui4.BindingAdapters.setRecyclerAdapter(this.list, stateAdapter);
        }
        // 0x40 comes only from invalidateAll or the initial -1, so the click listener is attached
        // once, in the first pass, and not on later state changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null errorText, or a null value inside it, leaves title5 with null text; isValid
            // alone decides whether title5 is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title5, stateErrorTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            app.ui4.BindingAdapters.setVisible(this.title5, stateIsValidGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            app.ui4.BindingAdapters.setVisible(this.progress, stateIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The progress mode of submitButton follows isEmpty, not isLoading.
            app.ui4.BindingAdapters.setProgressMode(this.submitButton, stateIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // isDescriptionVisible holds true.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(stateIsDescriptionVisibleGetValue));
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int callbackArg_1) {
        // Read once, so a concurrent setState cannot swap the state between the null check and its
        // use.
        InquiriesFormFragment.FormBindings state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = false;
        stateJavaLangObjectNull = (state) != (null);



        // With no state bound, a tap does nothing.
        if (stateJavaLangObjectNull) {
            InquiriesFormFragment fragment = state.getFragment();
            // state.getFragment() is dereferenced without a null check, so a bound state must always
            // carry its fragment.
            fragment.getViewModel().sendInquiry();
            // The send comes before analytics reporting, so the event is recorded only when
            // sendInquiry returned without throwing.
            java.lang.String screenName = fragment.getString(R.string.appmetrica_screen_inquiries_from);
            // The screen name and event name are string resources resolved through the fragment.
            analytics.Analytics.reportEvent(fragment, screenName, fragment.getString(R.string.appmetrica_event_inquiries_from_request), 4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the variable id for state; any other id leaves the binding untouched and returns
        // false, so the caller knows this layout has no such variable.
        if (18 == variableId) {
            setState((InquiriesFormFragment.FormBindings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(InquiriesFormFragment.FormBindings State) {
        // The field is written before the dirty bit is set, so the pass requested below sees the
        // new state.
        this.state = State;
        synchronized(this) {
            // Marks only the state bit; executeBindings() then re-reads every field of the new state.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property 18, then requestRebind schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with the single first-pass bit,
            // which covers every branch in executeBindings().
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a mark until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
