/*
 * Keeps three LiveData values of a presenter in step with the PIN screen. error becomes the
 * subtitle text, enabled goes to the focus adapter of the PIN view, and pin is shown in the PIN
 * view while pinTextWatcher writes typed text back to it. A click on the title view calls onBack.
 * setPresenter, invalidateAll and the three change handlers set bits in dirtyFlags and request a
 * rebind; executeBindings takes and clears the bits and redoes only the steps whose masks they
 * hit.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding10.TextBindingAdapter;
import app.click.ActionClickListener;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment;
import ru.raldeto.businessmobile.common.utils.widget.PinView;

public final class PinLoginBindingImpl
    extends PinLoginBindingBase implements ActionClickListener.ClickAction {

    /**
     * Built with this binding as its ClickAction. It is attached to the title view in the initial
     * pass and forwards clicks to onViewClicked.
     */
    public final ActionClickListener callback;

    public static final SparseIntArray sViewsWithIds;

    static {
        // no includes
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views that need only ids. Of these, only slot 5, the toolbar, is
        // passed to the base class.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.text_enter_pin_title, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
    }

    /**
     * Inverse half of the two-way pin binding. It is installed on the PIN view once, in the
     * initial pass.
     */
    public final InverseBindingListener pinTextWatcher;

    // 0x1: presenter.error changed, 0x2: presenter.enabled changed, 0x4: presenter.pin changed,
    // 0x8: presenter set, 0x10: initial binding
    public long dirtyFlags = -1L;

    /**
     * Eight slots: 0 is the root ConstraintLayout, 1 the PIN view, 2 and 3 the title and subtitle
     * views, and 4 to 7 come from sViewsWithIds.
     */
    public PinLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent,
                root,
                8,
                null,
                sViewsWithIds));
    }

    private PinLoginBindingImpl(DataBindingComponent bindingComponent,
                                View root,
                                Object[] views) {
        super(bindingComponent, root,
            (PinView) views[1], (TextView) views[2], (TextView) views[3], (Toolbar) views[5]);
        this.pinTextWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                // write the text typed into the pin view back to presenter.pin
                String value = TextBindingAdapter.getText(pinView);
                // The presenter is read when the text changes, so the text goes to whichever
                // presenter is current. With no presenter or no pin LiveData, the text is dropped.
                PinLoginFragment.ErrorDisplay currentPresenter = presenter;
                if (currentPresenter != null) {
                    MutableLiveData<String> presenterPin = currentPresenter.pin;
                    if (presenterPin != null) {
                        // This setValue can notify the observer registered as field 2. That
                        // observer sets bit 0x4, so the next pass writes pin back into the PIN
                        // view.
                        presenterPin.setValue(value);
                    }
                }
            }
        };
        ((PinView) views[1]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.callback = new ActionClickListener(this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int flag, Object object) {

        // These ids match the registrations in executeBindings: 0 is error and bit 0x1, 1 is
        // enabled and bit 0x2, and 2 is pin and bit 0x4.
        switch (localFieldId) {
            case 0: {
                return onChangePresenterError((MutableLiveData) object, flag);
            }
            case 1: {
                return onChangePresenterEnabled((MutableLiveData) object, flag);
            }
            case 2: {
                return onChangePresenterPin((MutableLiveData) object, flag);
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object value) {

        boolean consumed = true;

        switch (localFieldId) {
            // 18 is the id of the presenter variable
            case 18: {
                setPresenter((PinLoginFragment.ErrorDisplay) value);
                break;
            }
            default:
            consumed = false;
        }

        return consumed;
    }

    @Override
    public void setPresenter(PinLoginFragment.ErrorDisplay presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 is part of all three read masks, so a new presenter makes the next pass re-read
            // and re-register error, enabled and pin.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 replaces any pending bits. Every mask below includes it, so the next pass
            // redoes every step.
            this.dirtyFlags = 0x10L;
        }

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PinLoginFragment.ErrorDisplay presenter = this.presenter;
        CharSequence error = null;
        Boolean enabled = null;
        String pin = null;

        if ((dirtyFlags & 0x1f) != 0) {

            // Each mask is the initial and presenter bits plus one field bit: 0x19 is 0x10, 0x8
            // and 0x1; 0x1a adds 0x2 instead; 0x1c adds 0x4. For example, if only pin changed,
            // dirtyFlags is 0x4, so only the 0x1c blocks run and error and enabled are neither
            // re-read nor reapplied.
            if ((dirtyFlags & 0x19) != 0) {
                LiveData presenterErrorGet =
                    presenter != null ?
                        presenter.error : null;

                // observe presenter.error as local field 0
                updateLiveDataRegistration(0, presenterErrorGet);

                error = presenterErrorGet != null ? (CharSequence) presenterErrorGet.getValue() : null;
            }

            if ((dirtyFlags & 0x1a) != 0) {
                LiveData presenterEnabledGet =
                    presenter != null ?
                        presenter.enabled : null;

                // observe presenter.enabled as local field 1
                updateLiveDataRegistration(1, presenterEnabledGet);

                enabled = presenterEnabledGet != null ? (Boolean) presenterEnabledGet.getValue() : null;
            }

            if ((dirtyFlags & 0x1c) != 0) {
                LiveData presenterPinGet =
                    presenter != null ?
                        presenter.pin : null;

                // observe presenter.pin as local field 2
                updateLiveDataRegistration(2, presenterPinGet);

                if (presenterPinGet != null) {
                    pin = (String) presenterPinGet.getValue();
                }
            }
        }

        // This uses the same mask as the read, so the text is never set from the null placeholder
        // of a skipped read. A missing presenter or LiveData still writes null.
        if ((dirtyFlags & 0x1c) != 0) {
            TextBindingAdapter.setText(this.pinView, pin);
        }

        if ((dirtyFlags & 0x1a) != 0) {
            // Passes enabled, which may be null, together with Boolean.TRUE to the focus adapter.
            BindingAdapters.setFocused(this.pinView, enabled, Boolean.TRUE);
        }

        // The text watcher and the title click listener are installed only in the initial pass.
        if ((dirtyFlags & 0x10) != 0) {
            TextBindingAdapter.setTextWatcher(
                this.pinView,
                this.pinTextWatcher
            );

            this.titleView.setOnClickListener(this.callback);
        }

        // error, which may be null, becomes the subtitle text.
        if ((dirtyFlags & 0x19) != 0) {
            TextBindingAdapter.setText(
                this.subtitleView,
                error
            );
        }
    }

    private boolean onChangePresenterError(MutableLiveData object, int flag) {

        // Each change handler records its bit only for flag 0. Other notifications return false
        // and cause no rebind.
        if (flag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangePresenterEnabled(MutableLiveData object, int flag) {

        if (flag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangePresenterPin(MutableLiveData object, int flag) {

        if (flag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void onViewClicked(View v, int position) {
        // need null check for optional values
        PinLoginFragment.ErrorDisplay presenter = this.presenter;

        // A click with no presenter set is dropped; otherwise the title click leads to onBack.
        if (presenter != null) {
            presenter
                .fragment.getViewModel().onBack();
        }
    }
}
