/*
 * Binds a SelectionItem to a clickable row that shows its title and selected label, and on a tap
 * opens a dialog with a NumberPicker over the item's options. Bit 1 is set when the selectedLabel
 * LiveData changes, bit 2 when a new item is set and bit 4 on invalidateAll. executeBindings
 * updates only the views those bits cover. Taps go through a ClickWrapper back to onClickAt, which
 * reads the item that is bound at tap time.
 */
package app.binding8;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.zenlarel.DialogDismissListener;
import app.questions.model.NumberPickerFormField;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners2.ClickWrapper;
import ui.binding.DialogClickListener;
import ui.binding.base.BaseRowBinding;

public final class AttachmentDetailsBinding extends BaseRowBinding implements ClickWrapper.ClickCallback {
    /**
     * Maps the focus_button id to slot 3, so mapBindings finds that view by its id rather than by
     * a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ClickWrapper clickListener;
    public final ConstraintLayout root;

    public AttachmentDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are mapped, and slot 3 comes from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private AttachmentDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3, found by id, carries no binding tag, so unlike the other views it is not cleared
        // below.
        super(1, view, (ImageView) views[3], (TextView) views[2], (TextView) views[1], bindingComponent);
        this.dirtyFlags = -1L;
        this.subtitleText.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        this.root = rootLayout;
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One wrapper is built here; invalidateAll then schedules the bind that attaches it to
        // root.
        this.clickListener = new ClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is accepted; bit 2 makes the next pass re-read both the title and
        // the selected label.
        if (18 != variableId) {
            return false;
        }
        this.data = (SelectionItem) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final void onClickAt(View view, int position) {
        // Nothing happens when no item is bound, when its form field is disabled, or when the
        // item's root view or that view's context is null.
        SelectionItem viewModel = (SelectionItem) this.data;
        if (viewModel != null) {
            NumberPickerFormField selectionQuestion = viewModel.getFormField();
            if (selectionQuestion.isEnabled()) {
                View anchorView = viewModel.getRootView();
                Context context = null;
                if (anchorView != null) {
                    context = anchorView.getContext();
                }
                if (context != null) {
                    ArrayList<SelectionItem.Option> options = viewModel.getOptions();
                    // The range runs from 0 to size - 1, so each index maps to one option; with
                    // three options the wheel spans 0..2 and displayedValues holds exactly three
                    // labels, which is enough to cover that range as NumberPicker requires.
                    int maxValue = options.size() - 1;
                    // Presizes the label list to the option count.
                    ArrayList labels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
                    Iterator<SelectionItem.Option> it = options.iterator();
                    while (it.hasNext()) {
                        labels.add(it.next().getLabel());
                    }
                    String[] displayedValues = (String[]) labels.toArray(new String[0]);
                    NumberPicker numberPicker = new NumberPicker(context);
                    // Turns wrapping off so the wheel stops at the first and last option.
                    numberPicker.setWrapSelectorWheel(false);
                    numberPicker.setMinValue(0);
                    numberPicker.setMaxValue(maxValue);
                    numberPicker.setDisplayedValues(displayedValues);
                    // A current value that is not among the options gives a negative index, which
                    // falls back to the first option; for example -1 becomes 0.
                    int selectedIndex = viewModel.indexOfOption(selectionQuestion.getCurrent());
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    numberPicker.setValue(selectedIndex);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(numberPicker);
                    builder.setCancelable(true);
                    // The OK handler receives the picker and the item; the dialog is also
                    // cancelable, so Back or an outside tap closes it without running that
                    // handler.
                    builder.setPositiveButton(R.string.ok, new DialogClickListener(numberPicker, 2, viewModel));
                    builder.setNegativeButton(R.string.cancel, new DialogDismissListener(3));
                    builder.show();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String subtitle;
        String title;
        boolean titleVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionItem pickerViewModel = (SelectionItem) this.data;
        // Mask 7 matches any bit, so every pass re-registers slot 0 on the current item's
        // selectedLabel and refreshes the subtitle from it.
        long flags2 = flags & 7;
        if (flags2 != 0) {
            LiveData<String> liveData = null;
            if (pickerViewModel != null) {
                liveData = pickerViewModel.getSelectedLabel();
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                subtitle = liveData.getValue();
            } else {
                subtitle = null;
            }
            // Mask 6 (a new item or a full invalidation) re-reads the title and shows it only when
            // it is non-null. Example: flags 1 from a label change gives 1&6=0, so the title is
            // left untouched.
            if ((flags & 6) != 0) {
                if (pickerViewModel != null) {
                    title = pickerViewModel.getTitle();
                } else {
                    title = null;
                }
                if (title != null) {
                    titleVisible = true;
                } else {
                    titleVisible = false;
                }
            } else {
                titleVisible = false;
                title = null;
            }
        } else {
            subtitle = null;
            title = null;
            titleVisible = false;
        }
        if (flags2 != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Bit 4 comes only from invalidateAll, so the root's click listener is attached on full
        // binds.
        if ((flags & 4) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setVisible(this.titleText, titleVisible);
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the selectedLabel LiveData, with fieldId 0 sets bit 1 and asks for a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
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
            // Bit 4 on its own passes masks 7, 6 and 4, so a full invalidation refreshes every
            // view and attaches the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.focus_button, 3);
    }
}
