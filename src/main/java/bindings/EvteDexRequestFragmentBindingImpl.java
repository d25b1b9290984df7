/*
 * Binds the request screen's model to its views. Each of eleven LiveData fields on ScreenBindings
 * has a slot from 0 to 10 and a dirty bit worth 2 to the power of that slot. Change callbacks
 * reach onFieldChange and set that bit, setViewModel sets 2048, and invalidateAll sets 4096.
 * executeBindings copies and clears the flags under the instance lock, re-registers and reads only
 * the LiveData whose masks match, then pushes the values to text, image and visibility adapters.
 * The click listener is attached only on the initial-bind pass.
 */
package bindings;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment;

import evtedex.EvteDexRequestClickListener;

public final class EvteDexRequestFragmentBindingImpl extends EvteDexRequestFragmentBinding implements EvteDexRequestClickListener.Host {
    /**
     * Maps the ids of the collapsing toolbar and toolbar to binding-array indexes 14 and 15; it is
     * filled in the static block, which runs before any constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created with this binding as its host, and attached to actionContainer only when the 4096
     * bit is set.
     */
    public final EvteDexRequestClickListener clickListener;
    /**
     * Starts at -1, all bits set, so every flag reads dirty until the constructor's invalidateAll() sets it to
     * 4096.
     */
    public long dirtyFlags = -1;
    public final TextView amountText;
    public final TextView descriptionText;
    public final LinearLayout footerContainer;
    public final PadToVisibleFrameLayout topPadFrame;
    public final PadToVisibleFrameLayout bottomPadFrame;
    public final TextView titleText;

