/*
 * Binds the charity screen layout to a CharityFragment.CharityViewState. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits, re-reads only the LiveData fields whose bits are set, registers each in a numbered
 * observer slot and pushes the values into the views. When an observed LiveData changes,
 * onFieldChange maps its slot to the matching bit, so only the views tied to that field refresh.
 * Input flows back the other way: amountWatcher writes the typed amount into viewModel.amount, and
 * the about and help clicks reach the fragment's view model through onClick.
 */
package app.charity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.ui4.PageSelectedListener;
import ui.listener.ClickListener;
import ui.listener.EditorActionListener;
import ru.raldeto.businessmobile.charity.view.CharityFragment;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import app.ui2.Amount;
import utils.ViewUtils;

public final class CharityFragmentBindingImpl extends CharityFragmentBaseBinding implements ClickListener.ClickHandler, EditorActionListener.EditorActionHost {

    /**
     * Maps the ids of the app bar, collapsing toolbar and toolbar to binding indexes 15 to 17;
     * mapBindings fills the other indexes, 0 to 14, from the layout's bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.collapsing_toolbar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }

    // Inverse Binding Event Handlers
    public final InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes amountInput.getAmount() back into viewModel.amount
            CharityFragmentBaseBinding binding = CharityFragmentBindingImpl.this;
            // Reads the amount out of the field and writes it into viewModel.amount; because that
            // LiveData is observed in slot 10, the write comes back as bit 0x400 and the next pass
            // pushes the value into amountInput through setAmount.
            EditTextAmount amountInput = binding.amountInput;
            Double amountInputGetAmount = amountInput.getAmount();
            CharityFragment.CharityViewState viewModel = binding.viewModel;
            // Nothing is written while no view model or no amount LiveData is bound; the boxed
            // Double is otherwise stored unchanged, null included.
            if (viewModel != null) {
                MutableLiveData<Double> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(amountInputGetAmount);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final TextView aboutButton;
    /**
     * Views kept only by this subclass; their indexes in the bindings array are fixed in the
     * private constructor below.
     */
    public final FrameLayout firstBlock;
    public final FrameLayout secondBlock;
    public final AppCompatTextView titleText;
    public final TwoLineButtonWithProgress helpButton;
    public final LinearLayout infoBlock;
    public final AppCompatTextView footerText;
    public final RecyclerView list;
    // listeners
    public final ClickListener aboutListener;
    /**
     * Created with this binding as its host and attached to amountInput in the 0x4000 block of
     * executeBindings.
     */
    public final EditorActionListener editorActionListener;
    public final ClickListener helpListener;

