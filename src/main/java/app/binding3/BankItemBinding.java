/*
 * Binds one bank row of a list. It shows the item's bank name, an image picked from the item's
 * data code with two fallback drawables, and a logo view whose visibility follows the item's
 * selected LiveData. Dirty bits record what changed: 1 for a new selected value, 2 for a new item
 * and 4 for the first full pass, and executeBindings() refreshes only the views those bits cover.
 * A tap on the row flips the selection of matching entries in the owning fragment's list and
 * reports it to the fragment's view model. It then re-sorts that list, redraws the RecyclerView
 * and scrolls it to the top.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;

import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import quarotia.SelectedFirstComparator;

import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment;

public final class BankItemBinding extends BankItemBindingBase implements ButtonClickHandler.ClickCallback {

    /**
     * Maps bank_name_container to slot 4 of the array that mapBindings fills; slots 0 to 3 hold
     * the tagged views handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work; -1 marks everything dirty until the constructor's invalidateAll()
     * narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener for the row container, built with this binding as its callback;
     * onButtonClick() does not read the id 1 passed here.
     */
    public final ButtonClickHandler mCallback4;

    static {
        sViewsWithIds.put(R.id.bank_name_container, 4);
    }

    public BankItemBinding(DataBindingComponent dataBindingComponent, View v) {
        // Five slots: the four bound views plus the name container from sViewsWithIds.
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 5, null, sViewsWithIds));
    }

    private BankItemBinding(DataBindingComponent dataBindingComponent, View v, Object[] viewMap) {
        super(dataBindingComponent, v, ((ConstraintLayout) viewMap[0]),
                ((AppCompatImageView) viewMap[1]), ((TextView) viewMap[2]), ((ImageView) viewMap[3]));
        LinearLayout nameContainer = (LinearLayout) viewMap[4];
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.logoView.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        v.setTag(R.id.dataBinding, this);
        this.mCallback4 = new ButtonClickHandler(this, 1);
        // Sets bit 4 so the first executeBindings() attaches the click listener and binds icon and
        // title, even before an item is set.
        invalidateAll();
    }

    /**
     * Accepts only variable id 11, the bank item, setting bit 2 and scheduling a rebind; the cast
     * throws ClassCastException for another type, and any other id returns false as not handled.
     */
    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        if (11 == id) {
            this.item = (MinerelSettingsBanksFragment.BankItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives while views are
     * updated sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MinerelSettingsBanksFragment.BankItem item = this.item;
        String iconUrl = null;
        String title = null;
        Boolean selected = null;
        // Mask 7 covers all three bits. Example: a selected change alone gives 1, and 1 & 6 is 0,
        // so only the logo visibility is refreshed; a new item gives 2, which also reloads image
        // and title.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L && item != null) {
                iconUrl = item.getData().getCode();
                title = item.getBankName();
            }
            LiveData<Boolean> liveData = null;
            if (item != null) {
                liveData = item.getSelected();
            }
            // Observes the item's selected LiveData in slot 0, replacing any earlier item's
            // LiveData; passing null drops the observation when no item is set.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                selected = liveData.getValue();
            }
        }
        // Bit 4 is set only by invalidateAll(), so the listener is attached on the first pass and
        // not on each item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // With no item both the source and the title are null, and null is passed on together
            // with the two drawables loaded from resources.
            BindingAdapters.setImageSources(this.iconView, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_other_bank), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.minerel_icon_circle), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // A null selected value, from a missing item or an unset LiveData, is passed to
            // setVisible as null.
            BindingAdapters.setVisible(this.logoView, selected);
        }
    }

    /**
     * Does nothing when no item is bound; the id argument is not checked.
     */
    @Override
    public final void onButtonClick(View view, int i) {
        MinerelSettingsBanksFragment.BankItem item = this.item;
        if((item != null ? true : false) & true) {
            String bankName = item.getBankId();
            MinerelSettingsBanksFragment fragment = item.getFragment();
            ArrayList list = fragment.items;

            // Toggle the selection of the tapped bank and store it
            for (Object listItem : list) {
                // Entries that are not BankItem are skipped, and every entry whose bank id equals
                // the tapped one is toggled, so duplicates are all flipped and each is reported.
                boolean listItemIsBank = listItem instanceof MinerelSettingsBanksFragment.BankItem;
                if(listItemIsBank) {
                    MinerelSettingsBanksFragment.BankItem bankItem = (MinerelSettingsBanksFragment.BankItem) listItem;
                    // Kotlin's null-safe equality is used, so two null bank ids also count as a
                    // match.
                    if(kotlin.jvm.internal.Intrinsics.areEqual(bankItem.getBankId(), bankName)) {
                        MutableLiveData<Boolean> mutableLiveData = bankItem.getSelected();
                        // Anything other than TRUE, including null, counts as unselected: null and
                        // false become true, and TRUE becomes false.
                        boolean selected = !kotlin.jvm.internal.Intrinsics.areEqual(mutableLiveData.getValue(), Boolean.TRUE);
                        mutableLiveData.setValue(selected);
                        Boolean visible = mutableLiveData.getValue();
                        if(visible != null) {
                            fragment.getViewModel().selectBank(bankName, visible);
                        }
                    }
                }
            }

            // Sorts the fragment's list in place with SelectedFirstComparator; lists with zero or
            // one entry are left as they are.
            if(list.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(list, new SelectedFirstComparator());
            }

            if(fragment.binding != null) {
                MinerelSettingsBanksBinding binding = fragment.binding;
                if(binding != null) {
                    RecyclerView banksList1 = binding.banksList;
                    if(banksList1 != null) {
                        RecyclerView.Adapter adapter = banksList1.getAdapter();
                        if(adapter != null) {
                            // Redraws every row, since the sort may have moved any of them.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            if(fragment.binding != null) {
                MinerelSettingsBanksBinding binding1 = fragment.binding;
                if(binding1 != null) {
                    RecyclerView banksList = binding1.banksList;
                    if (banksList != null) {
                        // Scrolls back to the first row after the reorder.
                        banksList.scrollToPosition(0);
                    }
                }
            }
        }
    }

    /**
     * Reports pending work while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 4 rather than OR-ing it, which drops pending bits 1 and 2; the 6 and 7 masks in
     * executeBindings() still match 4, so image, title and selection are all rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the selected LiveData registered in executeBindings(); changes from any other slot
     * are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeItemObject((MutableLiveData) object, i1);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and returns true, which asks the base class to rebind; any other
     * field id returns false.
     */
    private boolean onChangeItemObject(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        boolean variableSet = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                variableSet = true;
        }
        return variableSet;
    }
}
