/*
 * Connects a CreateNewPasswordFragment.ViewStateHolder to the create-new-password screen. Eight
 * LiveData values drive the error text, the field contents, the switch, the button state and the
 * visibility of views. Two text watchers and a switch listener write user input back, and a button
 * click calls submit. Each change sets a bit in dirtyFlags under synchronized(this) and requests a
 * rebind; executeBindings later takes those bits and updates only the matching views. The
 * constructor ends with invalidateAll, so the first pass attaches the listeners and reads every
 * value.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui.click.PositionClickListener;
import app.ui4.BindingAdapters;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.zalladex.view.CreateNewPasswordFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableSwitch;

public final class CreatePasswordBindingImpl extends CreatePasswordBinding implements PositionClickListener.ItemClickListener {
    /**
     * Lists the views the layout identifies only by id, together with their slots in the array
     * from mapBindings: appbar goes to slot 11 and toolbar to slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Sends submit-button clicks back to onItemClick. It is created once and attached during the
     * 0x200 binding pass.
     */
    public final PositionClickListener clickHandler;
    /**
     * Uses one bit per source. Bits 0 to 7 follow the LiveData with local ids 0 to 7, 0x100 marks
     * a new view model, and 0x200 marks a full invalidation.
     */
    public long dirtyFlags;
    public final TextView hintView;
    public final NestedScrollView scrollView;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final TextView titleView;
    /**
     * Each inverse listener is built once in the constructor and handed to its view during the
     * 0x200 pass of executeBindings.
     */
    public final InverseBindingListener passwordWatcher;
    public final InverseBindingListener confirmWatcher;
    public final InverseBindingListener checkedWatcher;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    public CreatePasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 13 slots, 0 to 12: the root goes to slot 0, the tagged views to slots
        // 1 to 10, and the id-only views from sViewsWithIds to slots 11 and 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private CreatePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Slots 10, 5, 7, 1, 9 and 12 go to the base class as the submit button, password input,
        // confirm input, progress bar, switch and toolbar.
        super(bindingComponent, view, (MaterialButton)objArray[10], (TextInputEditText)objArray[5], (TextInputEditText)objArray[7], (ProgressBar)objArray[1], (VectorDrawableSwitch)objArray[9], (Toolbar)objArray[12]);
        // This is the two-way binding for the password field. Text typed by the user goes back
        // into password, and executeBindings() then writes the same field into passwordInput.
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(passwordInput);
                CreateNewPasswordFragment.ViewStateHolder holder = CreatePasswordBindingImpl.this.viewModel;
                // Before a view model is bound, or when it has no password LiveData, the typed
                // text is dropped rather than stored.
                if(holder != null) {
                    MutableLiveData<String> target = holder.getPassword();
                    if(target != null) {
                        // Storing the text marks local id 2 dirty while the binding observes this
                        // LiveData, and the rebind that follows echoes the text into
                        // passwordInput.
                        target.setValue(text);
                    }
                }
            }
        };
        // This is the two-way binding for the confirm field. Text goes back into confirmPassword.
        this.confirmWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(confirmInput);
                CreateNewPasswordFragment.ViewStateHolder holder = CreatePasswordBindingImpl.this.viewModel;
                if(holder != null) {
                    MutableLiveData<String> target = holder.getConfirmPassword();
                    if(target != null) {
                        target.setValue(text);
                    }
                }
            }
        };
        // This is the two-way binding for the switch. Its checked state goes into
        // rememberMe.
        this.checkedWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = showPasswordSwitch.isChecked();
                CreateNewPasswordFragment.ViewStateHolder holder = CreatePasswordBindingImpl.this.viewModel;
                if(holder != null) {
                    MutableLiveData<Boolean> target = holder.getRememberMe();
                    if(target != null) {
                        // setChecked in executeBindings compares against the switch's current
                        // state, so writing the same value back changes nothing.
                        target.setValue(checked);
                    }
                }
            }
        };
        // This all-ones value is replaced by invalidateAll at the end of the constructor, which
        // leaves only 0x200.
        this.dirtyFlags = -1L;
        // The setTag(null) calls remove the binding tags from the layout views once those views
        // have been mapped into fields.
        this.submitButton.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout)objArray[11];
        ((ConstraintLayout)objArray[0]).setTag(null);
        this.scrollView = (NestedScrollView)objArray[2];
        this.scrollView.setTag(null);
        this.titleView = (TextView)objArray[3];
        this.titleView.setTag(null);
        this.passwordLayout = (TextInputLayout)objArray[4];
        this.passwordLayout.setTag(null);
        this.confirmLayout = (TextInputLayout)objArray[6];
        this.confirmLayout.setTag(null);
        this.hintView = (TextView)objArray[8];
        this.hintView.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.progressBar.setTag(null);
        this.showPasswordSwitch.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        // onItemClick does not read the id passed here.
        this.clickHandler = new PositionClickListener(this, 1);
        // Called only after every field and watcher is assigned, so the pass it schedules finds
        // them all set.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 18 is the variable id that bindViewModel also passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged, and a value of another type throws
        // ClassCastException.
        if(18 == variableId) {
            this.bindViewModel(((CreateNewPasswordFragment.ViewStateHolder)value));
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void bindViewModel(CreateNewPasswordFragment.ViewStateHolder viewStateHolder) {
        // Only the dirty bit is guarded by the lock, not the field. executeBindings reads the
        // field after it has taken the bits.
        this.viewModel = viewStateHolder;
        synchronized(this) {
            // A new view model sets 0x100, and every field mask in executeBindings() includes it, so all values
            // are re-read.
            this.dirtyFlags |= 0x100L;
        }
        // Observers of this binding learn that variable 18 changed, and requestRebind schedules
        // executeBindings to apply the new holder.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Clicks made before any view model is bound do nothing.
        CreateNewPasswordFragment.ViewStateHolder holder = this.viewModel;
        if(holder != null) {
            holder.fragment.getViewModel().submit();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets a fresh bit and gets its own later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreateNewPasswordFragment.ViewStateHolder holder = this.viewModel;
        String confirmError;
        String greetingText;
        String hintText;
        String confirmText;
        Boolean scrollVisible;
        boolean switchChecked;
        Boolean submitVisible;
        boolean submitEnabled;
        Boolean progressVisible;
        String passwordText;
        // 0x3ff covers bits 0 to 9. Example: dirty = 0x4, after the password changed, passes only
        // the 0x304 checks. The password is re-read and written to passwordInput, and the other
        // values stay null or false without being applied, because each view update below is
        // guarded by the same mask as its read.
        if((0x3ffL & dirty) != 0L) {
            // Each mask is one LiveData bit plus 0x300, so a new view model or a full invalidation
            // re-reads every value. Here 0x301 is bit 0, the error message.
            if((dirty & 0x301L) != 0L) {
                LiveData<String> confirmErrorData;
                if(holder != null) {
                    confirmErrorData = holder.getErrorMessage();
                }
                else {
                    confirmErrorData = null;
                }
                // updateLiveDataRegistration re-registers the observer for local field 0 on whatever LiveData is
                // current now, so replacing the holder moves the observation over to it.
                this.updateLiveDataRegistration(0, confirmErrorData);
                if(confirmErrorData != null) {
                    confirmError = confirmErrorData.getValue();
                }
                else {
                    confirmError = null;
                }
            }
            else {
                confirmError = null;
            }
            if((dirty & 0x302L) != 0L) {
                LiveData submitVisibleData;
                if(holder != null) {
                    submitVisibleData = holder.isSubmitVisible();
                }
                else {
                    submitVisibleData = null;
                }
                // Registering with null, when there is no holder or no LiveData, drops the old
                // observer, so a stale source stops setting bits.
                this.updateLiveDataRegistration(1, submitVisibleData);
                if(submitVisibleData != null) {
                    submitVisible = (Boolean)submitVisibleData.getValue();
                }
                else {
                    submitVisible = null;
                }
            }
            else {
                submitVisible = null;
            }
            if((dirty & 0x304L) != 0L) {
                LiveData passwordData;
                if(holder != null) {
                    passwordData = holder.getPassword();
                }
                else {
                    passwordData = null;
                }
                this.updateLiveDataRegistration(2, passwordData);
                if(passwordData != null) {
                    passwordText = (String)passwordData.getValue();
                }
                else {
                    passwordText = null;
                }
            }
            else {
                passwordText = null;
            }
            if((dirty & 0x308L) != 0L) {
                LiveData<Boolean> validData;
                if(holder != null) {
                    validData = holder.isValid();
                }
                else {
                    validData = null;
                }
                this.updateLiveDataRegistration(3, validData);
                // A null validity becomes false, which leaves the submit button disabled.
                submitEnabled = ViewDataBinding.safeUnbox(validData != null ? validData.getValue() : null);
            }
            else {
                submitEnabled = false;
            }
            // Greeting and hint are plain getters, not LiveData. They refresh only on 0x100 or
            // 0x200, never when some other value changes.
            if((dirty & 0x300L) != 0L && holder != null) {
                greetingText = holder.getGreetingText();
                hintText = holder.getHintText();
            }
            else {
                greetingText = null;
                hintText = null;
            }
            if((dirty & 0x310L) != 0L) {
                LiveData confirmData;
                if(holder != null) {
                    confirmData = holder.getConfirmPassword();
                }
                else {
                    confirmData = null;
                }
                this.updateLiveDataRegistration(4, confirmData);
                if(confirmData != null) {
                    confirmText = (String)confirmData.getValue();
                }
                else {
                    confirmText = null;
                }
            }
            else {
                confirmText = null;
            }
            if((dirty & 0x320L) != 0L) {
                LiveData progressData;
                if(holder != null) {
                    progressData = holder.getLockedFlag();
                }
                else {
                    progressData = null;
                }
                this.updateLiveDataRegistration(5, progressData);
                if(progressData != null) {
                    progressVisible = (Boolean)progressData.getValue();
                }
                else {
                    progressVisible = null;
                }
            }
            else {
                progressVisible = null;
            }
            if((dirty & 0x340L) != 0L) {
                LiveData scrollData;
                if(holder != null) {
                    scrollData = holder.getBlockedFlag();
                }
                else {
                    scrollData = null;
                }
                this.updateLiveDataRegistration(6, scrollData);
                if(scrollData != null) {
                    scrollVisible = (Boolean)scrollData.getValue();
                }
                else {
                    scrollVisible = null;
                }
            }
            else {
                scrollVisible = null;
            }
            if((dirty & 0x380L) != 0L) {
                LiveData checkedData;
                if(holder != null) {
                    checkedData = holder.getRememberMe();
                }
                else {
                    checkedData = null;
                }
                this.updateLiveDataRegistration(7, checkedData);
                // As with validity, a null rememberMe value leaves the switch unchecked.
                switchChecked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean)checkedData.getValue() : null);
            }
            else {
                switchChecked = false;
            }
        }
        else {
            // Reached only when no bit in 0x3ff is set. These defaults are never applied, because
            // every view update below needs one of those bits.
            switchChecked = false;
            confirmError = null;
            submitEnabled = false;
            submitVisible = null;
            passwordText = null;
            scrollVisible = null;
            progressVisible = null;
            greetingText = null;
            hintText = null;
            confirmText = null;
        }
        // View updates use the same masks as the reads above, so a view is written only when its
        // value was re-read in this pass.
        if((dirty & 0x308L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if((dirty & 0x200L) != 0L) {
            // Listeners and clear-text options are set only in 0x200 passes, which come from
            // invalidateAll, and they stay attached when the view model changes.
            this.submitButton.setOnClickListener(this.clickHandler);
            BindingAdapters.setAlwaysVisibleClearText(this.passwordLayout, Boolean.TRUE);
            BindingAdapters.setAlwaysVisibleClearText(this.confirmLayout, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, this.confirmWatcher);
            CompoundButtonBindingAdapter.setListeners(this.showPasswordSwitch, this.checkedWatcher);
        }
        if((dirty & 0x302L) != 0L) {
            BindingAdapters.setVisible(this.submitButton, submitVisible);
        }
        if((dirty & 0x340L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, scrollVisible);
        }
        if((dirty & 0x300L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, greetingText);
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
        if((dirty & 0x301L) != 0L) {
            // A null error message clears the confirm field's error.
            this.confirmLayout.setError(confirmError);
        }
        if((dirty & 0x304L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the contents already match, so
            // echoing typed input back does not reset the field or start a loop.
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if((dirty & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmInput, confirmText);
        }
        if((dirty & 0x320L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, progressVisible);
        }
        if((dirty & 0x380L) != 0L) {
            // setChecked changes the switch only when its state differs, which keeps the
            // checkedWatcher write-back from echoing.
            CompoundButtonBindingAdapter.setChecked(this.showPasswordSwitch, switchChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending dirty bit means the views still need a pass of executeBindings().
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id n maps to bit 1 << n, from 1 for the error message to 0x80 for rememberMe.
        // fieldId 0 means the whole value changed; any other fieldId marks nothing and returns
        // false. Returning true makes the base class request a rebind.
        boolean result = false;
        switch(localFieldId) {
            case 0: {
                LiveData data = (LiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = true;
                }
                return result;
            }
            case 1: {
                LiveData data = (LiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    result = true;
                }
                return result;
            }
            case 2: {
                MutableLiveData data = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return result;
            }
            case 3: {
                LiveData data = (LiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return result;
            }
            case 4: {
                MutableLiveData data = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return result;
            }
            case 5: {
                LiveData data = (LiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return result;
            }
            case 6: {
                LiveData data = (LiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return result;
            }
            case 7: {
                MutableLiveData data = (MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return result;
            }
            default: {
                // Ids outside 0 to 7 are not observed by this binding.
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This sets only 0x200, so the next executeBindings() attaches listeners and reads every field
            // through the 0x300 part of each mask.
            this.dirtyFlags = 0x200L;
        }
        // requestRebind schedules the pass rather than updating the views at once.
        this.requestRebind();
    }
}
