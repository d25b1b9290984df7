/*
 * Binds a penalty confirmation screen to a presenter that exposes ten LiveData values plus plain
 * getters for the count text, penalty amount and commission text; executeBindings() copies these
 * into the status text, buttons, amount block, icon, warning, details and description views. A
 * single long bitmask records what is stale: bits 0x1 to 0x200 each belong to one LiveData
 * observer slot and are set by onFieldChange(), 0x400 is set by setPresenter() and 0x800 by
 * invalidateAll(). executeBindings() takes and clears that mask and updates only the views whose
 * mask overlaps it. The two buttons route clicks through onClick(), which either finishes the host
 * activity or asks the fragment's view model to confirm.
 */
package app.databinding.penalties;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import money.CurrencyCode;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.PenaltyConfirmationFragment;

public final class PenaltyConfirmationBindingImpl extends ConfirmationBinding implements ViewClickHandler.ClickCallback {

    /**
     * Maps ids of views found by id to their slots in the bindings array, indexes 13 to 16, after
     * slots 0 to 12. Of these four, only slot 14, the toolbar, is used afterwards, passed to the
     * superclass.
     */
    public static final android.util.SparseIntArray SPARSE_VIEW_IDS =
            new android.util.SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.app_bar, 13);
        SPARSE_VIEW_IDS.put(R.id.toolbar, 14);
        SPARSE_VIEW_IDS.put(R.id.middle, 15);
        SPARSE_VIEW_IDS.put(R.id.buttons, 16);
    }
    public final ViewClickHandler confirmClickListener;
    public final ViewClickHandler closeClickListener;
    /**
     * Starts as -1 with all bits set, but the constructor's invalidateAll() replaces it with 0x800
     * before any binding pass reads it.
     */
    public long mDirtyFlags = -1L;
    public final TextView statusView;
    public final Button closeButton;
    public final Button confirmButton;

    public final ConstraintLayout amountLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout warningLayout;
    public final TextView feeTitleView;
    public final AmountTextView feeAmountView;
    public final TextView currencyView;
    public final LinearLayout detailsLayout;
    public final TextView descriptionView;

    public PenaltyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 17 view slots under root; the sparse map above supplies the slots for views
        // found by id, and the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, SPARSE_VIEW_IDS));
    }

    private PenaltyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 14 go to the superclass and the other slots are kept in the final fields
        // below; slot 0, the root ConstraintLayout, only has its tag reset and is not stored.
        super(bindingComponent, root, (PadToVisibleFrameLayout) bindings[1], (Toolbar) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        statusView = (TextView) bindings[10];
        // The tag of each mapped view is reset to null once the view is held in a field; the same
        // step repeats for every view below.
        statusView.setTag(null);
        closeButton = (Button) bindings[11];
        closeButton.setTag(null);
        confirmButton = (Button) bindings[12];
        confirmButton.setTag(null);
        amountLayout = (ConstraintLayout) bindings[2];
        amountLayout.setTag(null);
        iconView = (AppCompatImageView) bindings[3];
        iconView.setTag(null);
        warningLayout = (LinearLayout) bindings[4];
        warningLayout.setTag(null);
        feeTitleView = (TextView) bindings[5];
        feeTitleView.setTag(null);
        feeAmountView = (AmountTextView) bindings[6];
        feeAmountView.setTag(null);
        currencyView = (TextView) bindings[7];
        currencyView.setTag(null);
        detailsLayout = (LinearLayout) bindings[8];
        detailsLayout.setTag(null);
        descriptionView = (TextView) bindings[9];
        descriptionView.setTag(null);
        // The plain tag of the root is cleared first, then this binding is stored under the
        // separate R.id.dataBinding key, so code holding only the root view can find the binding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument is the type that onClick switches on: 2 confirms and 1 closes.
        confirmClickListener = new ViewClickHandler(this, 2);
        closeClickListener = new ViewClickHandler(this, 1);
        // Runs after every field and both listeners exist, so the first binding pass, driven by
        // 0x800, can attach the listeners.
        invalidateAll();
    }

    /**
     * Only variable id 18, the presenter, is accepted; any other id changes nothing and returns
     * false. A value of a type other than ConfirmationBindings fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((PenaltyConfirmationFragment.ConfirmationBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(PenaltyConfirmationFragment.ConfirmationBindings Presenter) {
        // The field itself is written outside the lock; only the dirty flag update is
        // synchronized, using the same lock under which executeBindings() takes and clears the
        // mask.
        this.presenter = Presenter;
        synchronized (this) {
            // Any presenter change dirties every input, because each mask tested in executeBindings() includes
            // 0x400.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of property 18, then schedules the binding pass through
        // requestRebind() instead of updating views here.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int type) {
        // Type 1 comes from closeClickListener and type 2 from confirmClickListener; any other
        // type does nothing.
        switch (type) {
            case 1: {
                // Nothing happens until a presenter is set, and getActivity() is null while the
                // fragment is not attached to an activity, so finish() runs only when both exist.
                boolean isNull = this.presenter != null;
                if (isNull) {
                    Activity it = presenter.fragment.getActivity();
                    if (it != null) {
                        it.finish();
                    }
                }
                break;
            }
            case 2: {
                boolean isNull = this.presenter != null;
                if (isNull) {
                    PenaltyConfirmationFragment penaltyConfirmationFragment = presenter.fragment;
                    // Passes the confirmation source id, the first number of the range the
                    // list handed over.
                    penaltyConfirmationFragment.getViewModel().confirm(
                            penaltyConfirmationFragment.getArgs().getMinValue());
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and zeroed under the lock, so a LiveData change that arrives during
        // this pass sets its bit again and is handled by the next pass rather than lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PenaltyConfirmationFragment.ConfirmationBindings presenter = this.presenter;
        // Stays 0.0 unless a penalty is read; with a null penalty that 0.0 is still written to
        // feeAmountView, which is then hidden.
        double amount = 0.0;
        Boolean statusVisible;
        String confirmText;
        String countText;
        int commissionVisibility;
        SpannableStringBuilder commissionText;
        Boolean contentVisible;
        String errorText;
        String currencySymbol;
        int iconRes;
        Boolean warningVisible;
        Boolean amountLayoutVisible;
        Boolean confirmVisible;
        String cancelText;
        int amountVisibility;
        Boolean detailsVisible;
        // 0xfff covers the ten LiveData bits plus 0x400 and 0x800. When none is set, every output
        // takes its default and no view below is touched, since every later mask lies within
        // 0xfff.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each LiveData block tests its own bit joined with 0xc00, so it runs on its own
            // change, on a presenter change, or on the initial pass; for the icon, 0xc01 = 0x800 |
            // 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData iconResLive;
                if (presenter != null) {
                    iconResLive = presenter.getIconRes();
                } else {
                    iconResLive = null;
                }
                // Observer slot 0 is re-registered on every presenter change so updates from the
                // current LiveData set bit 0x1 through onFieldChange().
                updateLiveDataRegistration(0, iconResLive);
                // A null LiveData or a null value unboxes to 0, and that 0 is what
                // setImageResource() receives below.
                iconRes = ViewDataBinding.safeUnbox(iconResLive != null ? (Integer) iconResLive.getValue() : null);
            } else {
                iconRes = 0;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData successfulLive;
                if (presenter != null) {
                    successfulLive = presenter.isSuccessful();
                } else {
                    successfulLive = null;
                }
                // Slot numbers here must match the cases in onFieldChange(): slot 1 sets 0x2,
                // which reruns this block and then the detailsLayout visibility update.
                updateLiveDataRegistration(1, successfulLive);
                if (successfulLive != null) {
                    detailsVisible = (Boolean) successfulLive.getValue();
                } else {
                    detailsVisible = null;
                }
            } else {
                detailsVisible = null;
            }
            // The value of isRetryVisible() ends up as contentVisible, which sets the visibility
            // of the root view itself at the end of this method.
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData retryVisibleLive;
                if (presenter != null) {
                    retryVisibleLive = presenter.isRetryVisible();
                } else {
                    retryVisibleLive = null;
                }
                updateLiveDataRegistration(2, retryVisibleLive);
                if (retryVisibleLive != null) {
                    contentVisible = (Boolean) retryVisibleLive.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            // The value of isCancelVisible() controls statusView visibility, not any cancel
            // button.
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData cancelVisibleLive;
                if (presenter != null) {
                    cancelVisibleLive = presenter.isCancelVisible();
                } else {
                    cancelVisibleLive = null;
                }
                updateLiveDataRegistration(3, cancelVisibleLive);
                if (cancelVisibleLive != null) {
                    statusVisible = (Boolean) cancelVisibleLive.getValue();
                } else {
                    statusVisible = null;
                }
            } else {
                statusVisible = null;
            }
            // The error text is written into descriptionView.
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData errorTextLive;
                if (presenter != null) {
                    errorTextLive = presenter.getErrorText();
                } else {
                    errorTextLive = null;
                }
                updateLiveDataRegistration(4, errorTextLive);
                if (errorTextLive != null) {
                    errorText = (String) errorTextLive.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData confirmTextLive;
                if (presenter != null) {
                    confirmTextLive = presenter.getConfirmText();
                } else {
                    confirmTextLive = null;
                }
                updateLiveDataRegistration(5, confirmTextLive);
                if (confirmTextLive != null) {
                    confirmText = (String) confirmTextLive.getValue();
                } else {
                    confirmText = null;
                }
            } else {
                confirmText = null;
            }
            // Count text, penalty and commission text are plain getters, not LiveData, so no
            // observer is registered for them. They are re-read only when 0x400 or 0x800 is set,
            // so a later change inside the presenter shows only after setPresenter() or
            // invalidateAll().
            long presenterFlags = dirtyFlags & 0xc00L;
            if (presenterFlags != 0L) {
                Money penalty;
                if (presenter != null) {
                    countText = presenter.getCountText();
                    penalty = presenter.getPenalty();
                    commissionText = presenter.getCommissionText();
                } else {
                    penalty = null;
                    commissionText = null;
                    countText = null;
                }
                CurrencyCode currency;
                if (penalty != null) {
                    amount = penalty.getAmount();
                    currency = penalty.currency;
                } else {
                    currency = null;
                }
                boolean penaltyMissing = penalty == null;
                boolean commissionMissing = commissionText == null;
                if (presenterFlags != 0L) {
                    dirtyFlags |= penaltyMissing ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xc00L) != 0L) {
                    dirtyFlags |= commissionMissing ? 32768L : 16384L;
                }
                // The symbol comes from the penalty's CurrencyCode and is null when there is no
                // penalty.
                if (currency != null) {
                    currencySymbol = currency.getSymbol();
                } else {
                    currencySymbol = null;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. A null penalty hides feeAmountView and a
                // null commissionText hides currencyView, each independently of the other.
                amountVisibility = penaltyMissing ? 8 : 0;
                commissionVisibility = commissionMissing ? 8 : 0;
            } else {
                // These defaults are never written to a view, because the fee row updates under
                // the same 0xc00 test that is clear here.
                currencySymbol = null;
                commissionVisibility = 0;
                commissionText = null;
                countText = null;
                amountVisibility = 0;
            }
            // The value of isCancelable() drives warningLayout visibility.
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData cancelableLive;
                if (presenter != null) {
                    cancelableLive = presenter.isCancelable();
                } else {
                    cancelableLive = null;
                }
                updateLiveDataRegistration(6, cancelableLive);
                if (cancelableLive != null) {
                    warningVisible = (Boolean) cancelableLive.getValue();
                } else {
                    warningVisible = null;
                }
            } else {
                warningVisible = null;
            }
            // The value of isCloseVisible() drives amountLayout visibility.
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData closeVisibleLive;
                if (presenter != null) {
                    closeVisibleLive = presenter.isCloseVisible();
                } else {
                    closeVisibleLive = null;
                }
                updateLiveDataRegistration(7, closeVisibleLive);
                if (closeVisibleLive != null) {
                    amountLayoutVisible = (Boolean) closeVisibleLive.getValue();
                } else {
                    amountLayoutVisible = null;
                }
            } else {
                amountLayoutVisible = null;
            }
            // 0xd00 is 0x100 | 0xc00, slot 8's bit plus the presenter-wide bits; the same mask
            // gates confirmButton's visibility below.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData confirmVisibleLive;
                if (presenter != null) {
                    confirmVisibleLive = presenter.isConfirmVisible();
                } else {
                    confirmVisibleLive = null;
                }
                updateLiveDataRegistration(8, confirmVisibleLive);
                if (confirmVisibleLive != null) {
                    confirmVisible = (Boolean) confirmVisibleLive.getValue();
                } else {
                    confirmVisible = null;
                }
            } else {
                confirmVisible = null;
            }
            // 0xe00 is 0x200 | 0xc00 for slot 9; this text is written onto closeButton.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData cancelTextLive;
                if (presenter != null) {
                    cancelTextLive = presenter.getCancelText();
                } else {
                    cancelTextLive = null;
                }
                updateLiveDataRegistration(9, cancelTextLive);
                if (cancelTextLive != null) {
                    cancelText = (String) cancelTextLive.getValue();
                } else {
                    cancelText = null;
                }
            } else {
                cancelText = null;
            }
        } else {
            amount = 0.0;
            amountVisibility = 0;
            cancelText = null;
            commissionVisibility = 0;
            confirmVisible = null;
            amountLayoutVisible = null;
            warningVisible = null;
            currencySymbol = null;
            statusVisible = null;
            iconRes = 0;
            detailsVisible = null;
            confirmText = null;
            commissionText = null;
            countText = null;
            errorText = null;
            contentVisible = null;
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // The boxed Boolean is passed to BindingAdapters.setVisible() exactly as read, so it
            // is null when the LiveData holds no value or no presenter is set.
            BindingAdapters.setVisible(statusView, statusVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(closeButton, cancelText);
        }
        // Listeners are attached only on the initial pass, when invalidateAll() sets 0x800. A presenter change
        // alone does not reattach them.
        if ((dirtyFlags & 0x800L) != 0L) {
            closeButton.setOnClickListener(closeClickListener);
            confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.setVisible(confirmButton, confirmVisible);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(confirmButton, confirmText);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            BindingAdapters.setVisible(amountLayout, amountLayoutVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            iconView.setImageResource(iconRes);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            BindingAdapters.setVisible(warningLayout, warningVisible);
        }
        // The fee row updates as one group under 0xc00, so its visibility, currency symbol and
        // amount come from the same penalty read in this pass.
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextViewBindingAdapter.setText(feeTitleView, countText);
            feeAmountView.setVisibility(amountVisibility);
            feeAmountView.setCurrencySymbol(currencySymbol);
            feeAmountView.setAmount(amount);
            currencyView.setVisibility(commissionVisibility);
            TextViewBindingAdapter.setText(currencyView, commissionText);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            BindingAdapters.setVisible(detailsLayout, detailsVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(descriptionView, errorText);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The root view's visibility is applied last, after every child view has received its
            // values.
            BindingAdapters.setVisible(this.root, contentVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x800 left by invalidateAll() until the
            // first pass runs.
            return mDirtyFlags != 0;
        }
    }

    /**
     * fieldId 0 marks the whole observed value as changed, and only that case marks a slot dirty.
     * Slot n sets bit 1 << n; for example, slot 4 (errorText) sets 0x10, so the next pass rewrites
     * descriptionView and nothing else. Other fieldIds and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean dataSet = true;
        switch (localFieldId) {
            case 0:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                }
                return dataSet;
            case 1:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                }
                return dataSet;
            case 2:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                }
                return dataSet;
            case 3:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                }
                return dataSet;
            case 4:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                }
                return dataSet;
            case 5:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                }
                return dataSet;
            case 6:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                }
                return dataSet;
            case 7:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                }
                return dataSet;
            case 8:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                }
                return dataSet;
            case 9:
                if (fieldId != 0)
                    dataSet = false;
                else {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                }
                return dataSet;
            default: {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending LiveData or presenter bits; 0x800
            // alone still reruns every block because each mask contains it.
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
}