    /**
     * Any set bit, from a LiveData change, a model swap or invalidateAll, means a rebind is still
     * due.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Every read and write of dirtyFlags after construction takes this same lock, because
        // change callbacks and executeBindings can run at different times.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4096 is the initial-bind bit; it is part of every mask checked in executeBindings(), so a full
            // rebind follows.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 18 is the only variable id this layout declares; every other id is rejected, so the
        // caller can try another binding.
        if (18 != i) {
            return false;
        }
        // A value that is not a ScreenBindings under id 18 fails here with a ClassCastException.
        setViewModel((EvteDexRequestFragment.ScreenBindings) obj);
        return true;
    }

    @Override
    public final void setViewModel(EvteDexRequestFragment.ScreenBindings screenBindings) {
        // The field is set before the flag, so the rebind that follows reads the new model.
        this.viewModel = screenBindings;
        synchronized (this) {
            // 2048 marks the model itself as changed, and the masks in executeBindings() include it so that
            // every LiveData registration is refreshed.
            this.dirtyFlags |= 2048;
        }
        // Notifies observers of property 18 before the rebind is requested.
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * i is the slot passed to updateLiveDataRegistration in executeBindings and i2 is the property
     * id; slot n sets bit 2 to the power n, for example slot 10 sets 1024. A true return lets the
     * data-binding runtime schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                return onChangeViewModelHasErrorLv((LiveData) obj, i2);
            case 1:
                return onChangeViewModelIsErrorTextLv((LiveData) obj, i2);
            case 2:
                return onChangeViewModelActionLabelLv((LiveData) obj, i2);
            case 3:
                return onChangeViewModelIsErrorLv((LiveData) obj, i2);
            case 4:
                return onChangeViewModelHasErrorTextLv((LiveData) obj, i2);
            case 5:
                return onChangeViewModelHintLv((LiveData) obj, i2);
            case 6:
                return onChangeViewModelIsNotInProgressLv((LiveData) obj, i2);
            case 7:
                return onChangeViewModelConditionsTextLv((LiveData) obj, i2);
            case 8:
                return onChangeViewModelIsInProgressLv((LiveData) obj, i2);
            case 9:
                return onChangeViewModelSubtitleLv((LiveData) obj, i2);
            case 10:
                return onChangeViewModelIsLoadedLv((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Slot 0, the LiveData registered from screenBindings.errorText, sets bit 1; the ten handlers
     * below follow the same pattern for slots 1 to 10.
     */
    private boolean onChangeViewModelHasErrorLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsErrorTextLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds screenBindings.subtitle, whose value goes to the logo image.
     */
    private boolean onChangeViewModelActionLabelLv(LiveData<String> liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsErrorLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelHasErrorTextLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelHintLv(LiveData<String> liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIsNotInProgressLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 holds screenBindings.hint, even though the handler's type says
     * SpannableStringBuilder; only the bit is used here.
     */
    private boolean onChangeViewModelConditionsTextLv(LiveData<SpannableStringBuilder> liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelIsInProgressLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitleLv(LiveData<String> liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024 is the one for slot 10 (isLoaded); it drives the visibility of the app bar, footer
     * and scroll view.
     */
    private boolean onChangeViewModelIsLoadedLv(LiveData liveData, int i) {
        if (i != DEFAULT_INDEX) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public EvteDexRequestFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects 16 views into an array; indexes 14 and 15 come from VIEW_IDS, and the private
        // constructor then casts each index to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, VIEW_IDS));
    }

    // The mapped views must be available before the superclass constructor runs.
    private EvteDexRequestFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index to view: 4 appBar, 14 collapsingToolbar, 10 titleView, 5 logoImage, 7 scrollView,
        // 11 actionContainer, 12 progressBar, 6 hintText, 15 toolbar.
        super(dataBindingComponent, view, (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[14], (TextView) bindings[10], (AppCompatImageView) bindings[5], (NestedScrollView) bindings[7], (LinearLayout) bindings[11], (ProgressBar) bindings[12], (TextView) bindings[6], (Toolbar) bindings[15]);
        this.amountText = (TextView) bindings[8];
        // Clearing the tags that mapBindings used leaves each view's tag free; the two toolbars at
        // 14 and 15 were found by id and keep theirs.
        this.amountText.setTag(null);
        this.appBar.setTag(null);
        this.descriptionText = (TextView) bindings[13];
        this.descriptionText.setTag(null);
        this.footerContainer = (LinearLayout) bindings[9];
        this.footerContainer.setTag(null);
        this.hintText.setTag(null);
        this.logoImage.setTag(null);
        this.actionContainer.setTag(null);
        this.bottomPadFrame = (PadToVisibleFrameLayout) bindings[2];
        this.bottomPadFrame.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.topPadFrame = (PadToVisibleFrameLayout) bindings[1];
        this.topPadFrame.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so a lookup from the view
        // finds this instance.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new EvteDexRequestClickListener(this);
        // Runs last, so the first binding pass sees every field assigned, including clickListener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Boolean bool2;
        SpannableStringBuilder spannableStringBuilder;
        Boolean bool3;
        String str;
        Boolean bool5;
        String str2;
        Boolean bool7;
        String str3;
        // Starts as null because the isLoaded branch below has no else to assign it.
        Boolean bool8 = null;
        String str4;
        String str5;
        long j;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model; with a null model every value below is null
        // and every registration is given null.
        EvteDexRequestFragment.ScreenBindings screenBindings = this.viewModel;
        // 8191 covers bits 0 to 12, so any pending change enters this block; when none is set, the
        // else branch nulls every value.
        if ((8191 & j) != 0) {
            // 6145 is 4096 + 2048 + 1: the value is re-read on the initial bind, on a model swap,
            // or when slot 0 changes. If only isLoaded changed, j is 1024 and this test fails, so
            // str5 stays null and titleText is left alone.
            if ((j & 6145) != 0) {
                LiveData hasError = screenBindings != null ? screenBindings.errorText : null;
                // Registering again on each matching pass moves the observer to the new model's
                // LiveData after a swap; the registration slot must match the case number in
                // onFieldChange.
                updateLiveDataRegistration(0, hasError);
                if (hasError != null) {
                    str5 = (String) hasError.getValue();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            if ((j & 6146) != 0) {
                // Slot 1 holds conditionsText and feeds titleView; its value is cast to
                // SpannableStringBuilder.
                LiveData conditionsText = screenBindings != null ? screenBindings.conditionsText : null;
                updateLiveDataRegistration(1, conditionsText);
                if (conditionsText != null) {
                    spannableStringBuilder = (SpannableStringBuilder) conditionsText.getValue();
                } else {
                    spannableStringBuilder = null;
                }
            } else {
                spannableStringBuilder = null;
            }
            if ((j & 6148) != 0) {
                LiveData<String> subtitle = screenBindings != null ? screenBindings.subtitle : null;
                updateLiveDataRegistration(2, subtitle);
                if (subtitle != null) {
                    str3 = subtitle.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 6152) != 0) {
                // Slot 3 holds isNotInProgress, which later sets the visibility of
                // descriptionText.
                LiveData isNotInProgress = screenBindings != null ? screenBindings.isNotInProgress : null;
                updateLiveDataRegistration(3, isNotInProgress);
                if (isNotInProgress != null) {
                    bool3 = (Boolean) isNotInProgress.getValue();
                } else {
                    bool3 = null;
                }
            } else {
                bool3 = null;
            }
            if ((j & 6160) != 0) {
                // Slot 4 holds isLoading, which sets the visibility of topPadFrame.
                LiveData isLoading = screenBindings != null ? screenBindings.isLoading : null;
                updateLiveDataRegistration(4, isLoading);
                if (isLoading != null) {
                    bool2 = (Boolean) isLoading.getValue();
                } else {
                    bool2 = null;
                }
            } else {
                bool2 = null;
            }
            if ((j & 6176) != 0) {
                // Slot 5 holds actionLabel, which is written into amountText.
                LiveData<String> actionLabel = screenBindings != null ? screenBindings.actionLabel : null;
                updateLiveDataRegistration(5, actionLabel);
                if (actionLabel != null) {
                    str = actionLabel.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 6208) != 0) {
                // Slot 6 holds isError, which sets the visibility of bottomPadFrame.
                LiveData isError = screenBindings != null ? screenBindings.isError : null;
                updateLiveDataRegistration(6, isError);
                if (isError != null) {
                    bool5 = (Boolean) isError.getValue();
                } else {
                    bool5 = null;
                }
            } else {
                bool5 = null;
            }
            if ((j & 6272) != 0) {
                LiveData<String> hint = screenBindings != null ? screenBindings.hint : null;
                updateLiveDataRegistration(7, hint);
                if (hint != null) {
                    str2 = hint.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 6400) != 0) {
                // Slot 8 holds isInProgress, which sets the visibility of progressBar.
                LiveData isInProgress = screenBindings != null ? screenBindings.isInProgress : null;
                updateLiveDataRegistration(8, isInProgress);
                if (isInProgress != null) {
                    bool7 = (Boolean) isInProgress.getValue();
                } else {
                    bool7 = null;
                }
            } else {
                bool7 = null;
            }
            if ((j & 6656) != 0) {
                // Slot 9 holds title, which is written into hintText.
                LiveData<String> title = screenBindings != null ? screenBindings.title : null;
                updateLiveDataRegistration(9, title);
                if (title != null) {
                    str4 = title.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            // 7168 is 4096 + 2048 + 1024; a lone isLoaded change (j = 1024) matches here and
            // nowhere else.
            if ((j & 7168) != 0) {
                LiveData isLoaded = screenBindings != null ? screenBindings.isLoaded : null;
                updateLiveDataRegistration(10, isLoaded);
                if (isLoaded != null) {
                    bool8 = (Boolean) isLoaded.getValue();
                }
            }
        } else {
            str = null;
            bool5 = null;
            bool2 = null;
            spannableStringBuilder = null;
            str3 = null;
            str4 = null;
            str2 = null;
            bool7 = null;
            bool8 = null;
            bool3 = null;
            str5 = null;
        }
        // Each view update below is guarded by the same mask as the value it uses, so a view is
        // touched only when its source may have changed.
        if ((j & 7168) != 0) {
            BindingAdapters.setVisible(this.appBar, bool8);
            BindingAdapters.setVisible(this.footerContainer, bool8);
            BindingAdapters.setVisible(this.scrollView, bool8);
        }
        if ((j & 6146) != 0) {
            TextViewBindingAdapter.setText(this.titleView, spannableStringBuilder);
        }
        if ((j & 6148) != 0) {
            ImageView imageView = this.logoImage;
            // Passes the view's current drawable and the subtitle string to the adapter, with the
            // other three sources null.
            BindingAdapters.setImageSources(imageView, imageView.getDrawable(), str3, null, null, null);
        }
        if ((j & 6160) != 0) {
            BindingAdapters.setVisible(this.topPadFrame, bool2);
        }
        if ((j & 6272) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str2);
        }
        if ((j & 6152) != 0) {
            BindingAdapters.setVisible(this.descriptionText, bool3);
        }
        if ((j & 6208) != 0) {
            BindingAdapters.setVisible(this.bottomPadFrame, bool5);
        }
        if ((j & 6145) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str5);
        }
        if ((j & 6176) != 0) {
            TextViewBindingAdapter.setText(this.amountText, str);
        }
        // Only invalidateAll sets 4096 and setViewModel sets 2048, so a model swap does not attach
        // the listener again.
        if ((j & 4096) != 0) {
            this.actionContainer.setOnClickListener(this.clickListener);
        }
        if ((j & 6400) != 0) {
            BindingAdapters.setVisible(this.progressBar, bool7);
        }
        if ((j & 6656) != 0) {
            TextViewBindingAdapter.setText(this.hintText, str4);
        }
    }

    static {
        // Only these two views are found by id; their indexes, 14 and 15, are the ones the
        // constructor casts to CollapsingToolbarLayout and Toolbar.
        VIEW_IDS.put(R.id.collapsing_toolbar, 14);
        VIEW_IDS.put(R.id.toolbar, 15);
    }
}
