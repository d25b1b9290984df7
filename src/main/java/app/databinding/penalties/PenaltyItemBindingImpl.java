/*
 * Binds one penalty list row to a PenaltyItemModel. The model's texts, icon index and nested
 * penalty, document and calculation fill the amount, date, status, title and description views,
 * while an observable loading flag swaps the pay button for a progress bar. Three dirty bits drive
 * the work: 0x1 when the loading flag changes, 0x2 when setVariable() installs a model, and 0x4
 * from invalidateAll(). executeBindings() re-reads model values when 0x2 or 0x4 is set and only
 * the loading state when 0x1 alone is set. Pay button clicks reach onClick(), which hands the
 * item's penalty to the model's click callback.
 */
package app.databinding.penalties;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.penalty.DriverDocument;
import app.penalty.Penalties;
import callback.ViewClickHandler;
import penalties.lanmeno.PenaltyItemModel;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyItem;

public final class PenaltyItemBindingImpl extends AbstractPenaltyItemBinding implements ViewClickHandler.ClickCallback {

    /**
     * Only the divider line (slot 14) and the discount info block (slot 15) are found by id. Slot
     * 14 becomes dividerView in the superclass; slot 15 is not kept.
     */
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS =
            new android.util.SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.line, 14);
        SPARSE_VIEW_IDS.put(R.id.discount_info_block, 15);
    }
    public final ViewClickHandler payClickListener;
    public long mDirtyFlags = -1L;
    public final TextView detailsView;
    public final AppCompatButton payButton;
    public final ProgressBar progressBar;

    public PenaltyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 16 slots: 0 to 13 for views the layout binds, plus 14 and 15 from the sparse map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, SPARSE_VIEW_IDS));
    }

    private PenaltyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls the superclass constructor whose parameter types match this layout, so the later
        // casts of View-typed fields back to AmountTextView, AppCompatImageView and TextView hold.
        super(bindingComponent, root, (AmountTextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (AmountTextView) bindings[7],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[11]);
        ((AmountTextView) originalAmountView).setTag(null);
        dateView.setTag(null);
        priceView.setTag(null);
        ((AmountTextView) discountedAmountView).setTag(null);
        ((AppCompatImageView) iconView).setTag(null);
        statusView.setTag(null);
        dueDateView.setTag(null);
        ((TextView) titleView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Slots 10, 12 and 13 belong only to this layout, so they are kept here rather than in the
        // superclass.
        detailsView = (TextView) bindings[10];
        detailsView.setTag(null);
        payButton = (AppCompatButton) bindings[12];
        payButton.setTag(null);
        progressBar = (ProgressBar) bindings[13];
        progressBar.setTag(null);
        ((TextView) subtitleView).setTag(null);
        ((TextView) detailView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Type 1 is passed through, but onClick ignores the type because this row has only one
        // click.
        payClickListener = new ViewClickHandler(this, 1);
        // Sets 0x4, so the first pass binds every view and attaches the pay listener.
        invalidateAll();
    }

    /**
     * Variable id 11 is the row model. Setting it marks 0x2, so the model-driven views and the
     * loading registration are refreshed on the next pass; a value that is not a PenaltyItemModel
     * fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            viewModel = (PenaltyItemModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does nothing when no model is bound. Otherwise it reads the model at click time and passes
     * that model's penalty to the model's own click callback.
     */
    @Override
    public final void onClick(View view, int type) {
        PenaltyItemModel penaltyItemModel = (PenaltyItemModel) viewModel;
        boolean isNull = penaltyItemModel != null;
        if (isNull) {
            penaltyItemModel.getOnItemClick().invoke(penaltyItemModel.getPenalty());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PenaltyItemModel viewModel = (PenaltyItemModel) this.viewModel;
        int iconRes;
        int discountVisibility;
        String priceText;
        String title;
        CharSequence detailsText;
        String description;
        CharSequence subtitle;
        CharSequence dateText;
        String currencySymbol;
        String dueDate;
        double discountedAmount;
        double amount;
        int payVisibility;
        int progressVisibility;
        boolean hasDiscount;
        String documentName;
        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x6 means the model was replaced or the binding invalidated; 0x1 alone, a loading
            // change, skips this block and leaves the model-driven views untouched.
            long viewModelFlags = dirtyFlags & 0x6L;
            if (viewModelFlags != 0L) {
                Integer iconResValue;
                PenaltyItem penaltyItem;
                if (viewModel != null) {
                    dateText = viewModel.getPayable();
                    detailsText = viewModel.getDescription();
                    priceText = viewModel.getStatus();
                    iconResValue = viewModel.getIndex();
                    penaltyItem = viewModel.getPenalty();
                    // An item is treated as discounted when it has a calculation; hasDiscount then
                    // shows the discount views and strikes through the original amount.
                    hasDiscount = penaltyItem.getCalculation() != null;
                    subtitle = viewModel.getAmountText();
                    dueDate = viewModel.getDate();
                    // Both amount views receive this getNumber() value as their currency symbol.
                    currencySymbol = viewModel.getNumber();
                    title = viewModel.getTitle();
                } else {
                    subtitle = null;
                    dueDate = null;
                    currencySymbol = null;
                    title = null;
                    penaltyItem = null;
                    hasDiscount = false;
                    detailsText = null;
                    priceText = null;
                    iconResValue = null;
                    dateText = null;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= hasDiscount ? 0x40L : 0x20L;
                }
                iconRes = ViewDataBinding.safeUnbox(iconResValue);
                // 0 is View.VISIBLE and 8 is View.GONE, so without a calculation the date, price,
                // discounted amount and details views are hidden and take no space.
                discountVisibility = hasDiscount ? 0 : 8;
                Penalties.Penalty penalty;
                DriverDocument document;
                PenaltyItem.Calculation calculation;
                if (penaltyItem != null) {
                    penalty = penaltyItem.getPenalty();
                    document = penaltyItem.getDetail();
                    calculation = penaltyItem.getCalculation();
                } else {
                    document = null;
                    calculation = null;
                    penalty = null;
                }
                // A missing penalty gives amount 0.0 and a null description; a missing calculation
                // gives a discounted amount of 0.0, which then lands in a hidden view.
                if (penalty != null) {
                    amount = penalty.getAmountRub();
                    description = penalty.getDescription();
                } else {
                    amount = 0.0;
                    description = null;
                }
                if (document != null) {
                    documentName = document.getName();
                } else {
                    documentName = null;
                }
                if (calculation != null) {
                    discountedAmount = calculation.getAmount();
                } else {
                    discountedAmount = 0.0;
                }
            } else {
                subtitle = null;
                dueDate = null;
                currencySymbol = null;
                title = null;
                iconRes = 0;
                priceText = null;
                hasDiscount = false;
                detailsText = null;
                discountedAmount = 0.0;
                description = null;
                discountVisibility = 0;
                amount = 0.0;
                dateText = null;
                documentName = null;
            }
            // The loading field is re-read and its slot 0 registration renewed on every pass that
            // reaches here, including one triggered by 0x1 alone, so slot 0 follows the current
            // model's ObservableField.
            androidx.databinding.ObservableField isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }
            updateRegistration(0, isLoading);
            // A null field or a null value unboxes to false, so the row then shows as not loading.
            boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.get() : null);
            if ((dirtyFlags & 0x7L) != 0L) {
                long loadingFlags;
                long visibilityFlags;
                if (loading) {
                    loadingFlags = dirtyFlags | 0x10L;
                    visibilityFlags = 0x100L;
                } else {
                    loadingFlags = dirtyFlags | 0x8L;
                    visibilityFlags = 0x80L;
                }
                dirtyFlags = loadingFlags | visibilityFlags;
            }
            // 4 is View.INVISIBLE, so the hidden view keeps its space: loading true gives pay 4
            // and progress 0, loading false gives the reverse.
            payVisibility = !loading ? 0 : 4;
            progressVisibility = loading ? 0 : 4;
        } else {
            iconRes = 0;
            hasDiscount = false;
            discountVisibility = 0;
            progressVisibility = 0;
            payVisibility = 0;
            title = null;
            discountedAmount = 0.0;
            dueDate = null;
            dateText = null;
            priceText = null;
            documentName = null;
            amount = 0.0;
            currencySymbol = null;
            detailsText = null;
            subtitle = null;
            description = null;
        }
        // All model-driven views update together under 0x6, so a loading change alone does not
        // rewrite them.
        if ((dirtyFlags & 0x6L) != 0L) {
            ((AmountTextView) originalAmountView).setAmount(amount);
            ((AmountTextView) originalAmountView).setCurrencySymbol(currencySymbol);
            TextView originalAmount = (AmountTextView) originalAmountView;
            // strike through the original amount while a discount applies
            if (hasDiscount) {
                // Paint flags stay on the view between passes, so the other branch must clear the
                // bit that a previously bound discounted model may have set.
                originalAmount.setPaintFlags(originalAmount.getPaintFlags() | 0x10);
            } else {
                originalAmount.setPaintFlags(originalAmount.getPaintFlags() & ~0x10);
            }
            dateView.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(dateView, dateText);
            priceView.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(priceView, priceText);
            ((AmountTextView) discountedAmountView).setVisibility(discountVisibility);
            ((AmountTextView) discountedAmountView).setAmount(discountedAmount);
            ((AmountTextView) discountedAmountView).setCurrencySymbol(currencySymbol);
            ((AppCompatImageView) iconView).setImageResource(iconRes);
            // The driver document's name goes into statusView, and the penalty's description into
            // detailView further down.
            TextViewBindingAdapter.setText(statusView, documentName);
            TextViewBindingAdapter.setText(dueDateView, dueDate);
            TextViewBindingAdapter.setText((TextView) titleView, title);
            detailsView.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(detailsView, detailsText);
            TextViewBindingAdapter.setText((TextView) subtitleView, subtitle);
            TextViewBindingAdapter.setText((TextView) detailView, description);
        }
        // Pay and progress visibility are rewritten on any pass with a bit of 0x7 set, including
        // loading changes alone.
        if ((dirtyFlags & 0x7L) != 0L) {
            payButton.setVisibility(payVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        // Bit 0x4 is set only by invalidateAll(), so the listener is attached only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            payButton.setOnClickListener(payClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only slot 0, the loading ObservableField, is observed. A change with fieldId 0 sets 0x1 and
     * returns true, while other field ids or slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean dataSet = false;
        switch (localFieldId) {
            case 0:
                if (fieldId != 0)
                    return dataSet;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask. Because 0x4 lies within both 0x6 and 0x7, every
            // view block runs and the pay listener is attached.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
