/*
 * Binds one cashback category row: icon, title and a checkbox tied both ways to the item's
 * isSelected LiveData. setVariable() or a change of isSelected marks dirtyFlags, executeBindings()
 * reads the item and writes only the views whose bits were set, and the inverse listener copies
 * checkbox changes back into isSelected. A click on the checkbox runs onClick(), which walks the
 * fragment's items to clear other selections in the same group and ask the view model to show the
 * clicked category.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.Iterator;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.content.ContentItem;
import androidx.appcompat.content.res.AppCompatResources;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public final class CashbackCategoryItemBinding extends CardCashbackCategoryBinding implements ViewClickHandler.ClickCallback {
    /**
     * Two-way half of the checkbox binding: copies the checkbox state into the current item's
     * isSelected, doing nothing when there is no item or no LiveData.
     */
    public final InverseBindingListener checkedListener;
    /**
     * Bits: 0x1 isSelected changed, 0x2 item replaced, 0x4 initial bind.
     */
    public long dirtyFlags;
    /**
     * Set as the checkbox's click listener on the initial bind; built with this binding as its
     * ViewClickHandler.ClickCallback and the source id 1.
     */
    public final ViewClickHandler categoryClickHandler;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sbpPhoneDividerView, 4);
    }

    public CashbackCategoryItemBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, CashbackCategoryItemBinding.viewIdMap));
    }

    private CashbackCategoryItemBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = CashbackCategoryItemBinding.this.mCheckBox.isChecked();
                final CardCashbackCategoriesFragment.CategoryGroupItem item = CashbackCategoryItemBinding.this.mViewModel;
                if (item != null) {
                    final androidx.lifecycle.MutableLiveData<Boolean> isSelected = item.isSelected;
                    if (isSelected != null) {
                        // Writing isSelected notifies slot 0, which sets bit 0x1 and rebinds the
                        // checkbox; CompoundButtonBindingAdapter.setChecked() only changes the box
                        // when its state differs, so the round trip ends there.
                        isSelected.setValue(Boolean.valueOf(checked));
                    }
                }
            }
        };
        // All bits start set so that nothing counts as clean before the first bind. The invalidateAll() call
        // below then narrows this to the initial bit.
        this.dirtyFlags = -1L;
        this.mCheckBox.setTag((Object)null);
        this.mIcon.setTag((Object)null);
        this.mTitle.setTag((Object)null);
        this.mRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // Created after the tags are cleared and before invalidateAll() schedules the first bind,
        // which installs it.
        this.categoryClickHandler = new ViewClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            this.mViewModel = (CardCashbackCategoriesFragment.CategoryGroupItem)variable;
            synchronized (this) {
                // Only the item bit is set; the listeners, tied to bit 0x4, stay as installed
                // because they look up mViewModel when they fire.
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }

    // Keeps a single selected category per group and reports the clicked one to the view model.
    @Override
    public final void onClick(final View view, final int sourceId) {
        // Only entries of the same group, matched by section.getOrder(), are visited, and the
        // clicked one is recognised by section.getId(). Example: entries 10 and 12 both report
        // selected when 12 is clicked, so 10 is set to false and showCategoryInfo() runs for 12.
        // The clicked entry shows its info whether its value is true or false; only a null value
        // skips it, as it does for its peers.
        final CardCashbackCategoriesFragment.CategoryGroupItem item = this.mViewModel;
        if (item != null) {
            final CardCashbackCategoriesFragment fragment = item.fragment;
            // Entries that are not CategoryGroupItem are passed over.
            final Iterator<?> iterator = fragment.items.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (next instanceof CardCashbackCategoriesFragment.CategoryGroupItem) {
                    final CardCashbackCategoriesFragment.CategoryGroupItem categoryGroupItem = (CardCashbackCategoriesFragment.CategoryGroupItem)next;
                    if (categoryGroupItem.section.getOrder() != item.section.getOrder()) {
                        continue;
                    }
                    final androidx.lifecycle.MutableLiveData<Boolean> isSelected = categoryGroupItem.isSelected;
                    final Boolean selected = isSelected.getValue();
                    if (selected == null) {
                        continue;
                    }
                    final boolean booleanValue = selected;
                    final ContentItem section = categoryGroupItem.section;
                    final int id = item.section.getId();
                    if (booleanValue) {
                        if (section.getId() != id) {
                            isSelected.setValue(Boolean.FALSE);
                        }
                        else {
                            fragment.getViewModel().showCategoryInfo(item.section);
                        }
                    }
                    else {
                        if (section.getId() != id) {
                            continue;
                        }
                        fragment.getViewModel().showCategoryInfo(item.section);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardCashbackCategoriesFragment.CategoryGroupItem mViewModel = this.mViewModel;
        // 0x7 covers all three bits, so the isSelected block below runs on any pending change;
        // icon and title need 0x6, the item or initial bit, and are left untouched when only the
        // selection changed.
        final long maskedFlags = dirtyFlags & 0x7L;
        String iconUrl = null;
        String title = null;
        boolean checked = false;
        if (maskedFlags != 0L) {
            if ((dirtyFlags & 0x6L) != 0x0L && mViewModel != null) {
                iconUrl = mViewModel.iconUrl;
                title = mViewModel.title;
            }
            LiveData isSelected;
            // isSelected is re-registered on every pass, so a replaced item moves the observation
            // to its own LiveData.
            if (mViewModel != null) {
                isSelected = mViewModel.isSelected;
            }
            else {
                isSelected = null;
            }
            // Registers isSelected as observed field 0, so its changes arrive in onFieldChange with
            // localFieldId 0. Passing null drops the previous observation.
            this.updateLiveDataRegistration(0, isSelected);
            // safeUnbox turns a null Boolean, from a missing item or an unset value, into false,
            // so the box shows unchecked.
            checked = ViewDataBinding.safeUnbox((isSelected != null) ? ((Boolean)isSelected.getValue()) : null);
        }
        if (maskedFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, checked);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // 0x4 is set only by invalidateAll() or the all-bits start, so the click handler and
            // checked listener are installed once; they read mViewModel at event time and need no
            // rebind when the item changes.
            this.mCheckBox.setOnClickListener(this.categoryClickHandler);
            CompoundButtonBindingAdapter.setListeners(this.mCheckBox, this.checkedListener);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // The circle drawable is given in both drawable slots of setImageSources(); the icon
            // URL is null when no item is bound.
            BindingAdapters.setImageSources(this.mIcon, iconUrl, AppCompatResources.getDrawable(this.mIcon.getContext(), R.drawable.card_cashback_category_circle), null, AppCompatResources.getDrawable(this.mIcon.getContext(), R.drawable.card_cashback_category_circle), null);
            TextViewBindingAdapter.setText(this.mTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Only slot 0, isSelected, is observed; its change sets 0x1, which reruns the checkbox
        // binding but not icon or title.
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData isSelected = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the initial-bind bit; both the 0x7 and the 0x4 masks include it, so the first
            // pass writes the checkbox, installs the listeners and fills icon and title.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
