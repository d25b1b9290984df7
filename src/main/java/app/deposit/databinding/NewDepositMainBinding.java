/*
 * Connects the new-deposit main screen's views to a StateBindings model whose LiveData fields
 * drive texts, amounts, visibilities and item lists. A LiveData change reaches onFieldChange,
 * which sets that field's bit in mDirtyFlags and causes a rebind. executeBindings then snapshots
 * and clears the bits, re-reads only the affected fields and writes them into their views. A new
 * model or invalidateAll sets bits that make every field be re-read and re-registered. The
 * continue button is wired on the initial bind. Its clicks call onClick, which submits through the
 * fragment's view model and then reports an analytics event.
 */
package app.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.ui2.ItemLayoutRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

/**
 * Binds 18 LiveData fields of StateBindings to the main screen and routes the continue button to
 * onClick. Flag bit (1 << n) means LiveData field n changed. 0x40000 means a new view
 * model and 0x80000 means the initial bind. So 0xfffff covers all 20 bits.
 */
public final class NewDepositMainBinding extends NewDepositMainBindingBase implements
        ViewClickHandler.ClickCallback {

    /**
     * Maps view ids to slot indexes in the array that mapBindings returns. These five views carry
     * ids, so they land in slots 15 to 19. mapBindings fills slots 0 to 14 from the layout's
     * binding tags, which is why the constructor clears those tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.divider_line, 16);
        sViewsWithIds.put(R.id.deposit_income_subtitle, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.final_amount_subtitle, 19);
    }

    /**
     * All bits start set until the constructor's invalidateAll() call narrows them to the initial-bind bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1. Its image comes from viewModel.logoUrl.
     */
    public final ImageView logoView;
    /**
     * Slot 10. It is shown according to the inverse of loading, and it gets
     * clear-focus-on-touch-outside once, during the initial bind.
     */
    public final NestedScrollView scrollView;
    /**
     * Slot 11. Its children come from solutionItems through setItemViews.
     */
    public final LinearLayout solutionContainer;
    /**
     * Slot 12. Its visibility follows loading directly, which is the opposite of scrollView and
     * rootLayout.
     */
    public final ProgressBar progressBar;
    public final TextView footnoteView;
    /**
     * Slot 14. Its enabled state, visibility and progress mode come from buttonEnabled,
     * continueVisible and progress.
     */
    public final TwoLineButtonWithProgress continueButton;
    public final TextView hintView;
    /**
     * Slot 4. Its visibility follows the inverse of loading, the same as scrollView.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Built with this binding as its callback. It is attached to continueButton only during a bind
     * that has the initial-bind bit set.
     */
    public final ViewClickHandler mCallback5;

    /**
     * Lets mapBindings walk the inflated tree into a 20-slot array. That array then goes to the
     * private constructor so the final view fields can be assigned from it.
     */
    public NewDepositMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot that mapBindings gives the view. If the layout changes
     * and an index then points at a view of another type, construction fails with a
     * ClassCastException. The superclass receives the views it declares, and this constructor
     * keeps the rest.
     */
    private NewDepositMainBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root,
                (AppBarLayout) components[15],
                (TextView) components[7],
                (AmountTextView) components[8],
                (AmountTextView) components[9],
                (TextView) components[6],
                (LinearLayout) components[5],
                (Toolbar) components[3]);
        // Each setTag(null) clears the binding tag that let mapBindings put the view into its
        // slot.
        this.subtitleView.setTag(null);
        this.incomeAmountView.setTag(null);
        this.finalAmountView.setTag(null);
        // Slot 0 is the layout root. Its tag is cleared, but no field keeps a reference to it.
        final CoordinatorLayout root0 = (CoordinatorLayout) components[0];
        root0.setTag(null);
        this.logoView = (ImageView) components[1];
        this.logoView.setTag(null);
        this.scrollView = (NestedScrollView) components[10];
        this.scrollView.setTag(null);
        this.solutionContainer = (LinearLayout) components[11];
        this.solutionContainer.setTag(null);
        this.progressBar = (ProgressBar) components[12];
        this.progressBar.setTag(null);
        this.footnoteView = (TextView) components[13];
        this.footnoteView.setTag(null);
        this.continueButton = (TwoLineButtonWithProgress) components[14];
        this.continueButton.setTag(null);
        this.hintView = (TextView) components[2];
        this.hintView.setTag(null);
        this.rootLayout = (ConstraintLayout) components[4];
        this.rootLayout.setTag(null);
        this.finalSubtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ViewClickHandler(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings can touch every
        // view. It sets only the initial-bind bit, and every field mask includes that bit.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts. Any other id leaves the state unchanged
        // and returns false, so the caller knows the variable was not set.
        if (18 == variableId) {
            setViewModel((NewDepositMainFragment.StateBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(NewDepositMainFragment.StateBindings ViewModel) {
        // The model is stored before the bit is raised, so the next executeBindings reads this
        // model. Bit 0x40000 is in every per-field mask. As a result all 18 LiveData fields are
        // re-read and re-registered against the new model, or unregistered and reset to defaults
        // when the model is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged tells listeners on this binding that variable 18 changed.
        // requestRebind then schedules executeBindings rather than running it inline.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int viewId) {
        // localize variables for thread safety
        final NewDepositMainFragment.StateBindings viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel != null);


        // With a null model the click is ignored, so neither onSubmit nor the event runs.
        if (viewModelJavaLangObjectNull) {


            final NewDepositMainFragment viewModelFragment = viewModel.fragment;
            // The view model's onSubmit runs before the analytics event is reported.
            viewModelFragment.getViewModel().onSubmit();

            // The screen name is chosen by the ordinal of the args type: 0 selects the welcome
            // screen and 1 the my-solution screen. Any other ordinal sends no event, although
            // onSubmit has already run. Reordering that enum's constants would change which screen
            // is reported. Both cases send the same continue-button event.
            switch (viewModelFragment.getArgs().type.ordinal()) {
                case 0: {
                    String screen = viewModelFragment
                            .getString(R.string.appmetrica_screen_new_deposit_main_welcome);
                    ViewUtils.reportEvent(viewModelFragment, screen,
                            viewModelFragment.getString(
                                    R.string.appmetrica_event_new_deposit_main_button_continue));
                    break;
                }
                case 1: {
                    String screen = viewModelFragment
                            .getString(R.string.appmetrica_screen_new_deposit_main_my_solution);
                    ViewUtils.reportEvent(viewModelFragment, screen,
                            viewModelFragment.getString(
                                    R.string.appmetrica_event_new_deposit_main_button_continue));
                    break;
                }
            }
        }


    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and is handled by the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NewDepositMainFragment.StateBindings viewModel = mViewModel;
        // Only this local gets an initial value, because the finalAmount branch below has no else.
        // The other locals are assigned on every path.
        double viewModelFinalAmount = 0.0;
        boolean viewModelButtonEnabled;
        Boolean viewModelIncomeInfo;
        String viewModelFootnote;
        String viewModelIncomeSubtitleCurrencySymbol;
        ItemLayoutRegistry viewModelSolutionItems;
        Boolean viewModelSubtitleVisible;
        String viewModelTitle;
        ItemLayoutRegistry viewModelContentItems;
        Boolean viewModelFinalInfo;
        double viewModelIncomeAmount;
        Boolean viewModelLoading;
        Boolean viewModelProgress;
        Boolean viewModelFootnoteVisible;
        String viewModelLogoLogoUrl;
        boolean viewModelSolutionVisibleInverse;
        Boolean viewModelButtonVisible;
        String viewModelHint;
        String viewModelFinalSubtitle;

        // With no bit set, the else branch only gives the locals defaults. None of these reach a
        // view, because every mask tested afterwards lies within 0xfffff.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each field mask is 0xc0000 (the model and initial-bind bits) plus that field's own
            // bit. Example: a buttonEnabled change sets only 0x1. dirtyFlags 0x1 matches 0xc0001,
            // so this field is re-read, while every other mask misses and its view is left alone.
            if ((dirtyFlags & 0xc0001L) != 0) {
                LiveData<Boolean> viewModelButtonEnabledData =
                        viewModel != null ? viewModel.buttonEnabled : null;
                // Registering under id 0 ties this LiveData to localFieldId 0, which onFieldChange
                // maps back to bit 0x1. A null LiveData drops any earlier registration. safeUnbox
                // turns a null value into false, so the button is disabled when nothing is set.
                updateLiveDataRegistration(0, viewModelButtonEnabledData);
                // read viewModel.buttonEnabled
                viewModelButtonEnabled = ViewDataBinding.safeUnbox(
                        viewModelButtonEnabledData != null ? viewModelButtonEnabledData.getValue() : null);
            } else {
                viewModelButtonEnabled = false;
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData viewModelFootnoteData = viewModel != null ? viewModel.footnote : null;
                updateLiveDataRegistration(1, viewModelFootnoteData);
                // read viewModel.footnote
                viewModelFootnote = viewModelFootnoteData != null ? (String) viewModelFootnoteData.getValue() : null;
            } else {
                viewModelFootnote = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                // contentVisible is kept in viewModelIncomeInfo and ends up as contentLayout's
                // visibility.
                LiveData viewModelContentVisibleData = viewModel != null ? viewModel.contentVisible : null;
                updateLiveDataRegistration(2, viewModelContentVisibleData);
                // read viewModel.contentVisible
                viewModelIncomeInfo = viewModelContentVisibleData != null
                        ? (Boolean) viewModelContentVisibleData.getValue() : null;
            } else {
                viewModelIncomeInfo = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                // finalSubtitleVisible is kept in viewModelFinalInfo and drives
                // finalSubtitleView's visibility.
                LiveData viewModelFinalSubtitleVisibleData =
                        viewModel != null ? viewModel.finalSubtitleVisible : null;
                updateLiveDataRegistration(3, viewModelFinalSubtitleVisibleData);
                // read viewModel.finalSubtitleVisible
                viewModelFinalInfo = viewModelFinalSubtitleVisibleData != null
                        ? (Boolean) viewModelFinalSubtitleVisibleData.getValue() : null;
            } else {
                viewModelFinalInfo = null;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData viewModelFinalSubtitleData = viewModel != null ? viewModel.finalSubtitle : null;
                updateLiveDataRegistration(4, viewModelFinalSubtitleData);
                // read viewModel.finalSubtitle
                viewModelFinalSubtitle = viewModelFinalSubtitleData != null
                        ? (String) viewModelFinalSubtitleData.getValue() : null;
            } else {
                viewModelFinalSubtitle = null;
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData viewModelContinueVisibleData = viewModel != null ? viewModel.continueVisible : null;
                updateLiveDataRegistration(5, viewModelContinueVisibleData);
                // read viewModel.continueVisible
                viewModelButtonVisible = viewModelContinueVisibleData != null
                        ? (Boolean) viewModelContinueVisibleData.getValue() : null;
            } else {
                viewModelButtonVisible = null;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData viewModelLogoUrlData = viewModel != null ? viewModel.logoUrl : null;
                updateLiveDataRegistration(6, viewModelLogoUrlData);
                // read viewModel.logoUrl
                viewModelLogoLogoUrl = viewModelLogoUrlData != null ? (String) viewModelLogoUrlData.getValue() : null;
            } else {
                viewModelLogoLogoUrl = null;
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                // A null amount unboxes to 0.0, so incomeAmountView receives 0.0 rather than being
                // skipped.
                LiveData<Double> viewModelIncomeAmountData = viewModel != null ? viewModel.incomeAmount : null;
                updateLiveDataRegistration(7, viewModelIncomeAmountData);
                // read viewModel.incomeAmount
                viewModelIncomeAmount = ViewDataBinding.safeUnbox(
                        viewModelIncomeAmountData != null ? viewModelIncomeAmountData.getValue() : null);
            } else {
                viewModelIncomeAmount = 0.0;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData viewModelHintData = viewModel != null ? viewModel.hint : null;
                updateLiveDataRegistration(8, viewModelHintData);
                // read viewModel.hint
                viewModelHint = viewModelHintData != null ? (String) viewModelHintData.getValue() : null;
            } else {
                viewModelHint = null;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData viewModelSubtitleVisibilityData =
                        viewModel != null ? viewModel.subtitleVisibility : null;
                updateLiveDataRegistration(9, viewModelSubtitleVisibilityData);
                // read viewModel.subtitleVisibility
                viewModelSubtitleVisible = viewModelSubtitleVisibilityData != null
                        ? (Boolean) viewModelSubtitleVisibilityData.getValue() : null;
            } else {
                viewModelSubtitleVisible = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData viewModelProgressData = viewModel != null ? viewModel.progress : null;
                updateLiveDataRegistration(10, viewModelProgressData);
                // read viewModel.progress
                viewModelProgress = viewModelProgressData != null ? (Boolean) viewModelProgressData.getValue() : null;
            } else {
                viewModelProgress = null;
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                // loading feeds two values. progressBar gets it unchanged, while scrollView and
                // rootLayout get !safeUnbox(loading). For loading true, the bar gets true and the
                // other two get false. For null, the bar gets null and the other two get true.
                LiveData viewModelLoadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(11, viewModelLoadingData);
                // read viewModel.loading
                viewModelLoading = viewModelLoadingData != null ? (Boolean) viewModelLoadingData.getValue() : null;
                // read !viewModel.loading
                viewModelSolutionVisibleInverse = !ViewDataBinding.safeUnbox(viewModelLoading);
            } else {
                // Both defaults matter only under the same 0xc0800 mask, so they never reach a
                // view.
                viewModelLoading = null;
                viewModelSolutionVisibleInverse = false;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                // The registry becomes the child views of solutionContainer through setItemViews.
                LiveData viewModelSolutionItemsData = viewModel != null ? viewModel.solutionItems : null;
                updateLiveDataRegistration(12, viewModelSolutionItemsData);
                // read viewModel.solutionItems
                viewModelSolutionItems = viewModelSolutionItemsData != null
                        ? (ItemLayoutRegistry) viewModelSolutionItemsData.getValue() : null;
            } else {
                viewModelSolutionItems = null;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData viewModelFootnoteVisibleData = viewModel != null ? viewModel.footnoteVisible : null;
                updateLiveDataRegistration(13, viewModelFootnoteVisibleData);
                // read viewModel.footnoteVisible
                viewModelFootnoteVisible = viewModelFootnoteVisibleData != null
                        ? (Boolean) viewModelFootnoteVisibleData.getValue() : null;
            } else {
                viewModelFootnoteVisible = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData viewModelTitleData = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(14, viewModelTitleData);
                // read viewModel.title
                viewModelTitle = viewModelTitleData != null ? (String) viewModelTitleData.getValue() : null;
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                // contentLayout gets these items, while its visibility comes from contentVisible.
                // The two are applied independently, under masks 0xc8000 and 0xc0004.
                LiveData viewModelContentItemsData = viewModel != null ? viewModel.contentItems : null;
                updateLiveDataRegistration(15, viewModelContentItemsData);
                // read viewModel.contentItems
                viewModelContentItems = viewModelContentItemsData != null
                        ? (ItemLayoutRegistry) viewModelContentItemsData.getValue() : null;
            } else {
                viewModelContentItems = null;
            }
            // 0xd0000 is 0xc0000 plus 0x10000, which is bit 16 for finalAmount. A null value
            // unboxes to 0.0.
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData<Double> viewModelFinalAmountData = viewModel != null ? viewModel.finalAmount : null;
                updateLiveDataRegistration(16, viewModelFinalAmountData);
                // read viewModel.finalAmount
                viewModelFinalAmount = ViewDataBinding.safeUnbox(
                        viewModelFinalAmountData != null ? viewModelFinalAmountData.getValue() : null);
            }
            // 0xe0000 is 0xc0000 plus bit 17. One currency symbol is applied to both amount views.
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData viewModelCurrencySymbolData = viewModel != null ? viewModel.currencySymbol : null;
                updateLiveDataRegistration(17, viewModelCurrencySymbolData);
                // read viewModel.currencySymbol
                viewModelIncomeSubtitleCurrencySymbol = viewModelCurrencySymbolData != null
                        ? (String) viewModelCurrencySymbolData.getValue() : null;
            } else {
                viewModelIncomeSubtitleCurrencySymbol = null;
            }
        } else {
            viewModelContentItems = null;
            viewModelIncomeSubtitleCurrencySymbol = null;
            viewModelIncomeAmount = 0.0;
            viewModelFinalAmount = 0.0;
            viewModelFootnote = null;
            viewModelButtonEnabled = false;
            viewModelLogoLogoUrl = null;
            viewModelProgress = null;
            viewModelTitle = null;
            viewModelLoading = null;
            viewModelSolutionVisibleInverse = false;
            viewModelHint = null;
            viewModelButtonVisible = null;
            viewModelFinalSubtitle = null;
            viewModelSubtitleVisible = null;
            viewModelIncomeInfo = null;
            viewModelFootnoteVisible = null;
            viewModelFinalInfo = null;
            viewModelSolutionItems = null;
        }
        // From here on, each view is written under the same mask as the read of its value. A view
        // therefore changes only when its value was re-read in this pass.
        if ((dirtyFlags & 0xc0200L) != 0) {

            BindingAdapters.setVisible(this.subtitleView, viewModelSubtitleVisible);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.incomeAmountView.setAmount((double) viewModelIncomeAmount);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.incomeAmountView
                    .setCurrencySymbol(viewModelIncomeSubtitleCurrencySymbol);
            this.finalAmountView
                    .setCurrencySymbol(viewModelIncomeSubtitleCurrencySymbol);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.finalAmountView.setAmount((double) viewModelFinalAmount);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // The logo URL is the only source passed; the remaining four arguments are null.
            BindingAdapters.setImageSources(this.logoView, viewModelLogoLogoUrl, null, null, null, null);
        }
        // This mask holds only the initial-bind bit. Focus clearing and the click listener are set
        // once per invalidateAll(), not on each model change.
        if ((dirtyFlags & 0x80000L) != 0) {

            BindingAdapters.setClearFocusOnTouchOutside(this.scrollView, Boolean.TRUE);
            this.continueButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            BindingAdapters.setVisible(this.scrollView, viewModelSolutionVisibleInverse);
            BindingAdapters.setVisible(this.progressBar, viewModelLoading);
            BindingAdapters.setVisible(this.rootLayout, viewModelSolutionVisibleInverse);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            BindingAdapters
                    .setItemViews(this.solutionContainer, viewModelSolutionItems);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.footnoteView, viewModelFootnote);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            BindingAdapters.setVisible(this.footnoteView, viewModelFootnoteVisible);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.continueButton.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            BindingAdapters.setVisible(this.continueButton, viewModelButtonVisible);
        }
        // progress switches the continue button's progress mode. This is separate from loading,
        // which toggles the progress bar and the content views.
        if ((dirtyFlags & 0xc0400L) != 0) {

            BindingAdapters.setProgressMode(this.continueButton, viewModelProgress);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            TextViewBindingAdapter.setText(this.hintView, viewModelHint);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            TextViewBindingAdapter.setText(this.finalSubtitleView, viewModelFinalSubtitle);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            BindingAdapters.setVisible(this.finalSubtitleView, viewModelFinalInfo);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            BindingAdapters.setVisible(this.contentLayout, viewModelIncomeInfo);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            BindingAdapters.setItemViews(this.contentLayout, viewModelContentItems);
        }
        // A null title, whether from a missing model, a missing LiveData or an unset value, goes
        // straight to setTitle.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each localFieldId matches the id passed to updateLiveDataRegistration in executeBindings(), and that
        // id is its flag bit's position. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonEnabled(object, fieldId);
            case 1:
                return onChangeViewModelFootnote(object, fieldId);
            case 2:
                return onChangeViewModelContentVisible(object, fieldId);
            case 3:
                return onChangeViewModelFinalSubtitleVisible(object, fieldId);
            case 4:
                return onChangeViewModelFinalSubtitle(object, fieldId);
            case 5:
                return onChangeViewModelContinueVisible(object, fieldId);
            case 6:
                return onChangeViewModelLogoUrl(object, fieldId);
            case 7:
                return onChangeViewModelIncomeAmount(object, fieldId);
            case 8:
                return onChangeViewModelHint(object, fieldId);
            case 9:
                return onChangeViewModelSubtitleVisibility(object, fieldId);
            case 10:
                return onChangeViewModelProgress(object, fieldId);
            case 11:
                return onChangeViewModelLoading(object, fieldId);
            case 12:
                return onChangeViewModelSolutionItems(object, fieldId);
            case 13:
                return onChangeViewModelFootnoteVisible(object, fieldId);
            case 14:
                return onChangeViewModelTitle(object, fieldId);
            case 15:
                return onChangeViewModelContentItems(object, fieldId);
            case 16:
                return onChangeViewModelFinalAmount(object, fieldId);
            case 17:
                return onChangeViewModelCurrencySymbol(object, fieldId);
        }
        return false;
    }

    /**
     * LiveData listeners report fieldId 0. Any other fieldId returns false, and a false result
     * requests no rebind. On a match, bit 0x1 is set under the lock, and returning true makes the
     * library request a rebind.
     */
    private boolean onChangeViewModelButtonEnabled(Object oViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is matched by 0xc0002, which re-reads footnote and resets footnoteView's text.
     */
    private boolean onChangeViewModelFootnote(Object oViewModelFootnote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads contentVisible and updates contentLayout's visibility, not its items.
     */
    private boolean onChangeViewModelContentVisible(Object oViewModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads finalSubtitleVisible for finalSubtitleView's visibility.
     */
    private boolean onChangeViewModelFinalSubtitleVisible(Object oViewModelFinalSubtitleVisible,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 updates only finalSubtitleView's text.
     */
    private boolean onChangeViewModelFinalSubtitle(Object oViewModelFinalSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads continueVisible for continueButton's visibility.
     */
    private boolean onChangeViewModelContinueVisible(Object oViewModelContinueVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 sets logoView's image from logoUrl.
     */
    private boolean onChangeViewModelLogoUrl(Object oViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 updates incomeAmountView's amount but not its currency symbol, which has its own
     * bit.
     */
    private boolean onChangeViewModelIncomeAmount(Object oViewModelIncomeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 resets hintView's text.
     */
    private boolean onChangeViewModelHint(Object oViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 updates subtitleView's visibility.
     */
    private boolean onChangeViewModelSubtitleVisibility(Object oViewModelSubtitleVisibility,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 switches continueButton's progress mode.
     */
    private boolean onChangeViewModelProgress(Object oViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 updates three views at once: progressBar, scrollView and rootLayout.
     */
    private boolean onChangeViewModelLoading(Object oViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 rebuilds solutionContainer's item views.
     */
    private boolean onChangeViewModelSolutionItems(Object oViewModelSolutionItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 updates footnoteView's visibility, separately from its text, which uses 0x2.
     */
    private boolean onChangeViewModelFootnoteVisible(Object oViewModelFootnoteVisible,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 sets the toolbar title.
     */
    private boolean onChangeViewModelTitle(Object oViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 rebuilds contentLayout's item views.
     */
    private boolean onChangeViewModelContentItems(Object oViewModelContentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 falls inside 0xd0000, the mask for finalAmountView's amount.
     */
    private boolean onChangeViewModelFinalAmount(Object oViewModelFinalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 falls inside 0xe0000 and updates the currency symbol on both amount views.
     */
    private boolean onChangeViewModelCurrencySymbol(Object oViewModelCurrencySymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
}
