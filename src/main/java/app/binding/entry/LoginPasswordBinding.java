/*
 * Binds the login-and-password screen's views to an EntryLoginPasswordFragment.Bindings state
 * object and routes its clicks to the fragment's view model. Six LiveData fields of the state are
 * observed through slots 0 to 5. Each change in one of them sets one bit in dirtyFlags, while
 * setState and invalidateAll set higher bits. executeBindings later reads the bits, clears them
 * and pushes only the affected values into the views. In the other direction, three
 * InverseBindingListener fields copy edited text and the switch state back into the state's
 * MutableLiveData, and onItemClick turns clicks into view-model calls using the current state
 * values.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment;
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableSwitch;

public final class LoginPasswordBinding extends EntryLoginPasswordBinding implements ClickListener.ItemClickCallback {
    /**
     * Maps the layout IDs of views that carry no binding expression to their index in the array
     * that mapBindings fills; it is filled once in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Runs on each text change of the login input once the full rebind has attached it, and writes
     * the text into state.login. With no state or a null login field, the edit stays only in the
     * view. Setting the LiveData reaches onFieldChange as slot 4, so the same text comes back
     * through executeBindings.
     */
    public final InverseBindingListener loginWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginPasswordBinding.this.loginInput);
            EntryLoginPasswordFragment.Bindings state = LoginPasswordBinding.this.state;
            if (state != null) {
                MutableLiveData<String> login = state.login;
                if (login != null) {
                    login.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same round trip as loginWatcher, for the password input and state.password,
     * which is observed through slot 3 (bit 0x08).
     */
    public final InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginPasswordBinding.this.passwordInput);
            EntryLoginPasswordFragment.Bindings state = LoginPasswordBinding.this.state;
            if (state != null) {
                MutableLiveData<String> password = state.password;
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };
    /**
     * Copies the checked state of saveSwitch into state.passwordVisible. executeBindings in turn
     * drives the switch from that LiveData through slot 0, so the two stay in step.
     */
    public final InverseBindingListener showPasswordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = LoginPasswordBinding.this.saveSwitch.isChecked();
            EntryLoginPasswordFragment.Bindings state = LoginPasswordBinding.this.state;
            if (state != null) {
                MutableLiveData<Boolean> passwordVisible = state.passwordVisible;
                if (passwordVisible != null) {
                    passwordVisible.setValue(checked);
                }
            }
        }
    };
    // One bit per observed field, 0x40 for the state variable, 0x80 for a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Root children that have no named field in the base binding; they are kept here so
     * executeBindings can toggle mboundView1 from isLoading and mboundView2 from isNormal.
     */
    public final FrameLayout mboundView1;
    public final NestedScrollView mboundView2;
    /**
     * The second constructor argument is the number that onItemClick switches on: 2 here, 3 for
     * forgotClickListener and 1 for backClickListener. Which view gets which listener is set in
     * the full-rebind block of executeBindings.
     */
    public final ClickListener submitClickListener;
    public final ClickListener forgotClickListener;
    public final ClickListener backClickListener;

    static {
        // Indices 12 and 13 follow the tagged views at 0 to 11, which gives the 14 slots requested
        // from mapBindings.
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.spacer, 13);
    }

    public LoginPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 14 views, placed by
        // their binding tags or through viewIds; the private constructor then reads that array by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private LoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view type in the layout, since a wrong index fails here with a
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[9], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (MaterialButton) bindings[11], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (VectorDrawableSwitch) bindings[7], (Toolbar) bindings[12]);
        // Clearing the tags removes the markers that mapBindings used to locate the views, so no
        // bound view keeps a leftover binding tag.
        this.titleView.setTag(null);
        this.loginInput.setTag(null);
        this.loginLayout.setTag(null);
        this.loginButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.captionView.setTag(null);
        this.subtitleView.setTag(null);
        this.saveSwitch.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which lets the data binding
        // library find the existing binding for this view.
        root.setTag(R.id.dataBinding, this);
        this.submitClickListener = new ClickListener(this, 2);
        this.forgotClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        // Requests a full rebind, so the first executeBindings installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 128 (0x80) alone is enough because every mask tested in
            // executeBindings includes 0x80, and it replaces the initial -1.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit from a field change, setState or invalidateAll remains set,
            // until executeBindings clears them.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean z = true;
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot sets bit 1 << slot: 0 passwordVisible, 1 loginError, 2 isLoading, 3 password,
        // 4 login, 5 isNormal. For example, a new value on state.password arrives as slot 3 and
        // ORs in 8. A true return makes the library request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                MutableLiveData observable = (MutableLiveData) object;
                // Field ID 0 stands for the whole value having changed, which is what a LiveData
                // observer reports; any other ID leaves the flags alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                MediatorLiveData liveData = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                MediatorLiveData liveData2 = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                MutableLiveData observable2 = (MutableLiveData) object;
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
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // 18 is the variable ID this layout declares for its state; any other ID returns false and
        // changes nothing.
        if (18 == variableId) {
            setState((EntryLoginPasswordFragment.Bindings) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setState(EntryLoginPasswordFragment.Bindings state) {
        this.state = state;
        synchronized (this) {
            // Bit 0x40 is part of every value mask. A new state therefore makes executeBindings
            // re-read all six LiveData fields and the plain rememberPassword field, and move each
            // slot registration onto the new objects.
            this.dirtyFlags |= 64L;
        }
        // Tells observers of this binding that variable 18 changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the same lock means a change that arrives while
            // the views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EntryLoginPasswordFragment.Bindings state = this.state;
        boolean passwordVisible;
        String password;
        String loginError;
        boolean rememberPassword;
        Boolean isNormal;
        Boolean isLoading;
        String login;
        // 0xff covers the six field bits, the state bit 0x40 and the full-rebind bit 0x80. With
        // none of them set, every value takes its default in the else branch.
        if ((0xffL & dirtyFlags) != 0L) {
            // Each value is read when its own field bit, the state bit or the full-rebind bit is
            // set: 0xc1 = 0x80 | 0x40 | 0x01. For example, a passwordVisible change alone gives
            // flags 0x01, so this block and the setChecked at the end run while the other fields
            // are skipped.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData passwordVisibleData;
                if (state != null) {
                    passwordVisibleData = state.passwordVisible;
                } else {
                    passwordVisibleData = null;
                }
                // updateLiveDataRegistration registers slot 0 to observe this LiveData, or unregisters it when the
                // value is null. This must happen on every re-read so that a new state replaces the old
                // subscription.
                updateLiveDataRegistration(0, passwordVisibleData);
                // safeUnbox turns a missing state, a null LiveData or a null value into false.
                passwordVisible = ViewDataBinding.safeUnbox(passwordVisibleData != null ? (Boolean) passwordVisibleData.getValue() : null);
            } else {
                passwordVisible = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData loginErrorData;
                if (state != null) {
                    loginErrorData = state.loginError;
                } else {
                    loginErrorData = null;
                }
                updateLiveDataRegistration(1, loginErrorData);
                if (loginErrorData != null) {
                    loginError = (String) loginErrorData.getValue();
                } else {
                    loginError = null;
                }
            } else {
                loginError = null;
            }
            // rememberPassword is a plain field rather than LiveData, so it has no slot. It is
            // re-read only when the state is replaced or a full rebind runs, and a change to it
            // alone does not reach the view.
            if ((dirtyFlags & 0xc0L) != 0L && state != null) {
                rememberPassword = state.rememberPassword;
            } else {
                rememberPassword = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData isLoadingData;
                if (state != null) {
                    isLoadingData = state.isLoading;
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(2, isLoadingData);
                if (isLoadingData != null) {
                    isLoading = (Boolean) isLoadingData.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData passwordData;
                if (state != null) {
                    passwordData = state.password;
                } else {
                    passwordData = null;
                }
                updateLiveDataRegistration(3, passwordData);
                if (passwordData != null) {
                    password = (String) passwordData.getValue();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData loginData;
                if (state != null) {
                    loginData = state.login;
                } else {
                    loginData = null;
                }
                updateLiveDataRegistration(4, loginData);
                if (loginData != null) {
                    login = (String) loginData.getValue();
                } else {
                    login = null;
                }
            } else {
                login = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData isNormalData;
                if (state != null) {
                    isNormalData = state.isNormal;
                } else {
                    isNormalData = null;
                }
                updateLiveDataRegistration(5, isNormalData);
                if (isNormalData != null) {
                    isNormal = (Boolean) isNormalData.getValue();
                } else {
                    isNormal = null;
                }
            } else {
                isNormal = null;
            }
        } else {
            // Reached only when executeBindings runs with no bits set. None of the view updates
            // below fire then, so these defaults are never written to views.
            isLoading = null;
            passwordVisible = false;
            rememberPassword = false;
            login = null;
            isNormal = null;
            loginError = null;
            password = null;
        }
        // Only invalidateAll sets 0x80, so the listeners are installed once per full rebind and
        // not again on setState. The title view gets the position-1 listener, the login button
        // position 3 and the caption view position 2.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.titleView.setOnClickListener(this.backClickListener);
            // Attaches loginWatcher, so each text change in the login input calls its onChange.
            TextViewBindingAdapter.setTextWatcher(this.loginInput, this.loginWatcher);
            BindingAdapters.setAlwaysVisibleClearText(this.loginLayout, Boolean.TRUE);
            this.loginButton.setOnClickListener(this.forgotClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, this.passwordWatcher);
            BindingAdapters.setAlwaysVisibleClearText(this.passwordLayout, Boolean.TRUE);
            this.captionView.setOnClickListener(this.submitClickListener);
            // Attaches showPasswordListener as the switch's change callback, so toggling
            // saveSwitch calls its onChange.
            CompoundButtonBindingAdapter.setListeners(this.saveSwitch, this.showPasswordListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows, which keeps the watcher-to-LiveData-to-view round trip from looping back
        // into the watcher.
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.loginInput, login);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // mboundView1 follows isLoading and mboundView2 follows isNormal, each as a nullable
            // Boolean passed straight to BindingAdapters.setVisible.
            BindingAdapters.setVisible(this.mboundView1, isLoading);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingAdapters.setVisible(this.mboundView2, isNormal);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The login error from slot 1 is shown on the password layout. A null value is passed
            // through as well, so clearing state.loginError clears the shown error.
            this.passwordLayout.setError(loginError);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // subtitleView gets the primitive rememberPassword, so a missing state gives false.
            BindingAdapters.setVisible(this.subtitleView, rememberPassword);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, so the write-back through showPasswordListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.saveSwitch, passwordVisible);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Used as the fallback when the login or password LiveData holds null.
        String login = "";
        EntryLoginPasswordFragment.Bindings state;
        switch (position) {
            // Position 1 comes from the title view's listener and passes the current login text,
            // or the empty string, to showError. It expects state.fragment and state.login to be
            // non-null.
            case 1:
                state = this.state;
                if (state != null) {
                    EntryLoginPasswordViewModel viewModel = state.fragment.getViewModel();
                    String login2 = state.login.getValue();
                    viewModel.showError(login2 != null ? login2 : login);
                }
                return;
            // Position 2 comes from the caption view and asks the view model to dismiss.
            case 2:
                state = this.state;
                if (state != null) {
                    state.fragment.getViewModel().dismiss();
                }
                return;
            // Position 3 comes from the login button. It collects the login and password,
            // replacing each null with the empty string, and the passwordVisible flag, replacing
            // null with FALSE, then passes all three to login. For example, login text "a" with a
            // null password and null flag gives login("a", "", FALSE).
            case 3:
                state = this.state;
                if (state != null) {
                    EntryLoginPasswordViewModel viewModel2 = state.fragment.getViewModel();
                    String login3 = state.login.getValue();
                    String loginValue = login3 == null ? "" : login3;
                    String password = state.password.getValue();
                    String passwordValue = password != null ? password : login;
                    Boolean visible = state.passwordVisible.getValue();
                    viewModel2.login(loginValue, passwordValue, visible == null ? Boolean.FALSE : visible);
                }
                return;
            default:
                return;
        }
    }
}