    public CharityFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Hands the base class the views at their fixed indexes, for example bindings[9] for
     * amountInput and bindings[6] for the pager; indexes 0, 3, 4, 8 and 10 to 14 are handled here
     * instead.
     */
    private CharityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditTextAmount) bindings[9]
            , (AppBarLayout) bindings[15]
            , (CollapsingToolbarLayout) bindings[16]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ViewPager) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (Toolbar) bindings[17]
            );
        // Clearing each view's tag, and the root coordinator's at bindings[0], removes the
        // layout's binding markers; the root is then tagged with this binding under
        // R.id.dataBinding.
        this.amountInput.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.aboutButton = (TextView) bindings[10];
        this.aboutButton.setTag(null);
        this.firstBlock = (FrameLayout) bindings[11];
        this.firstBlock.setTag(null);
        this.secondBlock = (FrameLayout) bindings[12];
        this.secondBlock.setTag(null);
        this.titleText = (AppCompatTextView) bindings[13];
        this.titleText.setTag(null);
        this.helpButton = (TwoLineButtonWithProgress) bindings[14];
        this.helpButton.setTag(null);
        this.infoBlock = (LinearLayout) bindings[3];
        this.infoBlock.setTag(null);
        this.footerText = (AppCompatTextView) bindings[4];
        this.footerText.setTag(null);
        this.list = (RecyclerView) bindings[8];
        this.list.setTag(null);
        this.pager.setTag(null);
        this.hintText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.aboutListener = new ClickListener(this, 2);
        this.editorActionListener = new EditorActionListener(this);
        this.helpListener = new ClickListener(this, 3);
        // Overwrites the initial -1 with 0x4000, so the first executeBindings attaches the
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including right after the constructor's
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    // 18 is the variable id of viewModel
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            // Variable id 18 goes through setViewModel, which marks the view model as replaced;
            // any other id is refused with false.
            setViewModel((CharityFragment.CharityViewState) variable);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void setViewModel(CharityFragment.CharityViewState viewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 13 (0x2000) marks the view model itself as replaced, which makes every field in
            // executeBindings() be re-read.
            dirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged reports variable 18 as changed to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, which loses nothing because
            // every mask in executeBindings includes 0x4000.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case index equals the updateLiveDataRegistration slot used for that field in executeBindings(). An
        // unknown index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDone((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelAmountVariants((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelErrorText((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsFirstState((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelIsProductsEmpty((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelCanSubmit((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelIsBusy((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelProducts((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelSourceLabel((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelAmount((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelHasAmount((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelHasUri((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets the bit equal to 1 shifted left by its slot, here slot 0 to 0x1, and only
     * for fieldId 0; executeBindings then runs just the branches whose mask contains that bit.
     */
    private boolean onChangeViewModelIsDone(LiveData ViewModelIsDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountVariants(LiveData ViewModelAmountVariants, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(LiveData ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstState(LiveData ViewModelIsFirstState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProductsEmpty(LiveData ViewModelIsProductsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(LiveData ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when isBusy changes, slot 6 sets 0x40; in executeBindings only the tests against
     * 0x6040 pass, so isBusy alone is re-read and only infoBlock visibility is updated.
     */
    private boolean onChangeViewModelIsBusy(LiveData ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProducts(LiveData ViewModelProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSourceLabel(LiveData ViewModelSourceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * This slot also receives the values written by amountWatcher, so each typed amount sets 0x400
     * and is applied back to amountInput on the next pass.
     */
    private boolean onChangeViewModelAmount(MutableLiveData ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAmount(LiveData ViewModelHasAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasUri(LiveData ViewModelHasUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int index) {
        // Index 2 comes from aboutListener and calls openReceipt, index 3 from helpListener and
        // calls onSubmit; each then calls ViewUtils.logEvent with the charity screen string and
        // its own event string. Both are skipped while no view model is bound, and any other index
        // is ignored.
        switch (index) {
            case 2: {
                CharityFragment.CharityViewState viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fragment.getViewModel().openReceipt();
                    ViewUtils.logEvent(viewModel.fragment, R.string.appmetrica_screen_charity, R.string.appmetrica_event_charity_about);
                }
                break;
            }
            case 3: {
                CharityFragment.CharityViewState viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fragment.getViewModel().onSubmit();
                    ViewUtils.logEvent(viewModel.fragment, R.string.appmetrica_screen_charity, R.string.appmetrica_event_charity_help);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and lead to another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        CharityFragment.CharityViewState viewModel = this.viewModel;
        // viewModel.pageChangeListener
        PageSelectedListener viewModelPageChangeListener = null;
        // viewModel.firstUrl
        String viewModelFirstUrl = null;
        // viewModel.secondUrl
        String viewModelSecondUrl = null;
        // These boxed values stay null when the view model, its LiveData or the LiveData value is
        // null, and reach the view setters below as null.
        Boolean viewModelIsDoneGetValue = null;
        Amount viewModelAmountVariantsGetValue = null;
        String viewModelErrorTextGetValue = null;
        Boolean viewModelIsFirstStateGetValue = null;
        Boolean viewModelIsProductsEmptyGetValue = null;
        // viewModel.canSubmit value, unboxed
        boolean viewModelCanSubmitGetValue = false;
        Boolean viewModelIsBusyGetValue = null;
        CharityFragment.ProductPagerAdapter viewModelProductsGetValue = null;
        String viewModelSourceLabelGetValue = null;
        String viewModelTitleGetValue = null;
        Double viewModelAmountGetValue = null;
        Boolean viewModelHasAmountGetValue = null;
        Boolean viewModelHasUriGetValue = null;

        // 0x7fff covers bits 0 to 14, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // The plain fields (the URLs and the page listener) are not tracked by onFieldChange. They are
            // refreshed only when the view model is replaced or everything is invalidated
            // (0x6000), not when a single field changes.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                viewModelSecondUrl = viewModel.getSecondUrl();
                viewModelFirstUrl = viewModel.getFirstUrl();
                viewModelPageChangeListener = viewModel.getPageChangeListener();
            }
            // Each field sits in its own slot of updateLiveDataRegistration, from 0 to 12. The slot number has to match
            // the case in onFieldChange and the bit set by its onChange handler. If one of them shifts, a
            // change to that field dirties the wrong view.
            if ((dirtyFlags & 0x6001L) != 0L) {
                // A null viewModel still reaches updateLiveDataRegistration, with null. The value then stays null and
                // the setter below receives null.
                LiveData viewModelIsDone = viewModel != null ? viewModel.isDone() : null;
                // Slot 0 follows the current isDone LiveData: a new view model moves the observer
                // to its LiveData, and a null view model drops it.
                updateLiveDataRegistration(0, viewModelIsDone);
                if (viewModelIsDone != null) {
                    viewModelIsDoneGetValue = (Boolean) viewModelIsDone.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData viewModelAmountVariants = viewModel != null ? viewModel.getAmountVariants() : null;
                updateLiveDataRegistration(1, viewModelAmountVariants);
                if (viewModelAmountVariants != null) {
                    viewModelAmountVariantsGetValue = (Amount) viewModelAmountVariants.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData viewModelErrorText = viewModel != null ? viewModel.getErrorText() : null;
                updateLiveDataRegistration(2, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = (String) viewModelErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData viewModelIsFirstState = viewModel != null ? viewModel.isFirstState() : null;
                updateLiveDataRegistration(3, viewModelIsFirstState);
                if (viewModelIsFirstState != null) {
                    viewModelIsFirstStateGetValue = (Boolean) viewModelIsFirstState.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData viewModelIsProductsEmpty = viewModel != null ? viewModel.isProductsEmpty() : null;
                updateLiveDataRegistration(4, viewModelIsProductsEmpty);
                if (viewModelIsProductsEmpty != null) {
                    viewModelIsProductsEmptyGetValue = (Boolean) viewModelIsProductsEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData viewModelCanSubmit = viewModel != null ? viewModel.getCanSubmit() : null;
                updateLiveDataRegistration(5, viewModelCanSubmit);
                viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (Boolean) viewModelCanSubmit.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData viewModelIsBusy = viewModel != null ? viewModel.isBusy() : null;
                updateLiveDataRegistration(6, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    viewModelIsBusyGetValue = (Boolean) viewModelIsBusy.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData viewModelProducts = viewModel != null ? viewModel.getProducts() : null;
                updateLiveDataRegistration(7, viewModelProducts);
                if (viewModelProducts != null) {
                    // The cast expects products to hold a ProductPagerAdapter; any other value
                    // type fails here with a ClassCastException.
                    viewModelProductsGetValue = (CharityFragment.ProductPagerAdapter) viewModelProducts.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData viewModelSourceLabel = viewModel != null ? viewModel.getSourceLabel() : null;
                updateLiveDataRegistration(8, viewModelSourceLabel);
                if (viewModelSourceLabel != null) {
                    viewModelSourceLabelGetValue = (String) viewModelSourceLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(9, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData viewModelAmount = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(10, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGetValue = (Double) viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData viewModelHasAmount = viewModel != null ? viewModel.getHasAmount() : null;
                updateLiveDataRegistration(11, viewModelHasAmount);
                if (viewModelHasAmount != null) {
                    viewModelHasAmountGetValue = (Boolean) viewModelHasAmount.getValue();
                }
            }
            // hasUri is tested against 0x7000 because its own bit 0x1000 is combined with 0x6000,
            // the same pattern as 0x6001 to 0x6800 for the lower bits.
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData viewModelHasUri = viewModel != null ? viewModel.getHasUri() : null;
                updateLiveDataRegistration(12, viewModelHasUri);
                if (viewModelHasUri != null) {
                    viewModelHasUriGetValue = (Boolean) viewModelHasUri.getValue();
                }
            }
        }
        // Runs before the listener block, so on the first pass the initial amount is written into
        // amountInput before amountWatcher is attached.
        if ((dirtyFlags & 0x6400L) != 0L) {
            BindingAdapters.setAmount(this.amountInput, viewModelAmountGetValue);
        }
        // 0x4000 is set only by invalidateAll(), which runs once from the constructor. Listeners and the pager
        // margin are therefore attached once, not on every data change.
        if ((dirtyFlags & 0x4000L) != 0L) {
            // amountWatcher is registered through BindingAdapters.setAmountChangeListener, which
            // is how typed amounts flow back into viewModel.amount.
            BindingAdapters.setAmountChangeListener(this.amountInput, amountWatcher);
            this.amountInput.setOnEditorActionListener(this.editorActionListener);
            this.aboutButton.setOnClickListener(this.aboutListener);
            this.helpButton.setOnClickListener(this.helpListener);
            BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
        }
        // The image URLs and the page listener are not observed, so these calls run only when the
        // view model is replaced or everything is invalidated; each image's current drawable is
        // passed along with its URL.
        if ((dirtyFlags & 0x6000L) != 0L) {
            BindingAdapters.setImageSources(this.firstImage, this.firstImage.getDrawable(), viewModelFirstUrl, null, null, null);
            BindingAdapters.setImageSources(this.secondImage, this.secondImage.getDrawable(), viewModelSecondUrl, null, null, null);
            BindingAdapters.removeOnPageChangeListener(this.pager, viewModelPageChangeListener);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            BindingAdapters.setVisible(this.aboutButton, viewModelHasUriGetValue);
        }
        // Each block below fires on its own field bit or on 0x6000, so one LiveData change touches
        // one view: for example 0x8 reaches only firstBlock.
        if ((dirtyFlags & 0x6008L) != 0L) {
            BindingAdapters.setVisible(this.firstBlock, viewModelIsFirstStateGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            BindingAdapters.setVisible(this.secondBlock, viewModelHasAmountGetValue);
        }
        // titleText shows errorText, while footerText further down shows title.
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.helpButton.setEnabled(viewModelCanSubmitGetValue);
        }
        // helpButton is fed from two separate slots: its enabled state from canSubmit (slot 5) and
        // its progress mode from isDone (slot 0).
        if ((dirtyFlags & 0x6001L) != 0L) {
            BindingAdapters.setProgressMode(this.helpButton, viewModelIsDoneGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            BindingAdapters.setVisible(this.infoBlock, viewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, viewModelTitleGetValue);
        }
        // The Amount value of amountVariants becomes the list's adapter input, and the
        // ProductPagerAdapter from products goes straight to the pager.
        if ((dirtyFlags & 0x6002L) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.list, viewModelAmountVariantsGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            BindingAdapters.setPagerAdapter(this.pager, viewModelProductsGetValue);
        }
        // hintText visibility follows isProductsEmpty and descriptionText shows sourceLabel; each
        // waits for its own bit or 0x6000.
        if ((dirtyFlags & 0x6010L) != 0L) {
            BindingAdapters.setVisible(this.hintText, viewModelIsProductsEmptyGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelSourceLabelGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isDone
        flag 1 (0x2L): viewModel.amountVariants
        flag 2 (0x4L): viewModel.errorText
        flag 3 (0x8L): viewModel.isFirstState
        flag 4 (0x10L): viewModel.isProductsEmpty
        flag 5 (0x20L): viewModel.canSubmit
        flag 6 (0x40L): viewModel.isBusy
        flag 7 (0x80L): viewModel.products
        flag 8 (0x100L): viewModel.sourceLabel
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.amount
        flag 11 (0x800L): viewModel.hasAmount
        flag 12 (0x1000L): viewModel.hasUri
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): all bindings invalidated
    flag mapping end*/
}
