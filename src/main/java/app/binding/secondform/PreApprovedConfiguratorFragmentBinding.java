/*
 * Binds the second-form configurator screen to its ViewData: twelve LiveData fields of the model
 * drive texts, setVisible flags, item lists, the back-button image and the
 * TwoLineButtonWithProgress. Each LiveData change reaches onFieldChange, which maps its slot to
 * one dirty bit; setViewModel and invalidateAll set two higher bits. executeBindings snapshots the
 * bits, re-reads and re-registers only the LiveData whose own bit or a model or full-refresh bit
 * is set, and then pushes the values into the views. A click on the button comes back through
 * onItemClick, which calls ViewUtils.sendAnalyticsEvent and then submit.
 */
package app.binding.secondform;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import analytics.ViewUtils;
import app.actions.IndexedClickListener;
import app.ui2.ItemLayoutRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public final class PreApprovedConfiguratorFragmentBinding extends PreApprovedConditionsFragmentBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Maps ids of views that carry no binding tag to their mapBindings slot; the collapsing
     * toolbar lands in slot 14.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final IndexedClickListener continueClickListener;
    /**
     * Bits 1 to 2048 mark the LiveData slots 0 to 11 in order, 4096 a new view model and 8192 a
     * full refresh; together the fourteen bits make 16383.
     */
    public long dirtyFlags = -1L;
    public final PadToVisibleFrameLayout mboundView1;
    public final LinearLayout mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final TwoLineButtonWithProgress mboundView13;
    public final PadToVisibleFrameLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final NestedScrollView mboundView9;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.second_form_configurator_collapsing_toolbar, 14);
    }

    public PreApprovedConfiguratorFragmentBinding(DataBindingComponent component, View view) {
        // 15 slots cover the tagged views 0 to 13 plus the id-mapped collapsing toolbar at 14.
        this(component, view, mapBindings(component, view, 15, null, VIEWS_WITH_IDS));
    }

    private PreApprovedConfiguratorFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Four views go to the superclass constructor; the collapsing toolbar at slot 14 is found
        // by id, so it has no tag to clear below.
        super(view, (AppCompatImageView) bindings[5], (Toolbar) bindings[8], (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[14], component);
        // Each tagged view has its binding tag cleared once it has been collected.
        this.backButton.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        PadToVisibleFrameLayout padToVisibleFrameLayout = (PadToVisibleFrameLayout) bindings[1];
        this.mboundView1 = padToVisibleFrameLayout;
        padToVisibleFrameLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        this.mboundView10 = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[11];
        this.mboundView11 = linearLayout2;
        linearLayout2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[12];
        this.mboundView12 = linearLayout3;
        linearLayout3.setTag((Object) null);
        TwoLineButtonWithProgress twoLineButtonWithProgress = (TwoLineButtonWithProgress) bindings[13];
        this.mboundView13 = twoLineButtonWithProgress;
        twoLineButtonWithProgress.setTag((Object) null);
        PadToVisibleFrameLayout padToVisibleFrameLayout2 = (PadToVisibleFrameLayout) bindings[2];
        this.mboundView2 = padToVisibleFrameLayout2;
        padToVisibleFrameLayout2.setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.mboundView3 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[6];
        this.mboundView6 = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[7];
        this.mboundView7 = textView3;
        textView3.setTag((Object) null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[9];
        this.mboundView9 = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        // appBar and toolbar are tagged views as well, so their tags are cleared like the others.
        this.appBar.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        // Registers this binding on the root view so data-binding lookups on it return this
        // object.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first rebind, which carries bit 8192, can attach it
        // to the button.
        this.continueClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 8192; because every mask below includes it, the next pass
            // re-reads all twelve LiveData and rewrites every view.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slots 0
        // to 11 each have a handler, and any other slot returns false so no rebind follows.
        switch (localFieldId) {
            case 0:
                if (!onChangeErrorText((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 1:
                if (!onChangeIsSheetCollapsed((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 2:
                if (!onChangeIsLoadingVisible((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 3:
                if (!onChangeHintText((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 4:
                if (!onChangeIsButtonEnabled((LiveData<?>) object, fieldId)) {
                    return false;
                }
                return true;
            case 5:
                if (!onChangeSwitchItems((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 6:
                if (!onChangeItems((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 7:
                if (!onChangeIsErrorVisible((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 8:
                if (!onChangeHintVisible((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 9:
                if (!onChangeIsSuccessVisible((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 10:
                if (!onChangeHintTitle((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            case 11:
                if (!onChangeAmountItems((androidx.lifecycle.LiveData) object, fieldId)) {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Like each handler below, only field id 0 sets this slot's bit, here 1; other ids return
     * false.
     */
    private boolean onChangeErrorText(androidx.lifecycle.LiveData errorText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 belongs to isSheetCollapsed, read under mask 12290.
     */
    private boolean onChangeIsSheetCollapsed(androidx.lifecycle.LiveData isSheetCollapsed, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsLoadingVisible(androidx.lifecycle.LiveData isLoadingVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 belongs to hintText, whose value fills mboundView7.
     */
    private boolean onChangeHintText(androidx.lifecycle.LiveData hintText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsButtonEnabled(LiveData<?> isButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 32 belongs to switchItems, the list placed in mboundView11.
     */
    private boolean onChangeSwitchItems(androidx.lifecycle.LiveData switchItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 belongs to items, the list placed in mboundView10.
     */
    private boolean onChangeItems(androidx.lifecycle.LiveData items, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsErrorVisible(androidx.lifecycle.LiveData isErrorVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHintVisible(androidx.lifecycle.LiveData hintVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsSuccessVisible(androidx.lifecycle.LiveData isSuccessVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1024 belongs to hintTitle, read under mask 13312.
     */
    private boolean onChangeHintTitle(androidx.lifecycle.LiveData hintTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAmountItems(androidx.lifecycle.LiveData amountItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2048L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(JalriRexRequestSecondFormConfiguratorFragment.ViewData viewModel) {
        // Swapping the model sets bit 4096, which is part of every mask below except the 8192-only
        // block, so every model-driven view refreshes on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Property listeners hear of variable 18 before the rebind is queued.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other variable ids are refused; the cast throws if a non-null value is not a ViewData.
        if (18 != variableId) {
            return false;
        }
        setViewModel((JalriRexRequestSecondFormConfiguratorFragment.ViewData) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The bits are snapshot and cleared under the lock; bits set by a LiveData change
            // during this pass stay for the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all values in this pass come from one model.
        JalriRexRequestSecondFormConfiguratorFragment.ViewData viewModel = this.viewModel;
        // Values default to null or false; a block skipped by its mask keeps its default, but the
        // matching view write below is skipped under the same mask.
        Boolean isSheetCollapsed = null;
        String titleValue = null;
        Boolean isLoadingVisible = null;
        Boolean hasSuccess = null;
        Boolean hasError = null;
        String subtitleValue = null;
        boolean isButtonEnabled = false;
        boolean isLoading = false;
        Drawable toolbarIcon = null;
        String toolbarIconUrlValue = null;
        ItemLayoutRegistry infoItems = null;
        ItemLayoutRegistry detailsItems = null;
        ItemLayoutRegistry footerItems = null;
        String captionValue = null;
        // 16383 is every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags2 & 16383) != 0) {
            // Each mask is 12288, the model and full-refresh bits, plus one slot bit; e.g. 12289 =
            // 12288 + 1 re-reads errorText when that LiveData changed, the model changed or a full
            // refresh was asked.
            if ((dirtyFlags2 & 12289) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.errorText : null;
                // Re-registering keeps slot 0 observing the current model's LiveData; a null drops
                // the previous observer.
                updateLiveDataRegistration(0, title);
                titleValue = title != null ? title.getValue() : null;
            }
            if ((dirtyFlags2 & 12290) != 0) {
                LiveData<Boolean> isSheetCollapsed2 = viewModel != null ? viewModel.isSheetCollapsed : null;
                updateLiveDataRegistration(1, isSheetCollapsed2);
                isSheetCollapsed = isSheetCollapsed2 != null ? isSheetCollapsed2.getValue() : null;
            }
            if ((dirtyFlags2 & 12292) != 0) {
                LiveData<Boolean> isLoadingVisible2 = viewModel != null ? viewModel.isLoadingVisible : null;
                updateLiveDataRegistration(2, isLoadingVisible2);
                isLoadingVisible = isLoadingVisible2 != null ? isLoadingVisible2.getValue() : null;
                // isLoading is the inverse; safeUnbox makes a null loading value count as false,
                // so isLoading is then true.
                isLoading = !safeUnbox(isLoadingVisible);
            }
            if ((dirtyFlags2 & 12296) != 0) {
                LiveData<String> subtitle = viewModel != null ? viewModel.hintText : null;
                updateLiveDataRegistration(3, subtitle);
                captionValue = subtitle != null ? subtitle.getValue() : null;
            }
            if ((dirtyFlags2 & 12304) != 0) {
                LiveData<Boolean> isButtonEnabled2 = viewModel != null ? viewModel.isButtonEnabled : null;
                updateLiveDataRegistration(4, isButtonEnabled2);
                // A null or unset value becomes false through safeUnbox, leaving the button
                // disabled.
                isButtonEnabled = safeUnbox(isButtonEnabled2 != null ? isButtonEnabled2.getValue() : null);
            }
            if ((dirtyFlags2 & 12320) != 0) {
                LiveData<? extends ItemLayoutRegistry> detailsItems2 = viewModel != null ? viewModel.switchItems : null;
                updateLiveDataRegistration(5, detailsItems2);
                detailsItems = detailsItems2 != null ? detailsItems2.getValue() : null;
            }
            // Pairing to keep in mind: items fill mboundView10, switchItems mboundView11 and
            // amountItems mboundView12.
            if ((dirtyFlags2 & 12352) != 0) {
                LiveData<? extends ItemLayoutRegistry> infoItems2 = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(6, infoItems2);
                infoItems = infoItems2 != null ? infoItems2.getValue() : null;
            }
            if ((dirtyFlags2 & 12416) != 0) {
                LiveData<Boolean> hasError2 = viewModel != null ? viewModel.isErrorVisible : null;
                updateLiveDataRegistration(7, hasError2);
                hasError = hasError2 != null ? hasError2.getValue() : null;
            }
            if ((dirtyFlags2 & 12544) != 0) {
                // hintVisible is a String LiveData whose value is passed as the image source for
                // backButton.
                LiveData<String> toolbarIconUrl = viewModel != null ? viewModel.hintVisible : null;
                updateLiveDataRegistration(8, toolbarIconUrl);
                if (toolbarIconUrl != null) {
                    toolbarIconUrlValue = toolbarIconUrl.getValue();
                }
                // The drawable is read on each such pass, so whatever the button shows at that
                // moment is handed to setImageSources along with the string.
                toolbarIcon = this.backButton.getDrawable();
            }
            if ((dirtyFlags2 & 12800) != 0) {
                LiveData<Boolean> hasSuccess2 = viewModel != null ? viewModel.isSuccessVisible : null;
                updateLiveDataRegistration(9, hasSuccess2);
                hasSuccess = hasSuccess2 != null ? hasSuccess2.getValue() : null;
            }
            if ((dirtyFlags2 & 13312) != 0) {
                LiveData<String> title2 = viewModel != null ? viewModel.hintTitle : null;
                updateLiveDataRegistration(10, title2);
                subtitleValue = title2 != null ? title2.getValue() : null;
            }
            if ((dirtyFlags2 & 14336) != 0) {
                // Bit 2048 and mask 14336 cover amountItems.
                LiveData<? extends ItemLayoutRegistry> footerItems2 = viewModel != null ? viewModel.amountItems : null;
                updateLiveDataRegistration(11, footerItems2);
                footerItems = footerItems2 != null ? footerItems2.getValue() : null;
            }
        }
        // Views are written only after all values are read, each under the same mask used to read
        // its value.
        if ((dirtyFlags2 & 12544) != 0) {
            BindingAdapters.setImageSources(this.backButton, toolbarIcon, toolbarIconUrlValue, null, null, null);
        }
        if ((dirtyFlags2 & 12292) != 0) {
            // Example: loading true passes true to mboundView1 and false to mboundView9; a null
            // loading value passes null to the first and true to the second.
            BindingAdapters.setVisible(this.mboundView1, isLoadingVisible);
            BindingAdapters.setVisible(this.mboundView9, isLoading);
        }
        if ((dirtyFlags2 & 12352) != 0) {
            // setItemViews receives the ItemLayoutRegistry taken from the LiveData, or null when
            // there is none.
            BindingAdapters.setItemViews(this.mboundView10, infoItems);
        }
        if ((dirtyFlags2 & 12320) != 0) {
            BindingAdapters.setItemViews(this.mboundView11, detailsItems);
        }
        if ((dirtyFlags2 & 14336) != 0) {
            BindingAdapters.setItemViews(this.mboundView12, footerItems);
        }
        // The click listener and the clear-focus setting use no model data, so they are applied
        // only on a full refresh, not on model swaps.
        if ((dirtyFlags2 & 8192) != 0) {
            this.mboundView13.setOnClickListener(this.continueClickListener);
            BindingAdapters.setClearFocusOnTouchOutside(this.mboundView9, Boolean.TRUE);
        }
        if ((dirtyFlags2 & 12290) != 0) {
            // The same button's setVisible flag follows isSheetCollapsed and its enabled state
            // follows isButtonEnabled.
            BindingAdapters.setVisible(this.mboundView13, isSheetCollapsed);
        }
        if ((dirtyFlags2 & 12304) != 0) {
            this.mboundView13.setEnabled(isButtonEnabled);
        }
        if ((dirtyFlags2 & 12416) != 0) {
            BindingAdapters.setVisible(this.mboundView2, hasError);
        }
        if ((dirtyFlags2 & 12289) != 0) {
            // errorText fills mboundView3, while isErrorVisible is passed to setVisible for
            // mboundView2.
            TextViewBindingAdapter.setText(this.mboundView3, titleValue);
        }
        if ((dirtyFlags2 & 13312) != 0) {
            // hintTitle supplies both the mboundView6 text and the toolbar title.
            TextViewBindingAdapter.setText(this.mboundView6, subtitleValue);
            this.toolbar.setTitle(subtitleValue);
        }
        if ((dirtyFlags2 & 12296) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, captionValue);
        }
        if ((dirtyFlags2 & 12800) != 0) {
            // isSuccessVisible is the value passed to setVisible for the app bar.
            BindingAdapters.setVisible(this.appBar, hasSuccess);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Without a bound model the click is dropped, with neither the analytics call nor submit.
        JalriRexRequestSecondFormConfiguratorFragment.ViewData viewModel = this.viewModel;
        if (viewModel != null) {
            // The event goes out before submit, using string resources for the screen and the
            // event.
            ViewUtils.sendAnalyticsEvent(viewModel.fragment, R.string.appmetrica_screen_pre_approved_credit_configurator, R.string.appmetrica_event_pre_approved_credit_configurator_continue);
            // submit is called on the view model returned by the fragment's getViewModel, not on
            // ViewData itself.
            viewModel.fragment.getViewModel().submit();
        }
    }
}
