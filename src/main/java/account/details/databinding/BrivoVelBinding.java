/*
 * Drives a BrivoVelFragment screen from eight LiveData fields of its ClosingBindings view model:
 * currency icon, title, button visibility, submit enabled and loading states, masked number,
 * background url and amount. Each field sits in registration slot 0 to 7, and onFieldChange turns
 * a change in slot n into bit 1 << n. executeBindings reads and applies only the fields whose own
 * bit, the view-model bit 0x100 or the full-rebind bit 0x200 is set. Two ViewClickHandler
 * instances route taps back into onClick by index: one asks the fragment's view model to close the
 * account, and the other opens the product's detail screen.
 */
package account.details.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import money.Money;
import accounts.AccountBankProduct;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import sollarel.ScreenIntentFactory;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelFragment;

public final class BrivoVelBinding extends BrivoVelBindingBase implements ViewClickHandler.ClickCallback {
    /**
     * Gives slots 10 to 14 to five views found by id; the constructor keeps only slots 0 to 9 as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0x001-0x080 track the observed LiveData fields, 0x100 the view model, 0x200 a full rebind.
    public long dirtyFlags = -1L;
    public final ViewClickHandler closeClickListener;
    public final ViewClickHandler productClickListener;

    static {
        sViewsWithIds.put(R.id.person_favorites_card_view, 10);
        sViewsWithIds.put(R.id.accname, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.asdasdasd, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
    }

    public BrivoVelBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // mapBindings fills a 15-slot array from the view tree, filling slots 10 to 14 through the
        // id map above.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 15, null, sViewsWithIds));
    }

    private BrivoVelBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slots 0 to 9 become the base class's view fields in this argument order; slot 0 is the
        // CoordinatorLayout and slot 1 the toolbar.
        super(dataBindingComponent, rootView, (ImageView) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[2], (TextView) bindings[8], (TwoLineButtonWithProgress) bindings[9],
                (AmountTextView) bindings[5], (TextView) bindings[6], (MaterialButton) bindings[7],
                (CoordinatorLayout) bindings[0], (Toolbar) bindings[1]);
        // Clears the binding tags left on the mapped views now that the views are held in fields.
        this.currencyIcon.setTag(null);
        this.maskedNumber.setTag(null);
        this.contentLo.setTag(null);
        this.title.setTag(null);
        this.submitButton.setTag(null);
        this.amountView.setTag(null);
        this.closeLabel.setTag(null);
        this.closeButton.setTag(null);
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // executeBindings attaches index 2 to submitButton and index 1 to closeButton, and onClick
        // tells the two taps apart only by that index.
        this.closeClickListener = new ViewClickHandler(this, 2);
        this.productClickListener = new ViewClickHandler(this, 1);

        // Sets bit 0x200, so the first pass attaches the listeners, sets up the toolbar and
        // registers every LiveData.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts only variable id 18, the view model; any other id returns false and is ignored.
        if (18 == variableId) {
            setViewModel((BrivoVelFragment.ClosingBindings) value);

            return true;
        }
        return false;
    }

    /**
     * changed starts true and is reset for any fieldId other than 0, so only a change of the whole
     * LiveData value marks the binding dirty. Example: the url LiveData in slot 5 emits a value,
     * so bit 0x20 is set; the 0x320 test in executeBindings then passes and only contentLo's
     * background is re-applied.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            // executeBindings registers only slots 0 to 7, so any other slot reports no change.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending field bits. Nothing is lost, because
            // 0x200 is part of every mask tested in executeBindings(), so every view updates.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Bit 0x100 is in all eight field masks but not in the 0x200 test, so a new model re-reads and
     * re-registers every LiveData while the click listeners and toolbar set-up stay as they are.
     */
    @Override
    public final void setViewModel(BrivoVelFragment.ClosingBindings viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Index 1 opens the product detail, index 2 calls closeAccount, and any other index does
     * nothing. While no view model is set, both paths do nothing, which the z flag records.
     */
    @Override
    public final void onClick(View view, int index) {
        boolean z = false;
        if (index != 1) {
            if (index == 2) {
                BrivoVelFragment.ClosingBindings closingBindings = this.viewModel;
                if (closingBindings != null) {
                    z = true;
                }
                if (z) {
                    closingBindings.fragment.getViewModel().closeAccount();
                }
            }
        } else {
            BrivoVelFragment.ClosingBindings closingBindings2 = this.viewModel;
            if (closingBindings2 != null) {
                z = true;
            }
            if (z) {
                BrivoVelFragment fragment = closingBindings2.fragment;
                // Reads the product currently held by the fragment's view model; while it is null,
                // the tap is ignored.
                AccountBankProduct product = (AccountBankProduct) fragment.getViewModel().getProduct().getValue();
                if (product != null) {
                    ScreenIntentFactory screenIntentFactory = fragment.navigator;
                    // If the fragment's navigator was never set, this throws
                    // UninitializedPropertyAccessException naming productRouterIntentFactory.
                    if (screenIntentFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productRouterIntentFactory");
                        throw null;
                    }
                    // requireContext throws when the fragment is not attached, so the following
                    // check only asserts the non-null result.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "this@BrivoVelFragment.requireContext()");
                    Intent intent = screenIntentFactory.createDetailIntent(requireContext, product);
                    // The intent built for this product is launched through the fragment's
                    // closeLauncher.
                    fragment.closeLauncher.launch(intent);
                }
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change arriving mid-pass sets new bits
     * and gets its own pass. With dirty 0x100, every field block runs and moves its registration
     * to the new model's LiveData, while the 0x200-only block is skipped. With dirty 0x004, only
     * buttonsVisible is read, and only closeLabel and closeButton change.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrivoVelFragment.ClosingBindings bindings = this.viewModel;
        Boolean buttonsVisible;
        Boolean submitLoading;
        Money amount;
        String url;
        String maskedNumberText;
        boolean submitEnabled;
        int iconRes;
        String titleText;
        // 0x3ff covers all eight field bits plus 0x100 and 0x200; when none is set, nothing is
        // read and every later test fails too.
        if ((0x3ffL & dirty) != 0L) {
            if ((dirty & 0x301L) != 0L) {
                LiveData iconData;
                if (bindings != null) {
                    iconData = bindings.currencyIcon;
                } else {
                    iconData = null;
                }
                // Moves slot 0's observer to the current icon LiveData, or removes it when the
                // model is null, so the slot stays aligned with onFieldChange.
                updateLiveDataRegistration(0, iconData);
                // A missing or null icon value unboxes to 0, and that 0 is passed to
                // setImageResource.
                iconRes = ViewDataBinding.safeUnbox(iconData != null ? (Integer) iconData.getValue() : null);
            } else {
                iconRes = 0;
            }
            // Each later block follows the same pattern, with a mask of 0x300 plus its own slot
            // bit.
            if ((dirty & 0x302L) != 0L) {
                LiveData titleData;
                if (bindings != null) {
                    titleData = bindings.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirty & 0x304L) != 0L) {
                LiveData visibleData;
                if (bindings != null) {
                    visibleData = bindings.buttonsVisible;
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(2, visibleData);
                if (visibleData != null) {
                    buttonsVisible = (Boolean) visibleData.getValue();
                } else {
                    buttonsVisible = null;
                }
            } else {
                buttonsVisible = null;
            }
            if ((dirty & 0x308L) != 0L) {
                LiveData<Boolean> enabledData;
                if (bindings != null) {
                    enabledData = bindings.submitEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(3, enabledData);
                // safeUnbox makes a null enabled value false, so the submit button stays disabled
                // until the LiveData holds true.
                submitEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirty & 0x310L) != 0L) {
                LiveData numberData;
                if (bindings != null) {
                    numberData = bindings.maskedNumber;
                } else {
                    numberData = null;
                }
                updateLiveDataRegistration(4, numberData);
                if (numberData != null) {
                    maskedNumberText = (String) numberData.getValue();
                } else {
                    maskedNumberText = null;
                }
            } else {
                maskedNumberText = null;
            }
            if ((dirty & 0x320L) != 0L) {
                LiveData urlData;
                if (bindings != null) {
                    urlData = bindings.url;
                } else {
                    urlData = null;
                }
                updateLiveDataRegistration(5, urlData);
                if (urlData != null) {
                    url = (String) urlData.getValue();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
            if ((dirty & 0x340L) != 0L) {
                LiveData<Boolean> loadingData;
                if (bindings != null) {
                    loadingData = bindings.submitLoading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(6, loadingData);
                if (loadingData != null) {
                    // submitLoading stays a nullable Boolean and reaches setProgressMode as it is,
                    // unlike submitEnabled.
                    submitLoading = loadingData.getValue();
                } else {
                    submitLoading = null;
                }
            } else {
                submitLoading = null;
            }
            if ((dirty & 0x380L) != 0L) {
                LiveData amountData;
                if (bindings != null) {
                    amountData = bindings.currency;
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(7, amountData);
                if (amountData != null) {
                    amount = (Money) amountData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
        } else {
            amount = null;
            titleText = null;
            buttonsVisible = null;
            submitEnabled = false;
            maskedNumberText = null;
            submitLoading = null;
            iconRes = 0;
            url = null;
        }
        if ((dirty & 0x301L) != 0L) {
            this.currencyIcon.setImageResource(iconRes);
        }
        if ((dirty & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.maskedNumber, maskedNumberText);
        }
        if ((dirty & 0x320L) != 0L) {
            // contentLo receives the url, which may be null, together with a null third argument.
            BindingAdapters.setBackgroundItems(this.contentLo, url, null);
        }
        if ((dirty & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((0x308L & dirty) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Click listeners and the toolbar set-up do not depend on the model, so they run only on a
        // full rebind.
        if ((0x200L & dirty) != 0L) {
            this.submitButton.setOnClickListener(this.closeClickListener);
            this.closeButton.setOnClickListener(this.productClickListener);
            BindingAdapters.setupToolbar(this.toolbar, Boolean.TRUE, null);
        }
        if ((dirty & 0x340L) != 0L) {
            BindingAdapters.setProgressMode(this.submitButton, submitLoading);
        }
        if ((0x380L & dirty) != 0L) {
            this.amountView.setMoney(amount);
        }
        // The label and the close button share one visibility value.
        if ((dirty & 0x304L) != 0L) {
            BindingAdapters.setVisible(this.closeLabel, buttonsVisible);
            BindingAdapters.setVisible(this.closeButton, buttonsVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has a pass to run.
            return this.dirtyFlags != 0;
        }
    }
}
