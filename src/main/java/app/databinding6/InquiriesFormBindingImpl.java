/*
 * Binds a period section with a title, two text inputs inside TextInputLayouts (with hints, errors
 * and end-icon clicks) and a RecyclerView whose adapter comes from LiveData. Data flows both ways.
 * executeBindings pushes the section's values into the views, while the text watchers write typed
 * text back into each cell's MutableLiveData and the editing-finished listeners call each cell's
 * run. Five LiveData slots each own a dirty bit (1 to 16), setVariable sets 32 and invalidateAll
 * sets 64, and executeBindings consumes them. onClick and onCallbackEditingFinished route by
 * listener id to the first or second field's action.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import callback.EditingFinishedListener;
import app.cells.CellValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;
import app.ui4.BindingAdapters;

public final class InquiriesFormBindingImpl extends InquiriesSectionBinding implements ViewClickHandler.ClickCallback, EditingFinishedListener.EditingFinishedCallback {
    // Writes the text typed into the first field back into its cell.
    public final InverseBindingListener firstEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            InquiriesFormBindingImpl inquiriesFormBindingImpl = InquiriesFormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(inquiriesFormBindingImpl.firstEditText);
            InquiriesFormFragment.PeriodsItem periodsItem = inquiriesFormBindingImpl.mSection;
            // If the section, its periodsTitle cell or the cell's value is null, the typed text is
            // not stored anywhere.
            if (periodsItem != null) {
                CellValue cellValue = periodsItem.periodsTitle;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        // The text goes to the cell's value. That value is also observed
                        // under slot 3, so the write can set dirty bit 8 and rebind the field with
                        // the same text.
                        mutableLiveData.setValue(text);
                    }
                }
            }
        }
    };
    // Writes the text typed into the second field back into its cell.
    public final InverseBindingListener secondEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            InquiriesFormBindingImpl inquiriesFormBindingImpl = InquiriesFormBindingImpl.this;
            String text = TextViewBindingAdapter.getTextString(inquiriesFormBindingImpl.secondEditText);
            InquiriesFormFragment.PeriodsItem periodsItem = inquiriesFormBindingImpl.mSection;
            if (periodsItem != null) {
                // Same as the first field, but routed to toTitle. Its value is observed
                // under slot 4, which sets dirty bit 16.
                CellValue cellValue = periodsItem.toTitle;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * The numbers given to the listeners are the ids that onClick and
     * onCallbackEditingFinished switch on. 1 and 3 are icon clicks, 2 and 4 are editing-finished
     * events. Keep them in step with those switches.
     */
    public final ViewClickHandler mCallback3;
    public final ViewClickHandler mCallback1;
    public final EditingFinishedListener mCallback4;
    public final EditingFinishedListener mCallback2;
    /**
     * The bits are 1 chips, 2 toTitle error, 4 periodsTitle error, 8 periodsTitle value, 16
     * toTitle value, 32 section replaced and 64 full rebind. Starting at -1 keeps the binding
     * pending until invalidateAll narrows the value.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextInputLayout firstLayout;
    public final EditingFinishedNotifierTextInputEditText firstEditText;
    public final TextInputLayout secondLayout;
    public final EditingFinishedNotifierTextInputEditText secondEditText;
    public final RecyclerView itemsList;

    public InquiriesFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(view, dataBindingComponent);
        // 7 is the number of tagged views, returned in objArr at indices 0 to 6.
        Object[] objArr = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        // Index 1 is the title, 2 and 3 are the first layout and its input, 4 and 5 are the second
        // pair, and 6 is the list.
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        this.firstLayout = (TextInputLayout) objArr[2];
        this.firstLayout.setTag(null);
        this.firstEditText = (EditingFinishedNotifierTextInputEditText) objArr[3];
        this.firstEditText.setTag(null);
        this.secondLayout = (TextInputLayout) objArr[4];
        this.secondLayout.setTag(null);
        this.secondEditText = (EditingFinishedNotifierTextInputEditText) objArr[5];
        this.secondEditText.setTag(null);
        this.itemsList = (RecyclerView) objArr[6];
        this.itemsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback3 = new ViewClickHandler(this, 3);
        this.mCallback4 = new EditingFinishedListener(this, 4);
        this.mCallback2 = new EditingFinishedListener(this, 2);
        this.mCallback1 = new ViewClickHandler(this, 1);
        // invalidateAll comes after the four listeners are assigned, because the bit-64 pass hands
        // them to the views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String hint;
        String title;
        String toHint;
        RecyclerView.Adapter chips;
        String toError;
        String toText;
        String fromError;
        String fromText;
        // Taking and clearing the bits under the lock means a LiveData change that lands mid-pass
        // sets a new bit and schedules another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InquiriesFormFragment.PeriodsItem periodsItem = this.mSection;
        // 127 is the OR of every bit. With j = 0 nothing is read here, and no view is touched
        // below.
        if ((j & 127) != 0) {
            // The section's plain fields are reread only when the section was replaced (32) or on
            // a full rebind (64).
            if ((j & 96) != 0 && periodsItem != null) {
                hint = periodsItem.hint;
                title = periodsItem.title;
                toHint = periodsItem.toHint;
            } else {
                hint = null;
                toHint = null;
                title = null;
            }
            // The chips slot is re-registered when the section changes (32), on a full rebind
            // (64), or when the chips LiveData itself fires (1).
            if ((j & 97) != 0) {
                LiveData liveData6 = periodsItem != null ? periodsItem.chips : null;
                // Passing a null LiveData drops that slot's observer, so a null section stops
                // observation in every slot whose mask this pass reaches.
                updateLiveDataRegistration(0, liveData6);
                chips = liveData6 != null ? (RecyclerView.Adapter) liveData6.getValue() : null;
            } else {
                chips = null;
            }
            // 114 is the union of the two toTitle masks (98 for its error, 112 for its value), so
            // the cell is looked up once for both.
            if ((j & 114) != 0) {
                // toTitle feeds the second field, both its error and its text.
                CellValue cellValue2 = periodsItem != null ? periodsItem.toTitle : null;
                if ((j & 98) != 0) {
                    LiveData liveData5 = cellValue2 != null ? (LiveData) cellValue2.error : null;
                    updateLiveDataRegistration(1, liveData5);
                    toError = liveData5 != null ? (String) liveData5.getValue() : null;
                } else {
                    toError = null;
                }
                if ((j & 112) != 0) {
                    LiveData liveData4 = cellValue2 != null ? (MutableLiveData) cellValue2.value : null;
                    // Slot 4 is for the second field's text. A change there arrives through onFieldChange as
                    // id 4 and sets bit 16.
                    updateLiveDataRegistration(4, liveData4);
                    toText = liveData4 != null ? (String) liveData4.getValue() : null;
                } else {
                    toText = null;
                }
            } else {
                toError = null;
                toText = null;
            }
            // 108 joins the two periodsTitle masks, 100 for its error and 104 for its value, so
            // that cell is looked up only once.
            if ((j & 108) != 0) {
                CellValue cellValue3 = periodsItem != null ? periodsItem.periodsTitle : null;
                // Error and value are gated separately, so a text change (bit 8) neither
                // re-registers nor rereads the error slot.
                if ((j & 100) != 0) {
                    LiveData liveData3 = cellValue3 != null ? (LiveData) cellValue3.error : null;
                    updateLiveDataRegistration(2, liveData3);
                    fromError = liveData3 != null ? (String) liveData3.getValue() : null;
                } else {
                    fromError = null;
                }
                if ((j & 104) != 0) {
                    LiveData liveData = cellValue3 != null ? (MutableLiveData) cellValue3.value : null;
                    updateLiveDataRegistration(3, liveData);
                    fromText = liveData != null ? (String) liveData.getValue() : null;
                } else {
                    fromText = null;
                }
            } else {
                fromText = null;
                fromError = null;
            }
        } else {
            fromText = null;
            hint = null;
            toHint = null;
            chips = null;
            toText = null;
            toError = null;
            fromError = null;
            title = null;
        }
        // Example: setVariable with a new section gives j = 32. That passes 96, 97, 98, 100, 104
        // and 112, so every view value is refreshed and every slot is re-registered. It fails 64,
        // so the listeners are not reattached.
        if ((j & 96) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.firstLayout.setHint(hint);
            this.secondLayout.setHint(toHint);
        }
        // A lone error change on the first field (j = 4) reaches only this setError.
        if ((j & 100) != 0) {
            this.firstLayout.setError(fromError);
        }
        // The full pass wires both fields with the icon clicks (ids 1 and 3), the same validation
        // pattern, the editing-finished listeners (ids 2 and 4) and the watchers that write typed
        // text back. The listeners read mSection when they fire, so replacing the section needs no
        // rewiring.
        if ((j & 64) != 0) {
            this.firstLayout.setEndIconOnClickListener(this.mCallback1);
            BindingAdapters.setValidationPattern(this.firstEditText, "**.**.****");
            this.firstEditText.setEditingFinishedListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, this.firstEditTextandroidTextAttrChanged);
            this.secondLayout.setEndIconOnClickListener(this.mCallback3);
            BindingAdapters.setValidationPattern(this.secondEditText, "**.**.****");
            this.secondEditText.setEditingFinishedListener(this.mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, this.secondEditTextandroidTextAttrChanged);
        }
        if ((j & 104) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the watcher's write-back echoing the same text does not loop.
            TextViewBindingAdapter.setText(this.firstEditText, fromText);
        }
        if ((j & 98) != 0) {
            this.secondLayout.setError(toError);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, toText);
        }
        if ((j & 97) != 0) {
            // The adapter goes to BindingAdapters.setRecyclerAdapter, and it is null when the
            // section or its chips LiveData is null.
            BindingAdapters.setRecyclerAdapter(this.itemsList, chips);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (11 == i) {
            this.mSection = (InquiriesFormFragment.PeriodsItem) obj;
            synchronized (this) {
                // Bit 32 marks every derived value as stale. notifyPropertyChanged(11) then tells
                // listeners on this binding that variable 11 changed.
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        // Slot ids match the updateLiveDataRegistration calls: 0 chips, 1 toTitle error, 2
        // periodsTitle error, 3 periodsTitle value and 4 toTitle value. An unknown slot returns
        // false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeSection2ToTitle((MutableLiveData) obj, i2);
                    }
                    return onChangeSection2PeriodsTitle((MutableLiveData) obj, i2);
                }
                return onChangeSection2PeriodsTitleError((LiveData) obj, i2);
            }
            return onChangeSection2ToTitleError((LiveData) obj, i2);
        }
        return onChangeSection2Chips((LiveData) obj, i2);
    }

    @Override
    public final void onClick(View view, int i) {
        // Id 1 runs the section's onFromClick and id 3 runs its onToClick. Any other id, a null
        // section or a null action does nothing.
        boolean z = false;
        boolean z2;
        if (i != 1) {
            if (i == 3) {
                InquiriesFormFragment.PeriodsItem periodsItem = this.mSection;
                z2 = periodsItem != null;
                if (z2) {
                    Function0<Unit> action = periodsItem.onToClick;
                    if (action != null) {
                        z = true;
                    }
                    if (z) {
                        action.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        InquiriesFormFragment.PeriodsItem periodsItem2 = this.mSection;
        z2 = periodsItem2 != null;
        if (z2) {
            Function0<Unit> action2 = periodsItem2.onFromClick;
            if (action2 != null) {
                z = true;
            }
            if (z) {
                action2.invoke();
            }
        }
    }

    @Override
    public final void onCallbackEditingFinished(int i) {
        // Id 2 calls run on periodsTitle and id 4 calls it on toTitle, matching the fields whose
        // listeners carry those ids. Other ids and null links do nothing.
        boolean z = false;
        boolean z2;
        if (i != 2) {
            if (i == 4) {
                InquiriesFormFragment.PeriodsItem periodsItem = this.mSection;
                z2 = periodsItem != null;
                if (z2) {
                    CellValue cellValue = periodsItem.toTitle;
                    if (cellValue != null) {
                        z = true;
                    }
                    if (z) {
                        cellValue.run();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        InquiriesFormFragment.PeriodsItem periodsItem2 = this.mSection;
        z2 = periodsItem2 != null;
        if (z2) {
            CellValue cellValue2 = periodsItem2.periodsTitle;
            if (cellValue2 != null) {
                z = true;
            }
            if (z) {
                cellValue2.run();
            }
        }
    }

    private boolean onChangeSection2PeriodsTitleError(LiveData<String> liveData, int i) {
        // Each onChange helper counts only field id 0, the LiveData itself, and then ORs in its
        // slot's bit. Returning true makes the base class request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSection2PeriodsTitle(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSection2Chips(LiveData<RecyclerView.Adapter> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSection2ToTitleError(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSection2ToTitle(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing: every mask in executeBindings contains 64, so this
            // one bit makes the next pass refresh every view and install the listeners.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while any bit is set, that is, until executeBindings has taken the bits.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
