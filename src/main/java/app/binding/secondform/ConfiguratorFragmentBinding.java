/*
 * Binds a SwitchItem to a row with a title, value text, subtitle and switch, and opens an info
 * sheet when the subtitle is tapped. setVariable, invalidateAll and the item's checked LiveData
 * each set bits in dirtyFlags and request a rebind. executeBindings copies and clears those bits
 * under the lock, then updates only the views tied to the bits that were set. User toggles go back
 * to the item's fragment view model through a reused CheckedChangeListener, and onItemClick turns
 * the item's hint parts into styled text for an InsuranceInfoSheet.
 */
package app.binding.secondform;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.actions.IndexedClickListener;
import app.insurance.ui.InsuranceInfoSheet;
import app.text.spans.LinkSpans;
import loan.agreement.model.AgreementItem;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;
import kotlin.text.StringsKt;

public final class ConfiguratorFragmentBinding extends AbstractSwitchItemBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Lists a view that has an id but no binding expression, so mapBindings still returns it, at
     * index 5 of its six-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily in executeBindings and reused across rebinds; only its value field is
     * replaced when the item changes.
     */
    public CheckedChangeListener checkedListenerWrapper;
    /**
     * Bit 1 means the checked LiveData changed, bit 2 that a new item was set, and bit 4 a full
     * invalidation. Starting at -1 marks every bit pending until the constructor's invalidateAll
     * overwrites it with 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Sends subtitle clicks to onItemClick with index 1; executeBindings attaches it only on a
     * full invalidation.
     */
    public final IndexedClickListener hintClickListener;

    static {
        sViewsWithIds.put(R.id.texts, 5);
    }

    public ConfiguratorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a six-entry array of the layout's views, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfiguratorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (SwitchCompat) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tags mapBindings used to locate these views.
        this.subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchControl.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        // Storing this binding on the root lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.hintClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full bind; no view shows item data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 lies in all three masks used by executeBindings (7, 6
            // and 4), so every view is rebound anyway.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, that is, a rebind was requested but executeBindings
            // has not yet consumed it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only this one variable id is accepted; any other id returns false and leaves the state
        // untouched.
        if (11 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if another type is passed under this id; null is
        // accepted and empties the row on the next bind.
        this.item = (JalriRexRequestSecondFormConfiguratorFragment.SwitchItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only the checked LiveData is registered, at local field 0. Returning true makes the base
        // class schedule a rebind, and the bit 1 set here limits that rebind to the switch state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JalriRexRequestSecondFormConfiguratorFragment.SwitchItem item = this.item;
        boolean dataChecked = false;
        String dataText;
        int colorFromResource;
        String dataTitle;
        CheckedChangeListener checkedChangeListenerWrapper;
        // Example: when only the checked LiveData fired, dirtyFlags2 is 1, so 7&1 enters this
        // block but 6&1 skips the item fields, and below only the switch's checked state is
        // updated.
        if ((7 & dirtyFlags2) != 0) {
            if ((6 & dirtyFlags2) != 0) {
                boolean dataHighlighted;
                if (item != null) {
                    dataText = item.text;
                    // One listener instance is kept and only its value is swapped, so the switch
                    // keeps the same listener object across items.
                    checkedChangeListenerWrapper = this.checkedListenerWrapper;
                    if (checkedChangeListenerWrapper == null) {
                        checkedChangeListenerWrapper = new CheckedChangeListener();
                        this.checkedListenerWrapper = checkedChangeListenerWrapper;
                    }
                    checkedChangeListenerWrapper.value = item;
                    dataHighlighted = item.highlighted;
                    dataTitle = item.title;
                } else {
                    dataHighlighted = false;
                    dataTitle = null;
                    dataText = null;
                    checkedChangeListenerWrapper = null;
                }
                if ((6 & dirtyFlags2) != 0) {
                    if (dataHighlighted) {
                        dirtyFlags2 |= 16;
                    } else {
                        dirtyFlags2 |= 8;
                    }
                }
                // A highlighted item gets paint_sunset and any other gets grey_balihai; a null
                // item counts as not highlighted, so it gets the grey colour.
                colorFromResource = getColorFromResource(this.title, dataHighlighted ? R.color.paint_sunset : R.color.grey_balihai);
            } else {
                colorFromResource = 0;
                dataTitle = null;
                dataText = null;
                checkedChangeListenerWrapper = null;
            }
            LiveData<Boolean> itemChecked;
            if (item != null) {
                itemChecked = item.checked;
            } else {
                itemChecked = null;
            }
            // Moves the observer to the current item's checked LiveData, or drops it when there is
            // none, so later emissions reach onFieldChange as local field 0.
            updateLiveDataRegistration(0, itemChecked);
            // A null LiveData or a null value unboxes to false, so the switch shows as off.
            dataChecked = safeUnbox(itemChecked != null ? itemChecked.getValue() : null);
        } else {
            colorFromResource = 0;
            dataTitle = null;
            checkedChangeListenerWrapper = null;
            dataText = null;
        }
        // Only bit 4 passes this mask, so the click listener is attached on the full bind from
        // invalidateAll, not on every item change.
        if ((4 & dirtyFlags2) != 0) {
            this.subtitle.setOnClickListener(this.hintClickListener);
        }
        if ((7 & dirtyFlags2) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchControl, dataChecked);
        }
        // With a null item these calls clear the title and value and detach the change listener.
        if ((6 & dirtyFlags2) != 0) {
            BindingAdapters.setOnCheckedChangeListener(this.switchControl, checkedChangeListenerWrapper);
            TextViewBindingAdapter.setText(this.title, dataTitle);
            this.title.setTextColor(colorFromResource);
            TextViewBindingAdapter.setText(this.value, dataText);
        }
    }

    @Override // app.clicks.IndexedClickListener.ItemClickCallback
    public final void onItemClick(View view, int index) {
        // Does nothing without an item; the index passed by hintClickListener is not used.
        JalriRexRequestSecondFormConfiguratorFragment.SwitchItem item = this.item;
        if (item != null) {
            Fragment fragment = item.fragment;
            String hintTitle = item.hintTitle;
            List<AgreementItem> hintParts = item.hintParts;
            InsuranceInfoSheet dialog = new InsuranceInfoSheet();
            dialog.hintTitle = hintTitle;
            SpannableStringBuilder content = new SpannableStringBuilder();
            for (AgreementItem part : hintParts) {
                // Carriage returns are stripped from each part before it is styled.
                String text = StringsKt.replace(part.getValue(), "\r", "", false);
                // An enabled part with a non-empty hint becomes a link to that hint; any other
                // part that is checked is appended in bold; everything else is plain. For example,
                // parts (enabled with a hint), (checked), (neither) give link, bold, plain in that
                // order.
                if (part.getEnabled()) {
                    String url = part.getHint();
                    if (url != null && url.length() != 0) {
                        content.append(LinkSpans.INSTANCE.createLinkSpanWithDefaults(text, url, null));
                        continue;
                    }
                }
                if (part.getChecked()) {
                    SpannableStringBuilder boldText = new SpannableStringBuilder(text);
                    // 1 = Typeface.BOLD, 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    boldText.setSpan(new StyleSpan(1), 0, text.length(), 33);
                    content.append(boldText);
                    continue;
                }
                content.append(text);
            }
            dialog.descriptionText = content;
            // Shown with no tag through the child fragment manager of the item's fragment.
            dialog.show(fragment.getChildFragmentManager(), (String) null);
        }
    }

    /**
     * executeBindings attaches this listener only when the item is non-null and puts that item
     * into value first.
     */
    public static final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public JalriRexRequestSecondFormConfiguratorFragment.SwitchItem value;

        @Override
        public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
            JalriRexRequestSecondFormConfiguratorFragment.SwitchItem switchItem = this.value;
            // isPressed filters out changes made by CompoundButtonBindingAdapter.setChecked during
            // binding, so only user toggles reach setInsuranceSelected with the item's id.
            if (view.isPressed()) {
                switchItem.fragment.getViewModel().setInsuranceSelected(switchItem.id, isChecked);
            }
        }
    }
}
