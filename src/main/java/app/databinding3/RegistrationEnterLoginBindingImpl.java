/*
 * Login-entry screen binding with a two-way login field. It observes three LiveData of the view
 * state in slots 0 to 2: loading, login and buttonEnabled. Their callbacks, setViewState and
 * invalidateAll set bits in dirtyFlags. executeBindings consumes those bits to drive the button's
 * progress mode, the input text and the scroll view's visibility. Typed text flows the other way,
 * through loginTextWatcher into the login MutableLiveData. The constructor maps the views, tags
 * the root and invalidates, so the first pass binds everything and attaches the watcher.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui4.BindingAdapters;

import androidx.core.widget.NestedScrollView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginFragment;

public final class RegistrationEnterLoginBindingImpl extends RegistrationEnterLoginBinding {
    public final InverseBindingListener loginTextWatcher;
    /**
     * Bits: 1 is loading, 2 is login, 4 is buttonEnabled, 8 means viewState was replaced, and 16
     * means full invalidation. The starting value of -1 has all bits set.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        LiveData liveData;
        LiveData liveData2;
        boolean buttonEnabledValue;
        long j;
        boolean unboxedButtonEnabled;
        String str;
        Boolean bool;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that land during the pass
            // set new bits for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool2 = null;
        RegistrationEnterLoginFragment.ViewBindings viewBindings = this.viewState;
        if ((j & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16. Masks 26 and 28 below pair bits 2 and 4 with the same
            // two bits.
            if ((j & 25) != 0) {
                if (viewBindings != null) {
                    liveData2 = viewBindings.getLoading();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    bool = (Boolean) liveData2.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            if ((j & 26) != 0) {
                if (viewBindings != null) {
                    liveData = viewBindings.getLogin();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                // Re-registering slot 2 moves the observer onto the current LiveData; a null view
                // state drops it.
                LiveData buttonEnabled = viewBindings != null ? viewBindings.getButtonEnabled() : null;
                updateLiveDataRegistration(2, buttonEnabled);
                if (buttonEnabled != null) {
                    bool2 = (Boolean) buttonEnabled.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a missing value ends up as false for
                // the scroll view.
                unboxedButtonEnabled = ViewDataBinding.safeUnbox(bool2);
            } else {
                unboxedButtonEnabled = false;
            }
            // bool2 is reused to carry the loading value to setProgressMode below. The
            // buttonEnabled result now lives in buttonEnabledValue.
            bool2 = bool;
            buttonEnabledValue = unboxedButtonEnabled;
        } else {
            buttonEnabledValue = false;
            str = null;
        }
        if ((j & 26) != 0) {
            // Example: typing "ab" makes the watcher set login to "ab", the LiveData raises bit 2,
            // and this line writes "ab" back. TextViewBindingAdapter.setText skips text equal to
            // what the view already shows, so the input is not rewritten.
            TextViewBindingAdapter.setText(this.loginInput, str);
        }
        if ((16 & j) != 0) {
            // Only invalidateAll sets bit 16, so the watcher is attached on the constructor's
            // first pass and after later full invalidations, not on ordinary updates.
            TextViewBindingAdapter.setTextWatcher(this.loginInput, this.loginTextWatcher);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setProgressMode(this.button, bool2);
        }
        if ((j & 28) != 0) {
            // The scroll view's visibility is driven by the buttonEnabled value.
            BindingAdapters.setVisible(this.scrollView, buttonEnabledValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // 18 is the only accepted variable id; any other id returns false without touching state.
        if (18 != i2) {
            return false;
        }
        setViewState((RegistrationEnterLoginFragment.ViewBindings) obj);
        return true;
    }

    @Override
    public final void setViewState(RegistrationEnterLoginFragment.ViewBindings viewBindings) {
        this.viewState = viewBindings;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, int i3, Object obj) {
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) obj;
                if (i3 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            // Slot 1 is cast to MutableLiveData because the watcher also writes the login into it.
            MutableLiveData mutableLiveData = (MutableLiveData) obj;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData2 = (LiveData) obj;
        // Only field id 0 marks a slot dirty; other ids are ignored.
        if (i3 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies masks 25, 26 and 28, and it also triggers attaching the
            // watcher.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    public RegistrationEnterLoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The eight slots are the container, the scroll view, the login input, the button and the
        // toolbar, then the three views listed in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private RegistrationEnterLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (EditText) bindings[2], (TwoLineButtonWithProgress) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[1], (Toolbar) bindings[4]);
        // Pushes text typed into the login field back into the view state.
        this.loginTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(RegistrationEnterLoginBindingImpl.this.loginInput);
                RegistrationEnterLoginFragment.ViewBindings viewBindings = RegistrationEnterLoginBindingImpl.this.viewState;
                // If the view state or its login LiveData is null, the typed text is dropped
                // instead of being stored.
                if (viewBindings != null) {
                    MutableLiveData<String> login = viewBindings.getLogin();
                    if (login != null) {
                        login.setValue(text);
                    }
                }
            }
        };
        this.loginInput.setTag((Object) null);
        this.button.setTag((Object) null);
        this.container.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Places views that carry no binding tag into fixed slots. The toolbar's 4 must match the
        // bindings[4] cast in the constructor.
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.textView38, 5);
        viewIds.put(R.id.text_info, 6);
        viewIds.put(R.id.restore_login_container, 7);
    }
}
