/*
 * Binds a PelmeFenFragment.ProductScreenState to the product screen. Eight of its LiveData values,
 * registered in slots 0 to 7, drive the description text, the visibility of the header, footer,
 * recycler and action button, the recycler's adapter, and the button's text and enabled state.
 * setItem marks bit 256, LiveData changes mark bits 1 to 128 through onFieldChange, and
 * invalidateAll marks 512. executeBindings swaps the bits out under the lock and updates only
 * views tied to set bits, and a click on the action button asks the fragment's view model to go to
 * the next step.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

import ui.listener.ClickListener;

import app.ui2.Amount;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PelmeFenBindingImpl extends ProductScreenBinding implements ClickListener.ClickHandler {

    /**
     * Maps the app bar and toolbar ids to mapBindings indexes 6 and 7, views found by id rather
     * than by binding tag.
     */
    public static final SparseIntArray viewIdMap;

    @Nullable
    public final ClickListener clickListener;
    /**
     * Bits 1, 2, 4 up to 128 stand for LiveData slots 0 to 7, 256 for a new item and 512 for a
     * full invalidation.
     */
    public long dirtyFlags;

    @NonNull
    public final TextView descriptionView;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone passes every mask in executeBindings, since each is 512 | 256 | one slot
            // bit, or 512 by itself for the click listener.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(@Nullable View view, int i) {
        var detailsViewModel = this.item;
        boolean hasItem = detailsViewModel != null ? true : false;
        if (hasItem) {
            var viewModel = detailsViewModel.getFragment().getViewModel();
            viewModel.goToNextStep(null);
        }

    }

    @Override
    public final void setItem(@Nullable PelmeFenFragment.ProductScreenState detailsViewModel) {
        this.item = detailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        // Variable id 18 is the same one setVariable routes here.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int p, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        switch (i) {
            case 0:
                androidx.lifecycle.LiveData errorMessage = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = handled;
                }
                return result;
            case 1:
                androidx.lifecycle.LiveData isFormValid = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    result = handled;
                }
                return result;
            case 2:
                androidx.lifecycle.LiveData hasError = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    result = handled;
                }
                return result;
            case 3:
                androidx.lifecycle.LiveData buttonText = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    result = handled;
                }
                return result;
            case 4:
                androidx.lifecycle.LiveData screenItems = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    result = handled;
                }
                return result;
            case 5:
                androidx.lifecycle.LiveData isNotOpen = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    result = handled;
                }
                return result;
            case 6:
                androidx.lifecycle.LiveData isLoading = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    result = handled;
                }
                return result;
            case 7:
                androidx.lifecycle.LiveData isLoaded = (androidx.lifecycle.LiveData) objLive;
                if (p == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    result = handled;
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object objLive) {
        boolean handled = true;
        boolean result = false;
        // Only id 18 is handled, by setItem; others return false.
        if (18 == variableId) {
            this.setItem((PelmeFenFragment.ProductScreenState) objLive);
            result = handled;
        }

        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // Taking and zeroing the bits under the lock lets a LiveData change that lands during
        // binding schedule another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var item = this.item;
        String text = null;
        Amount items = null;
        boolean isFormValid = false;
        Boolean isNotOpen = null;
        Boolean isLoading = null;
        Boolean isLoaded = null;
        String errorMessage = null;
        Boolean hasError = null;
        // Example: when isLoading alone changes, flags is 64; only mask 832 (512 | 256 | 64)
        // matches, so just slot 6 is re-registered and the footer visibility recomputed.
        if ((1023L & flags) != 0L) {
            LiveData liveData;
            // With no item every LiveData is null, so its slot is unregistered and the matching
            // value stays null.
            if ((flags & 769L) != 0L) {
                liveData = item != null ? item.getErrorMessage() : null;
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    errorMessage = (String) liveData.getValue();
                }
            }

            if ((flags & 770L) != 0L) {
                liveData = item != null ? item.isFormValid() : null;
                this.updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a missing item, a missing LiveData or a null value into false,
                // so the button stays disabled unless the form is valid.
                isFormValid = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }

            if ((flags & 772L) != 0L) {
                liveData = item != null ? item.getHasError() : null;
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // Kept as a nullable Boolean and handed to setVisible, unlike isFormValid.
                    hasError = (Boolean) liveData.getValue();
                }
            }

            if ((flags & 776L) != 0L) {
                liveData = item != null ? item.getButtonText() : null;
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    text = (String) liveData.getValue();
                }
            }

            if ((flags & 784L) != 0L) {
                liveData = item != null ? item.getScreenItems() : null;
                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    items = (Amount) liveData.getValue();
                }
            }

            if ((flags & 800L) != 0L) {
                liveData = item != null ? item.isNotOpen() : null;
                this.updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    isNotOpen = (Boolean) liveData.getValue();
                }
            }

            if ((flags & 832L) != 0L) {
                liveData = item != null ? item.isLoading() : null;
                this.updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    isLoading = (Boolean) liveData.getValue();
                }
            }

            if ((flags & 896L) != 0L) {
                liveData = item != null ? item.isLoaded() : null;
                this.updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    isLoaded = (Boolean) liveData.getValue();
                }
            }
        }

        if ((flags & 772L) != 0L) {
            BindingAdapters.setVisible(this.headerFrame, hasError);
        }

        // descriptionView shows the item's error message, while the header frame's visibility
        // follows hasError.
        if ((flags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, errorMessage);
        }

        if ((flags & 832L) != 0L) {
            // The footer follows isLoading and the recycler follows isLoaded, each shown or hidden
            // through BindingAdapters.setVisible.
            BindingAdapters.setVisible(this.footerFrame, isLoading);
        }

        if ((flags & 896L) != 0L) {
            BindingAdapters.setVisible(this.recycler, isLoaded);
        }

        if ((flags & 784L) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.recycler, items);
        }

        if ((flags & 770L) != 0L) {
            this.actionButton.setEnabled(isFormValid);
        }

        // The click listener is attached only on full invalidation, which the constructor triggers
        // once.
        if ((flags & 512L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

        // The button's visibility follows isNotOpen, while its enabled state follows isFormValid,
        // set separately.
        if ((flags & 800L) != 0L) {
            BindingAdapters.setVisible(this.actionButton, isNotOpen);
        }

        if ((flags & 776L) != 0L) {
            this.actionButton.setTextPrimary(text);
        }

    }

    public PelmeFenBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Eight views: indexes 0 to 5 come from binding tags, and 6 and 7 from viewIdMap.
        this(bindings, root, mapBindings(bindings, root, 8, null, viewIdMap));
    }

    private PelmeFenBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (FrameLayout) views[2], (FrameLayout) views[1], (RecyclerView) views[4], (TwoLineButtonWithProgress) views[5], (Toolbar) views[7]);
        // Replaced by invalidateAll at the end of the constructor, leaving only 512 set.
        dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) views[6];
        this.headerFrame.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        this.descriptionView = (TextView) views[3];
        this.descriptionView.setTag(null);
        this.footerFrame.setTag(null);
        this.recycler.setTag(null);
        this.actionButton.setTag(null);
        // Makes this binding retrievable from root through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Built around this binding as ClickHandler; set on the action button during the full
        // rebind.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar_layout, 6);
        viewIdMap.put(R.id.toolbar, 7);
    }
}
