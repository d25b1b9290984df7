/*
 * Binds the password-change screen's views to an
 * EntryPasswordChangeFragment.PasswordChangeBindings object, held in the base class field data,
 * and sends the single submit click to the fragment's view model. Nine LiveData fields are
 * observed through slots 0 to 8, and each change sets bit 1 << slot in dirtyFlags. setData sets
 * 0x200 and invalidateAll sets 0x400. executeBindings snapshots and clears those bits, re-reads
 * only the fields whose masks match, and writes text, errors, visibility and the enabled state
 * into the views. Three text watchers carry edits from the inputs back into MutableLiveData
 * fields, which closes a loop with the setText calls for the same fields.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import ru.raldeto.businessmobile.common.entry.passwordchange.EntryPasswordChangeFragment;

public final class PasswordChangeBinding extends PasswordChangeBindingBase implements ClickListener.ItemClickCallback {
    /**
     * Holds the array indices for views without binding expressions; it is filled in the static
     * block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Registered on oldPasswordInput at full rebind. It writes the input's text into
     * data.newPassword, the same LiveData whose value executeBindings shows back in
     * oldPasswordInput through slot 0.
     */
    public final InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(PasswordChangeBinding.this.oldPasswordInput);
            EntryPasswordChangeFragment.PasswordChangeBindings viewBindings = PasswordChangeBinding.this.data;
            if (viewBindings != null) {
                MutableLiveData<String> newPassword = viewBindings.newPassword;
                if (newPassword != null) {
                    newPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Pairs newPasswordInput with data.repeatPassword, which is observed through slot 1 (bit 0x02)
     * and set back into newPasswordInput.
     */
    public final InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(PasswordChangeBinding.this.newPasswordInput);
            EntryPasswordChangeFragment.PasswordChangeBindings viewBindings = PasswordChangeBinding.this.data;
            if (viewBindings != null) {
                MutableLiveData<String> repeatPassword = viewBindings.repeatPassword;
                if (repeatPassword != null) {
                    repeatPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Pairs repeatPasswordInput with data.currentPassword, which is observed through slot 4 (bit
     * 0x10) and set back into repeatPasswordInput.
     */
    public final InverseBindingListener repeatPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(PasswordChangeBinding.this.repeatPasswordInput);
            EntryPasswordChangeFragment.PasswordChangeBindings viewBindings = PasswordChangeBinding.this.data;
            if (viewBindings != null) {
                MutableLiveData<String> currentPassword = viewBindings.currentPassword;
                if (currentPassword != null) {
                    currentPassword.setValue(text);
                }
            }
        }
    };
    // One bit per observed field, 0x200 for the data variable, 0x400 for a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Child of the root with no named field in the base class; executeBindings shows or hides it
     * from progressVisible.
     */
    public final FrameLayout mboundView1;
    /**
     * Created with position 1 and set on submitButton. It is the only ClickListener here, so
     * onItemClick does not look at the position.
     */
    public final ClickListener submitClickListener;

    static {
        // Indices 11 and 12 follow the tagged views at 0 to 10, which gives the 13 slots requested
        // from mapBindings.
        viewIds.put(R.id.toolbar, 11);
        viewIds.put(R.id.login_login_form, 12);
    }

    public PasswordChangeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 13 views. Indices 0 to 10 come from binding tags and 11 and 12 from
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base constructor's parameter order: 2 is the scroll view,
        // 10 the button and 3 the title, then come the input and layout pairs 7/6, 9/8 and 5/4,
        // and 11 the toolbar.
        super(bindingComponent, root, (NestedScrollView) bindings[2], (Button) bindings[10], (TextView) bindings[3], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (Toolbar) bindings[11]);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.newPasswordInput.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.repeatPasswordInput.setTag(null);
        this.repeatPasswordLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can find it again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        this.submitClickListener = new ClickListener(this, 1);
        // Starts with a full rebind, so the first pass installs the listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x400, so this single bit forces every branch
            // and replaces the initial -1.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any field change, setData or invalidateAll until executeBindings
            // zeroes the flags.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean z = true;
        // Slots map to bits 1 << slot: 0 newPassword, 1 repeatPassword, 2 oldPasswordError, 3
        // progressVisible, 4 currentPassword, 5 newPasswordError, 6 submitEnabled, 7
        // successVisible, 8 repeatPasswordError. For example, a change in successVisible arrives
        // as slot 7 and sets 128. A true return makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData observable = (MutableLiveData) object;
                // Only field ID 0, the whole-value change a LiveData reports, marks the bit.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                MutableLiveData observable2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                MediatorLiveData liveData = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                MediatorLiveData liveData2 = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 4:
                MutableLiveData observable3 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                MediatorLiveData liveData3 = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 6:
                LiveData submitEnabledData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 7:
                MediatorLiveData liveData4 = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 8:
                MediatorLiveData liveData5 = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // 18 is the layout's variable for the bindings object; any other ID returns false and
        // changes nothing.
        if (18 == variableId) {
            setData((EntryPasswordChangeFragment.PasswordChangeBindings) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setData(EntryPasswordChangeFragment.PasswordChangeBindings data) {
        this.data = data;
        synchronized (this) {
            // 0x200 is part of every value mask. A new bindings object therefore makes
            // executeBindings re-read all nine LiveData fields and passwordHint, and move each
            // slot registration onto the new object's fields.
            this.dirtyFlags |= 512L;
        }
        // Notifies observers of variable 18 and schedules executeBindings rather than running it
        // now.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock makes a change that arrives during this
            // pass set fresh bits for the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EntryPasswordChangeFragment.PasswordChangeBindings viewBindings = this.data;
        String passwordHint;
        String currentPassword;
        String newPasswordError;
        String repeatPasswordError;
        Boolean progressVisible;
        boolean submitEnabled;
        String repeatPassword;
        String newPassword;
        Boolean successVisible;
        String oldPasswordError;
        // 0x7ff covers bits 0 to 8 together with 0x200 and 0x400. Every bit in use falls in this
        // range, so the else branch runs only with no bits set, and then no view update below
        // fires.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // passwordHint is a plain field with no slot. It is re-read only on setData or a full
            // rebind, so changing it alone does not update titleText.
            passwordHint = (dirtyFlags & 0x600L) != 0L && viewBindings != null ? viewBindings.passwordHint : null;
            // Each mask is the field's own bit plus 0x600. For example, 0x601 reads newPassword
            // when slot 0 fired, when the data was replaced, or when a full rebind is pending.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData newPasswordData;
                if (viewBindings != null) {
                    newPasswordData = viewBindings.newPassword;
                } else {
                    newPasswordData = null;
                }
                // Moves slot 0 onto the current newPassword LiveData, or drops the slot when that
                // is null, so a replaced data object stops feeding its old values into the views.
                updateLiveDataRegistration(0, newPasswordData);
                if (newPasswordData != null) {
                    newPassword = (String) newPasswordData.getValue();
                } else {
                    newPassword = null;
                }
            } else {
                newPassword = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData repeatPasswordData;
                if (viewBindings != null) {
                    repeatPasswordData = viewBindings.repeatPassword;
                } else {
                    repeatPasswordData = null;
                }
                updateLiveDataRegistration(1, repeatPasswordData);
                if (repeatPasswordData != null) {
                    repeatPassword = (String) repeatPasswordData.getValue();
                } else {
                    repeatPassword = null;
                }
            } else {
                repeatPassword = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData oldPasswordErrorData;
                if (viewBindings != null) {
                    oldPasswordErrorData = viewBindings.oldPasswordError;
                } else {
                    oldPasswordErrorData = null;
                }
                updateLiveDataRegistration(2, oldPasswordErrorData);
                if (oldPasswordErrorData != null) {
                    oldPasswordError = (String) oldPasswordErrorData.getValue();
                } else {
                    oldPasswordError = null;
                }
            } else {
                oldPasswordError = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData progressVisibleData;
                if (viewBindings != null) {
                    progressVisibleData = viewBindings.progressVisible;
                } else {
                    progressVisibleData = null;
                }
                updateLiveDataRegistration(3, progressVisibleData);
                if (progressVisibleData != null) {
                    progressVisible = (Boolean) progressVisibleData.getValue();
                } else {
                    progressVisible = null;
                }
            } else {
                progressVisible = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData currentPasswordData;
                if (viewBindings != null) {
                    currentPasswordData = viewBindings.currentPassword;
                } else {
                    currentPasswordData = null;
                }
                updateLiveDataRegistration(4, currentPasswordData);
                if (currentPasswordData != null) {
                    currentPassword = (String) currentPasswordData.getValue();
                } else {
                    currentPassword = null;
                }
            } else {
                currentPassword = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData newPasswordErrorData;
                if (viewBindings != null) {
                    newPasswordErrorData = viewBindings.newPasswordError;
                } else {
                    newPasswordErrorData = null;
                }
                updateLiveDataRegistration(5, newPasswordErrorData);
                if (newPasswordErrorData != null) {
                    newPasswordError = (String) newPasswordErrorData.getValue();
                } else {
                    newPasswordError = null;
                }
            } else {
                newPasswordError = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<Boolean> submitEnabledData;
                if (viewBindings != null) {
                    submitEnabledData = viewBindings.submitEnabled;
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(6, submitEnabledData);
                // safeUnbox gives false for missing data, a null LiveData or a null value.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData successVisibleData;
                if (viewBindings != null) {
                    successVisibleData = viewBindings.successVisible;
                } else {
                    successVisibleData = null;
                }
                updateLiveDataRegistration(7, successVisibleData);
                if (successVisibleData != null) {
                    successVisible = (Boolean) successVisibleData.getValue();
                } else {
                    successVisible = null;
                }
            } else {
                successVisible = null;
            }
            // Bit 0x100 belongs to slot 8, the last one, and 0x700 combines it with the data and
            // full-rebind bits.
            if ((dirtyFlags & 0x700L) != 0L) {
                LiveData repeatPasswordErrorData;
                if (viewBindings != null) {
                    repeatPasswordErrorData = viewBindings.repeatPasswordError;
                } else {
                    repeatPasswordErrorData = null;
                }
                updateLiveDataRegistration(8, repeatPasswordErrorData);
                if (repeatPasswordErrorData != null) {
                    repeatPasswordError = (String) repeatPasswordErrorData.getValue();
                } else {
                    repeatPasswordError = null;
                }
            } else {
                repeatPasswordError = null;
            }
        } else {
            progressVisible = null;
            passwordHint = null;
            newPassword = null;
            repeatPasswordError = null;
            submitEnabled = false;
            successVisible = null;
            repeatPassword = null;
            oldPasswordError = null;
            currentPassword = null;
            newPasswordError = null;
        }
        // successVisible drives the scroll view and the submit button together, and both get the
        // same nullable Boolean.
        if ((dirtyFlags & 0x680L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, successVisible);
            BindingAdapters.setVisible(this.submitButton, successVisible);
        }
        // Listeners are installed only after invalidateAll, not on setData.
        if ((0x400L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, this.oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, this.newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.repeatPasswordInput, this.repeatPasswordWatcher);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The button is enabled only when submitEnabled holds true; any null along the way
            // leaves it disabled.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, progressVisible);
        }
        // The title shows passwordHint, which is null when no data is set.
        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, passwordHint);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // setText skips the update when the text already matches, so echoing the value the
            // watcher just wrote does not trigger the watcher again.
            TextViewBindingAdapter.setText(this.oldPasswordInput, newPassword);
        }
        // Each layout shows the error of the value its input edits: the layouts and inputs named
        // old, new and repeat hold the new password, its repeat and the current password.
        if ((0x700L & dirtyFlags) != 0L) {
            this.newPasswordLayout.setError(repeatPasswordError);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, repeatPassword);
        }
        if ((0x604L & dirtyFlags) != 0L) {
            // A null error is passed through as well, which clears any error shown on the layout.
            this.repeatPasswordLayout.setError(oldPasswordError);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.repeatPasswordInput, currentPassword);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.oldPasswordLayout.setError(newPasswordError);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // With no data set, a click does nothing.
        EntryPasswordChangeFragment.PasswordChangeBindings viewBindings = this.data;
        if (viewBindings != null) {
            viewBindings.fragment.getViewModel().submit();
        }
    }
}
