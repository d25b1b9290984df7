/*
 * Binds a loan-form screen to the LiveData fields of
 * JalriRexRequestFirstFormStep0Fragment.ViewState and sends user input and clicks back into that
 * view state. The constructor maps the layout's views, builds two inverse listeners that write
 * edited integers into the view state and two IndexedClickListener instances that route back and
 * continue clicks to onItemClick, then requests a full rebind. Later changes come from
 * setViewModel or from onFieldChange, which fires when an observed LiveData changes; both set bits
 * in dirtyFlags under the object's lock and lead to a rebind. executeBindings then takes and
 * clears the flags, re-registers and re-reads only the dirty LiveData, and pushes their values
 * into the views. Every read and write of dirtyFlags happens while holding the lock on this, and
 * the flags are always set before requestRebind is called.
 */
package app.binding.secondform;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.actions.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.SpacedDigitsFormatter;
import app.ui2.IntEditTextBindingsKt;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view.JalriRexRequestFirstFormStep0Fragment;

public final class FirstFormStep0Binding2 extends FirstFormStep0Binding implements IndexedClickListener.ItemClickCallback {
    /**
     * Attached to amountInput only on a full rebind; each edit is read back as an Integer and
     * written to the view state's actions LiveData, not to amount.
     */
    public final InverseBindingListener amountCallback;
    public final TextView amountTitle;
    /**
     * Created with id 1, so clicks on backButton reach onItemClick with i == 1.
     */
    public final IndexedClickListener backClickListener;
    public final PadToVisibleFrameLayout completedFrame;
    public final TwoLineButtonWithProgress continueButton;
    /**
     * Created with id 2, so clicks on continueButton reach onItemClick with i == 2.
     */
    public final IndexedClickListener continueClickListener;
    /**
     * Bit set of pending changes. Bits 0 to 24 each match one view-state LiveData, at the same
     * index passed to updateLiveDataRegistration. Bit 25 (33554432) means a new view model was
     * set. Bit 26 (67108864) means a full rebind. Starting at -1 sets every bit, so nothing can be
     * skipped before the first invalidateAll() call.
     */
    public long dirtyFlags;
    public final TextView errorText;
    public final TextView footnoteText;
    public final TextView hintText;
    public final PadToVisibleFrameLayout loadingFrame;
    /**
     * Attached to termInput only on a full rebind; each edit is written to the view state's
     * termValue LiveData.
     */
    public final InverseBindingListener periodCallback;
    public final TextView periodTitle;
    public final TextView rateHintText;
    public final TextView rateTitle;
    public final TextView submitHintText;
    public final TextView titleText;
    /**
     * Maps view ids to slots in the array returned by mapBindings, for views that are located by
     * id rather than by a binding tag.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // The view with this id lands in slot 23, which the private constructor passes to the
        // super constructor as the collapsing toolbar.
        viewIndexById.put(R.id.collapsing_toolbar, 23);
        viewIndexById.put(R.id.amount_seek_bar_legend_container, 24);
        viewIndexById.put(R.id.period_seek_bar_legend_container, 25);
    }

    public FirstFormStep0Binding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the layout once and fills an array of 26 slots; the private
        // constructor then casts each slot to its view type, so slot numbers must match the layout
        // or a cast throws ClassCastException.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, null, viewIndexById));
    }

    // The mapped views have to be available before the super constructor runs.
    private FirstFormStep0Binding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The super constructor receives the views the base binding keeps as fields (amountInput,
        // amountSeekBar, toolbar, termInput and others), which the rest of this class uses through
        // this.
        super(dataBindingComponent, view, (IntEditText) bindings[12], (IntPairedSeekBar) bindings[13], (CollapsingToolbarLayout) bindings[23], (AppBarLayout) bindings[4], (Toolbar) bindings[10], (AppCompatImageView) bindings[5], (AmountTextView) bindings[20], (IntEditText) bindings[16], (NestedScrollView) bindings[11], (AppCompatImageButton) bindings[21], (IntPairedSeekBar) bindings[17]);
        // -1 sets every bit, so the first executeBindings() pass updates all views.
        this.dirtyFlags = -1L;
        this.amountCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Whatever Integer readIntValue returns, null included, is passed on unchanged to
                // setValue.
                Integer value = IntEditTextBindingsKt.readIntValue(FirstFormStep0Binding2.this.amountInput);
                JalriRexRequestFirstFormStep0Fragment.ViewState viewState = FirstFormStep0Binding2.this.viewModel;
                // With no view model set, or a null actions field, the edit is dropped without
                // error.
                if (viewState != null) {
                    MutableLiveData<Integer> mutableLiveData = viewState.actions;
                    if (mutableLiveData != null) {
                        // actions is registered under index 18, so this write comes back through
                        // onFieldChange as dirty bit 18 and the next pass applies the value to
                        // amountInput with setIntValue.
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        this.periodCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same path as amountCallback, reading termInput instead of amountInput.
                Integer value = IntEditTextBindingsKt.readIntValue(FirstFormStep0Binding2.this.termInput);
                JalriRexRequestFirstFormStep0Fragment.ViewState viewState = FirstFormStep0Binding2.this.viewModel;
                if (viewState != null) {
                    MutableLiveData<Integer> mutableLiveData = viewState.termValue;
                    if (mutableLiveData != null) {
                        // termValue is registered under index 13, so this write returns as dirty
                        // bit 13 (8192) and the next pass calls setIntValue on termInput.
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // Each bound view's tag is cleared after mapping, so the layout tags that mapBindings used
        // to find the views do not stay on them.
        this.amountInput.setTag(null);
        this.amountSeekBar.setTag(null);
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        this.iconView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.completedFrame = (PadToVisibleFrameLayout) bindings[1];
        this.completedFrame.setTag(null);
        this.amountTitle = (TextView) bindings[14];
        this.amountTitle.setTag(null);
        this.periodTitle = (TextView) bindings[15];
        this.periodTitle.setTag(null);
        this.submitHintText = (TextView) bindings[18];
        this.submitHintText.setTag(null);
        this.rateTitle = (TextView) bindings[19];
        this.rateTitle.setTag(null);
        this.loadingFrame = (PadToVisibleFrameLayout) bindings[2];
        this.loadingFrame.setTag(null);
        this.continueButton = (TwoLineButtonWithProgress) bindings[22];
        this.continueButton.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[7];
        this.hintText.setTag(null);
        this.rateHintText = (TextView) bindings[8];
        this.rateHintText.setTag(null);
        this.footnoteText = (TextView) bindings[9];
        this.footnoteText.setTag(null);
        this.amountView.setTag(null);
        this.termInput.setTag(null);
        this.scrollView.setTag(null);
        this.backButton.setTag(null);
        this.termSeekBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks when asked for the binding of an existing view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that onItemClick receives; 2 selects onContinueClicked and
        // 1 selects onBackClicked.
        this.continueClickListener = new IndexedClickListener(this, 2);
        this.backClickListener = new IndexedClickListener(this, 1);
        // Replaces the all-ones value with the full-rebind bit 26 and schedules the first pass;
        // bit 26 alone matches every mask in executeBindings, so every view is still filled.
        invalidateAll();
    }

    /**
     * Receives clicks from both IndexedClickListener instances. Id 1 calls onBackClicked, id 2
     * calls onContinueClicked, and any other id is ignored. With no view model set, both clicks
     * are ignored.
     */
    @Override // app.clicks.IndexedClickListener.ItemClickCallback
    public final void onItemClick(View view, int i) {
        if (i != 1) {
            if (i == 2) {
                JalriRexRequestFirstFormStep0Fragment.ViewState viewState = this.viewModel;
                if (viewState != null) {
                    viewState.onContinueClicked();
                    return;
                }
                return;
            }
            return;
        }
        JalriRexRequestFirstFormStep0Fragment.ViewState viewState2 = this.viewModel;
        if (viewState2 != null) {
            viewState2.onBackClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A change that arrives while
            // executeBindings() runs sets a fresh bit and causes another pass, instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model field is read once, so the whole pass works against a single view state
        // even if setViewModel assigns a new one while the pass runs.
        JalriRexRequestFirstFormStep0Fragment.ViewState viewState = this.viewModel;
        String subtitle;
        SpacedDigitsFormatter pendingEvents;
        Boolean isFailed;
        String termErrorText;
        String rateLabel;
        String rateHint;
        Integer amount;
        int amountStep;
        String termOptions;
        String errorMessage;
        Integer maxTermYears;
        Boolean isCompleted;
        Integer maxAmount;
        boolean isSubmitEnabled;
        String termLabel;
        Integer termValue;
        String currencyHint;
        Boolean isLoading;
        Integer minAmount;
        String footnote;
        Integer actions;
        int toolbarState;
        String title;
        int loanTermYears;
        Integer minTermYears;
        String currencyName;
        String submitHint;
        // 134217727 is 2^27 - 1, which covers bits 0 to 26. If none of them is set, the else
        // branch gives every local a default value and no view is touched.
        if ((134217727 & dirty) != 0) {
            // Each mask below is one LiveData bit plus bits 25 and 26; for example, 100663297 = 1
            // + 33554432 + 67108864. A new view model or a full rebind therefore re-reads every
            // field, while a single LiveData change re-reads only its own.
            if ((dirty & 100663297) != 0) {
                LiveData subtitleData = viewState != null ? viewState.subtitle : null;
                // Registering under index 0 replaces any earlier observer at that index. Passing
                // null drops the observer once the view model is cleared. onFieldChange later turns changes
                // reported under this index into dirty bit 0.
                updateLiveDataRegistration(0, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            // pendingEvents is a plain field, not a LiveData, so nothing observes it; its mask is
            // bits 25 and 26 only, and a change shows only after a new view model is set or
            // invalidateAll runs.
            pendingEvents = ((dirty & 100663296) != 0 && viewState != null) ? viewState.pendingEvents : null;
            if ((dirty & 100663298) != 0) {
                LiveData isFailedData = viewState != null ? viewState.isFailed : null;
                updateLiveDataRegistration(1, isFailedData);
                isFailed = isFailedData != null ? (Boolean) isFailedData.getValue() : null;
            } else {
                isFailed = null;
            }
            if ((dirty & 100663300) != 0) {
                LiveData termErrorTextData = viewState != null ? viewState.termErrorText : null;
                updateLiveDataRegistration(2, termErrorTextData);
                termErrorText = termErrorTextData != null ? (String) termErrorTextData.getValue() : null;
            } else {
                termErrorText = null;
            }
            if ((dirty & 100663304) != 0) {
                LiveData rateLabelData = viewState != null ? viewState.rateLabel : null;
                updateLiveDataRegistration(3, rateLabelData);
                rateLabel = rateLabelData != null ? (String) rateLabelData.getValue() : null;
            } else {
                rateLabel = null;
            }
            if ((dirty & 100663312) != 0) {
                LiveData rateHintData = viewState != null ? viewState.rateHint : null;
                updateLiveDataRegistration(4, rateHintData);
                rateHint = rateHintData != null ? (String) rateHintData.getValue() : null;
            } else {
                rateHint = null;
            }
            if ((dirty & 100663328) != 0) {
                LiveData amountData = viewState != null ? viewState.amount : null;
                updateLiveDataRegistration(5, amountData);
                amount = amountData != null ? (Integer) amountData.getValue() : null;
                // safeUnbox turns a null amount into 0 for the seek bar, while amountInput later
                // gets the raw Integer, null included.
                amountStep = ViewDataBinding.safeUnbox(amount);
            } else {
                amount = null;
                amountStep = 0;
            }
            if ((dirty & 100663360) != 0) {
                LiveData termOptionsData = viewState != null ? viewState.termOptions : null;
                updateLiveDataRegistration(6, termOptionsData);
                termOptions = termOptionsData != null ? (String) termOptionsData.getValue() : null;
            } else {
                termOptions = null;
            }
            if ((dirty & 100663424) != 0) {
                LiveData errorMessageData = viewState != null ? viewState.errorMessage : null;
                updateLiveDataRegistration(7, errorMessageData);
                errorMessage = errorMessageData != null ? (String) errorMessageData.getValue() : null;
            } else {
                errorMessage = null;
            }
            if ((dirty & 100663552) != 0) {
                LiveData maxTermYearsData = viewState != null ? viewState.maxTermYears : null;
                updateLiveDataRegistration(8, maxTermYearsData);
                maxTermYears = maxTermYearsData != null ? (Integer) maxTermYearsData.getValue() : null;
            } else {
                maxTermYears = null;
            }
            if ((dirty & 100663808) != 0) {
                LiveData isCompletedData = viewState != null ? viewState.isCompleted : null;
                updateLiveDataRegistration(9, isCompletedData);
                isCompleted = isCompletedData != null ? (Boolean) isCompletedData.getValue() : null;
            } else {
                isCompleted = null;
            }
            if ((dirty & 100664320) != 0) {
                LiveData maxAmountData = viewState != null ? viewState.maxAmount : null;
                updateLiveDataRegistration(10, maxAmountData);
                maxAmount = maxAmountData != null ? (Integer) maxAmountData.getValue() : null;
            } else {
                maxAmount = null;
            }
            if ((dirty & 100665344) != 0) {
                LiveData isSubmitEnabledData = viewState != null ? viewState.isSubmitEnabled : null;
                updateLiveDataRegistration(11, isSubmitEnabledData);
                // A null or missing value unboxes to false, which leaves the continue button
                // disabled.
                isSubmitEnabled = ViewDataBinding.safeUnbox(isSubmitEnabledData != null ? (Boolean) isSubmitEnabledData.getValue() : null);
            } else {
                isSubmitEnabled = false;
            }
            if ((dirty & 100667392) != 0) {
                LiveData termLabelData = viewState != null ? viewState.termLabel : null;
                updateLiveDataRegistration(12, termLabelData);
                termLabel = termLabelData != null ? (String) termLabelData.getValue() : null;
            } else {
                termLabel = null;
            }
            if ((dirty & 100671488) != 0) {
                LiveData termValueData = viewState != null ? viewState.termValue : null;
                updateLiveDataRegistration(13, termValueData);
                termValue = termValueData != null ? (Integer) termValueData.getValue() : null;
            } else {
                termValue = null;
            }
            if ((dirty & 100679680) != 0) {
                LiveData currencyHintData = viewState != null ? viewState.currencyHint : null;
                updateLiveDataRegistration(14, currencyHintData);
                currencyHint = currencyHintData != null ? (String) currencyHintData.getValue() : null;
            } else {
                currencyHint = null;
            }
            if ((dirty & 100696064) != 0) {
                LiveData isLoadingData = viewState != null ? viewState.isLoading : null;
                updateLiveDataRegistration(15, isLoadingData);
                isLoading = isLoadingData != null ? (Boolean) isLoadingData.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((dirty & 100728832) != 0) {
                LiveData minAmountData = viewState != null ? viewState.minAmount : null;
                updateLiveDataRegistration(16, minAmountData);
                minAmount = minAmountData != null ? (Integer) minAmountData.getValue() : null;
            } else {
                minAmount = null;
            }
            if ((dirty & 100794368) != 0) {
                LiveData footnoteData = viewState != null ? viewState.footnote : null;
                updateLiveDataRegistration(17, footnoteData);
                footnote = footnoteData != null ? (String) footnoteData.getValue() : null;
            } else {
                footnote = null;
            }
            if ((dirty & 100925440) != 0) {
                LiveData actionsData = viewState != null ? viewState.actions : null;
                updateLiveDataRegistration(18, actionsData);
                actions = actionsData != null ? (Integer) actionsData.getValue() : null;
            } else {
                actions = null;
            }
            if ((dirty & 101187584) != 0) {
                LiveData toolbarStateData = viewState != null ? viewState.toolbarState : null;
                updateLiveDataRegistration(19, toolbarStateData);
                // A null value unboxes to 0 before it reaches amountView.setAmount.
                toolbarState = ViewDataBinding.safeUnbox(toolbarStateData != null ? (Integer) toolbarStateData.getValue() : null);
            } else {
                toolbarState = 0;
            }
            if ((dirty & 101711872) != 0) {
                LiveData titleData = viewState != null ? viewState.title : null;
                updateLiveDataRegistration(20, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirty & 102760448) != 0) {
                LiveData loanTermYearsData = viewState != null ? viewState.loanTermYears : null;
                updateLiveDataRegistration(21, loanTermYearsData);
                // A null value unboxes to 0 before it becomes the step of termSeekBar.
                loanTermYears = ViewDataBinding.safeUnbox(loanTermYearsData != null ? (Integer) loanTermYearsData.getValue() : null);
            } else {
                loanTermYears = 0;
            }
            if ((dirty & 104857600) != 0) {
                LiveData minTermYearsData = viewState != null ? viewState.minTermYears : null;
                updateLiveDataRegistration(22, minTermYearsData);
                minTermYears = minTermYearsData != null ? (Integer) minTermYearsData.getValue() : null;
            } else {
                minTermYears = null;
            }
            if ((dirty & 109051904) != 0) {
                LiveData currencyNameData = viewState != null ? viewState.currencyName : null;
                updateLiveDataRegistration(23, currencyNameData);
                currencyName = currencyNameData != null ? (String) currencyNameData.getValue() : null;
            } else {
                currencyName = null;
            }
            if ((dirty & 117440512) != 0) {
                LiveData submitHintData = viewState != null ? viewState.submitHint : null;
                updateLiveDataRegistration(24, submitHintData);
                submitHint = submitHintData != null ? (String) submitHintData.getValue() : null;
            } else {
                submitHint = null;
            }
        } else {
            // Reached only when no bit from 0 to 26 is set. Every update below is guarded by a
            // mask inside that range, so none runs, and these defaults exist only because Java
            // requires each local to be definitely assigned.
            termLabel = null;
            termOptions = null;
            isCompleted = null;
            pendingEvents = null;
            actions = null;
            maxAmount = null;
            amountStep = 0;
            submitHint = null;
            minAmount = null;
            currencyName = null;
            isFailed = null;
            amount = null;
            subtitle = null;
            loanTermYears = 0;
            toolbarState = 0;
            isSubmitEnabled = false;
            title = null;
            rateLabel = null;
            isLoading = null;
            errorMessage = null;
            footnote = null;
            rateHint = null;
            currencyHint = null;
            termValue = null;
            minTermYears = null;
            maxTermYears = null;
            termErrorText = null;
        }
        // Each local is used only under the same mask it was read under, so a value left null
        // because its bit was clear is never written to a view. Example: dirty = 32 (bit 5) reads
        // only amount, and only the step updates of amountInput and amountSeekBar run.
        if ((dirty & 100663296) != 0) {
            BindingAdapters.setTextValidation(this.amountInput, pendingEvents);
        }
        if ((dirty & 100925440) != 0) {
            // Bit 18 covers the actions LiveData, the same field that amountCallback writes to, so
            // a user edit is applied back to amountInput on the following pass.
            IntEditTextBindingsKt.setIntValue(this.amountInput, actions);
        }
        // Bit 26 is set only by invalidateAll() or at construction, never by a LiveData change. Listeners and
        // the seek-bar links are therefore attached once per full rebind, not on every update.
        if ((67108864 & dirty) != 0) {
            IntEditTextBindingsKt.setIntValueListener(this.amountInput, this.amountCallback);
            this.amountSeekBar.setIntEditText(this.amountInput);
            this.continueButton.setOnClickListener(this.continueClickListener);
            IntEditTextBindingsKt.setIntValueListener(this.termInput, this.periodCallback);
            this.backButton.setOnClickListener(this.backClickListener);
            this.termSeekBar.setIntEditText(this.termInput);
        }
        if ((dirty & 100663328) != 0) {
            this.amountInput.setIntValueStep(amount);
            this.amountSeekBar.setIntValueStep(amountStep);
        }
        if ((dirty & 100664320) != 0) {
            this.amountInput.setMax(maxAmount);
        }
        if ((dirty & 100728832) != 0) {
            this.amountInput.setMin(minAmount);
        }
        if ((dirty & 109051904) != 0) {
            // One LiveData feeds both the postfix of amountInput and the currency symbol of
            // amountView, so the two change together when bit 23 is set.
            this.amountInput.setPostfix(currencyName);
            this.amountView.setCurrencySymbol(currencyName);
        }
        if ((dirty & 100663298) != 0) {
            // The same isFailed value drives the visibility of both appBar and scrollView.
            BindingAdapters.setVisible(this.appBar, isFailed);
            BindingAdapters.setVisible(this.scrollView, isFailed);
        }
        if ((dirty & 100663297) != 0) {
            // The subtitle LiveData sets both the toolbar title and titleText.
            this.toolbar.setTitle(subtitle);
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirty & 101711872) != 0) {
            ImageView imageView = this.iconView;
            // The drawable already on iconView is passed in together with the title value; the
            // remaining three arguments are always null here.
            BindingAdapters.setImageSources(imageView, imageView.getDrawable(), title, null, null, null);
        }
        if ((dirty & 100663808) != 0) {
            BindingAdapters.setVisible(this.completedFrame, isCompleted);
        }
        if ((dirty & 100663360) != 0) {
            TextViewBindingAdapter.setText(this.amountTitle, termOptions);
        }
        if ((dirty & 100667392) != 0) {
            TextViewBindingAdapter.setText(this.periodTitle, termLabel);
        }
        if ((dirty & 117440512) != 0) {
            TextViewBindingAdapter.setText(this.submitHintText, submitHint);
        }
        if ((dirty & 100663304) != 0) {
            TextViewBindingAdapter.setText(this.rateTitle, rateLabel);
        }
        if ((dirty & 100696064) != 0) {
            // loadingFrame follows isLoading, just as completedFrame follows isCompleted.
            BindingAdapters.setVisible(this.loadingFrame, isLoading);
        }
        if ((dirty & 100665344) != 0) {
            this.continueButton.setEnabled(isSubmitEnabled);
        }
        if ((dirty & 100663424) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((dirty & 100794368) != 0) {
            TextViewBindingAdapter.setText(this.hintText, footnote);
        }
        if ((dirty & 100663312) != 0) {
            TextViewBindingAdapter.setText(this.rateHintText, rateHint);
        }
        if ((100679680 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.footnoteText, currencyHint);
        }
        if ((101187584 & dirty) != 0) {
            // toolbarState arrives here already unboxed, so a null value shows as amount 0.
            this.amountView.setAmount(toolbarState);
        }
        if ((100671488 & dirty) != 0) {
            // Runs on bit 13, which a termInput edit sets through periodCallback writing
            // termValue.
            IntEditTextBindingsKt.setIntValue(this.termInput, termValue);
        }
        if ((104857600 & dirty) != 0) {
            this.termInput.setMax(minTermYears);
        }
        if ((dirty & 100663552) != 0) {
            this.termInput.setMin(maxTermYears);
        }
        if ((dirty & 100663300) != 0) {
            this.termInput.setPostfix(termErrorText);
        }
        if ((dirty & 102760448) != 0) {
            // loanTermYears was unboxed above, so a null value gives termSeekBar a step of 0.
            this.termSeekBar.setIntValueStep(loanTermYears);
        }
    }

    /**
     * Returns true from construction until the first pass clears the flags, and again whenever a
     * LiveData change, setViewModel or invalidateAll sets a bit before the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the flags, rather than OR'ing them in, drops any partial bits. The
            // full-rebind bit already forces every mask in executeBindings() to match.
            this.dirtyFlags = 67108864L;
        }
        // Schedules executeBindings() to run. The flags must be set before this call, or the pass could find
        // nothing dirty.
        requestRebind();
    }

    // Marks the binding dirty for the view-state LiveData at the given local index.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the local index given to updateLiveDataRegistration, and the bit set is 1 << i; for
        // example, i = 11 (isSubmitEnabled) sets 2048. Returning true lets ViewDataBinding request
        // a rebind, while false, returned for an unknown index or a non-zero field id, requests
        // nothing.
        switch (i) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                // Field id 0 is the id reported for a whole-value change, which is all a LiveData
                // observer reports; any other id is rejected without marking anything dirty.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            }
            case 12: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            }
            // Index 13 is termValue, the field that periodCallback writes, so a term edit comes
            // back here as 8192.
            case 13: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            }
            case 14: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            }
            case 15: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            }
            case 16: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            }
            case 17: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            }
            // Index 18 is actions, the field that amountCallback writes, so an amount edit comes
            // back here as 262144.
            case 18: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            }
            // Index 19 is toolbarState, whose value ends up in amountView.setAmount.
            case 19: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 524288;
                }
                return true;
            }
            case 20: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1048576;
                }
                return true;
            }
            case 21: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2097152;
                }
                return true;
            }
            case 22: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4194304;
                }
                return true;
            }
            case 23: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8388608;
                }
                return true;
            }
            case 24: {
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16777216;
                }
                return true;
            }
            // Indexes above 24 have no LiveData registered by executeBindings.
            default:
                return false;
        }
    }

    /**
     * Id 18 is the only variable this binding accepts; any other id returns false so the caller
     * knows the variable does not belong to this layout.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        // The cast throws ClassCastException for an object of another type; null is accepted and
        // makes the next pass drop every LiveData registration.
        setViewModel((JalriRexRequestFirstFormStep0Fragment.ViewState) obj);
        return true;
    }

    @Override // app.binding.secondform.FirstFormStep0Binding
    public final void setViewModel(JalriRexRequestFirstFormStep0Fragment.ViewState viewState) {
        // The field is assigned before the flags are raised, so any pass that the flags trigger
        // reads the new view state.
        this.viewModel = viewState;
        synchronized (this) {
            // Bit 25 makes the next executeBindings() re-read and re-register every LiveData of the new view
            // state.
            this.dirtyFlags |= 33554432;
        }
        // Notifies listeners under the same id 18 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(18);
        requestRebind();
    }
}
