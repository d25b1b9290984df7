/*
 * Binds a date input row to its variables and routes its two button clicks. Each setter stores a
 * value, sets a dirty bit and requests a rebind. executeBindings() then takes and clears the bits
 * under the lock and updates only the views whose bit, or the first-bind bit, is set. The date
 * button opens a DatePickerDialog seeded from the fragment's document date, and the clear button
 * forwards to the caller's click listener. Both button listeners are attached only on the first
 * pass.
 */
package app.binding5;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding10.TextBindingAdapter;
import calendar.CalendarDay;
import ixlavio.IndexedClickListener;
import helpers.ActivityHelper;
import app.ui.inputfield.InputFieldBindingKt;
import app.dialog2.DatePickedListener;
import transfers.DateSelectionCallback;
import app.dialog2.TransferFormFragment;
import views.ViewUtils;

import com.idamobile.android.RaldeTo.R;

public final class DatePickerFieldBinding extends DatePickerFieldBaseBinding implements IndexedClickListener.ClickHandler {

    /**
     * Pending-change bits. Every read and write shown happens under this object's lock, and
     * executeBindings() reads and clears them in one step.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    /**
     * Created with index 1, so its clicks reach the date-picker branch of handleClick().
     * clearListener uses index 2.
     */
    public final IndexedClickListener openDatePickerListener;

    public final IndexedClickListener clearListener;

    public DatePickerFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots: 0 frame, 1 root constraint layout, 2 value text, 3 date
        // button, 4 clear button, 5 edit field. The private constructor reads the views from those
        // slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private DatePickerFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (EditText) bindings[5], (TextView) bindings[2], (AppCompatImageButton) bindings[3], (FrameLayout) bindings[0], (AppCompatImageButton) bindings[4]);
        // The -1 does not last: invalidateAll() at the end of the constructor replaces it with the
        // first-bind bit 16 alone.
        this.dirtyFlags = -1;
        this.inputField.setTag(null);
        this.valueText.setTag(null);
        this.dateButton.setTag(null);
        this.dateLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        // Stores this binding on the root view so the binding library can look it up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.openDatePickerListener = new IndexedClickListener(this, 1);
        this.clearListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids map to setters: 21 to the listener, 26 to the text, 25 to the tag and 7 to
        // the view model. Any other id returns false, telling the caller the variable is not part
        // of this layout.
        if (21 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (26 == i) {
            setText((String) obj);
        } else if (25 == i) {
            setTagValue((String) obj);
        } else if (7 != i) {
            return false;
        } else {
            setViewModel((TransferFormFragment.DatePickerViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setViewModel(TransferFormFragment.DatePickerViewModel datePickerViewModel) {
        this.viewModel = datePickerViewModel;
        synchronized (this) {
            // The flag bits are 1 for the listener, 2 for the text, 4 for the tag, 8 for the view
            // model and 16 for the first bind. executeBindings() tests combinations of them.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setTagValue(String str) {
        this.tagValue = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int i) {
        // Index 2 comes from the clear button and index 1 from the date button. Any other index
        // does nothing.
        if (i != 1) {
            if (i == 2) {
                View.OnClickListener onClickListener = this.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(this.dateLayout);
                }
            }
        } else {
            // With no view model set, a date button click is ignored.
            TransferFormFragment.DatePickerViewModel datePickerViewModel = this.viewModel;
            if (datePickerViewModel != null) {
                TransferFormFragment fragment = datePickerViewModel.fragment;
                androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                TransferFormFragment.Callbacks bindingModel = fragment.bindingModel;
                // Preselects the day held in the fragment binding model's document date field.
                CalendarDay selectedDay = ActivityHelper.toCalendarDay(bindingModel.documentDate.value);
                DateSelectionCallback callback = new DateSelectionCallback(fragment);
                // DatePickerDialog expects a zero-based month
                DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity, new DatePickedListener(callback), selectedDay.year, selectedDay.month - 1, selectedDay.day);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // Caps the selectable date at today, so future dates cannot be picked.
                datePicker.setMaxDate(ActivityHelper.toEpochMillis(CalendarDay.now()));
                datePickerDialog.show();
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
        View.OnClickListener onClickListener = this.clickListener;
        String str2 = this.text;
        String str = this.tagValue;
        TransferFormFragment.DatePickerViewModel datePickerViewModel = this.viewModel;
        // Mask 17 is the listener bit or the first-bind bit, and i becomes the clear button's
        // visibility. For example, setClickListener(null) sets bit 1, so j & 17 is 1 and i goes to
        // 1 and then 8 (View.GONE), hiding the button. A non-null listener leaves i at 0
        // (View.VISIBLE).
        long j2 = j & 17;
        int i = 0;
        if (j2 != 0) {
            if (onClickListener == null) {
                i = 1;
            }
            if (j2 != 0) {
                j |= i != 0 ? 64 : 32;
            }
            if (i != 0) {
                i = 8;
            }
        }
        long j4 = j & 18;
        long j5 = j & 24;
        if ((j & 20) != 0) {
            this.inputField.setTag(str);
        }
        if (j5 != 0) {
            InputFieldBindingKt.bindDateInput(this.inputField, datePickerViewModel);
        }
        // Each text update is also followed by ViewUtils.animateLayoutChanges on the root layout.
        if (j4 != 0) {
            TextBindingAdapter.setText(this.valueText, str2);
            ViewUtils.animateLayoutChanges(this.rootLayout);
        }
        // Listeners are set only on the first pass. They are final fields, so later passes have
        // nothing new to attach.
        if ((j & 16) != 0) {
            this.dateButton.setOnClickListener(this.openDatePickerListener);
            this.clearButton.setOnClickListener(this.clearListener);
        }
        if ((j & 17) != 0) {
            this.clearButton.setVisibility(i);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. Masks 17, 18, 20 and 24 all include 16, so
            // the next pass refreshes every view and attaches the listeners.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
