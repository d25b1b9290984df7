/*
 * Binds the payee bank row. The label shows the view model's observable text, and a click on the
 * button launches the bank picker activity through the fragment's result launcher. Setting the
 * view model marks bit 2, a change of the observed text marks bit 1 through onFieldChange, and the
 * first pass uses bit 4. executeBindings() refreshes the label when any of these bits is set and
 * attaches the click listener on the first pass only.
 */
package app.binding5;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.binding10.TextBindingAdapter;
import ixlavio.IndexedClickListener;
import app.filter.FilterKey;
import app.ui.inputfield.InputField;
import app.dialog2.TransferFormFragment;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.sollarel.impl.bankpicker.view.BankPickerActivity;

public final class PayeeBankBinding extends PayeeBankBaseBinding implements IndexedClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    public final IndexedClickListener clickHandler;
    static {
        // Slot 3 receives the view with this id during mapBindings; no field keeps it.
        VIEW_IDS.put(R.id.payee_bank_name_label, 3);
    }

    public final RelativeLayout rootLayout;

    public PayeeBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private PayeeBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, slot 1 the button and slot 2 the bank label.
        super(bindingComponent, view, (TextView) bindings[2], (AppCompatImageButton) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This fixed tag is set once here and never changed by executeBindings().
        this.payeeBankLabel.setTag("payee_bank");
        this.clearButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (7 != i) {
            return false;
        }
        setViewModel((TransferFormFragment.PayeeBankViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(TransferFormFragment.PayeeBankViewModel payeeBankViewModel) {
        this.viewModel = payeeBankViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int i) {
        // The index is ignored because this binding has a single listener. Nothing happens when
        // there is no view model or the fragment has no bank picker launcher yet.
        TransferFormFragment.PayeeBankViewModel payeeBankViewModel = this.viewModel;
        if (payeeBankViewModel != null) {
            TransferFormFragment fragment = payeeBankViewModel.fragment;
            androidx.activity.result.ActivityResultLauncher<Intent> launcher = fragment.bankPickerLauncher;
            if (launcher != null) {
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                FilterKey filterKey = FilterKey.FILTER_KEY_NAME;
                // The picker receives FILTER_KEY_NAME under the extra key "filterKey".
                launcher.launch(new Intent(activity, BankPickerActivity.class).putExtra("filterKey", filterKey));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputField inputField = this.viewModel;
        String str = null;
        // Mask 7 covers all three bits. Each pass re-registers slot 0 on the current text
        // observable, so replacing the view model moves the subscription. With a null model the
        // registration is cleared and the label is given null.
        long j2 = j & 7;
        if (j2 != 0) {
            androidx.databinding.ObservableField text;
            if (inputField == null) {
                text = null;
            } else {
                text = inputField.getText();
            }
            updateRegistration(0, text);
            if (text != null) {
                str = (String) text.get();
            }
        }
        if ((j & 4) != 0) {
            this.rootLayout.getResources().getString(R.string.transfer_pick_bank_tip);
            // The listener is attached on the first pass only.
            this.clearButton.setOnClickListener(this.clickHandler);
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.payeeBankLabel, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only a whole-object change, property id 0, of slot 0 marks bit 1. Returning true makes
        // the binding library schedule a rebind.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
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
            // Resets to the first-bind bit alone. Mask 7 includes that bit, so the next pass
            // refreshes the label and attaches the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
