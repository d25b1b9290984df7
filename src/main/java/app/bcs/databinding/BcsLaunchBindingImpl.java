/*
 * Concrete binding for the launch screen that records what changed in a bit mask and updates only
 * the affected views. Setting the view model, a change in one of its observed LiveData values, or
 * invalidateAll each set bits in dirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the mask, re-registers observers on the current LiveData, and applies visibility,
 * checked state, texts and listeners group by group. The included progress button binding is
 * linked as a child. It receives the lifecycle owner and invalidation and is executed at the end
 * of each pass.
 */
package app.bcs.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ButtonViewModelBinding;
import app.ui4.BindingAdapters;
import app.ui4.CheckedChangeListener;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view.BcsLaunchFragment;

public final class BcsLaunchBindingImpl extends BcsLaunchBinding {
    /**
     * Slot 0 includes the progress_button_2 layout, which lands in slot 9. The 12 is the total
     * slot count later passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts SUB_VIEWS;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 isLoading, 2 progress button, 4 consentChecked, 8 termsText, 16 title, 32 view model
     * replaced, 64 full invalidation.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        SUB_VIEWS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"progress_button_2"}, new int[]{9}, new int[]{R.layout.progress_button_2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 10 and 11 are found by view id rather than by binding tag.
        sparseIntArray.put(R.id.headerBackground, 10);
        sparseIntArray.put(R.id.toolbar, 11);
    }

    public BcsLaunchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, SUB_VIEWS, VIEW_IDS));
    }

    private BcsLaunchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts fix which slot holds each view. If the layout renumbers its slots, these
        // indexes, SUB_VIEWS and VIEW_IDS must change together.
        super(dataBindingComponent, view, (MaterialCheckBox) bindings[6], (TextView) bindings[7], (CoordinatorLayout) bindings[1], (ButtonViewModelBinding) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[11], (TextView) bindings[2]);
        AppCompatImageView headerBackground = (AppCompatImageView) bindings[10];
        // The all-bits value is replaced by 64 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        this.subtitle.setTag(null);
        this.root.setTag(null);
        ButtonViewModelBinding buttonViewModelBinding = this.progressButton;
        if (buttonViewModelBinding != null) {
            // Links the included button binding to this one as its containing binding.
            buttonViewModelBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[5];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[8];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.footer.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The mask is read and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and trigger another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BcsLaunchFragment.ScreenBindings screenBindings = this.viewModel;
        boolean z = false;
        BcsLaunchFragment.ScreenBindings.ActionButton actionButton;
        Boolean bool;
        boolean z2;
        String str;
        String str2;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> checkedCallback;
        // 125 covers every bit except 2, so a change reported only by the progress button skips
        // reading the view model here.
        if ((j & 125) != 0) {
            if ((j & 96) != 0 && screenBindings != null) {
                checkedCallback = screenBindings.onConsentChanged;
                actionButton = screenBindings.actionButton;
            } else {
                checkedCallback = null;
                actionButton = null;
            }
            if ((j & 97) != 0) {
                LiveData liveData = screenBindings != null ? screenBindings.isLoading : null;
                // Moves the slot 0 observer onto the current LiveData, so later value changes
                // reach onFieldChange(0, ...) and set bit 1.
                updateLiveDataRegistration(0, liveData);
                bool = liveData != null ? (Boolean) liveData.getValue() : null;
                // For example, loading true gives z2 false, which hides the content views while
                // the progress bar gets true. A null value unboxes to false, so content stays
                // visible.
                z2 = !ViewDataBinding.safeUnbox(bool);
            } else {
                z2 = false;
                bool = null;
            }
            if ((j & 100) != 0) {
                LiveData consentChecked = screenBindings != null ? screenBindings.consentChecked : null;
                updateLiveDataRegistration(2, consentChecked);
                z = ViewDataBinding.safeUnbox(consentChecked != null ? (Boolean) consentChecked.getValue() : null);
            }
            if ((j & 104) != 0) {
                LiveData termsText = screenBindings != null ? screenBindings.termsText : null;
                updateLiveDataRegistration(3, termsText);
                str = termsText != null ? (String) termsText.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 112) != 0) {
                LiveData titleData = screenBindings != null ? screenBindings.title : null;
                updateLiveDataRegistration(4, titleData);
                str2 = titleData != null ? (String) titleData.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            z = false;
            z2 = false;
            str2 = null;
            actionButton = null;
            bool = null;
            str = null;
            checkedCallback = null;
        }
        if ((j & 96) != 0) {
            MaterialCheckBox materialCheckBox = this.checkBox;
            Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
            // A null callback leaves any earlier listener on the checkbox in place.
            if (checkedCallback != null) {
                materialCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(checkedCallback));
            }
            // The included binding receives the action button here and is executed at the end of
            // this method.
            this.progressButton.setViewModel(actionButton);
        }
        if ((j & 100) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
        }
        if ((j & 97) != 0) {
            BindingAdapters.setVisible(this.checkBox, z2);
            BindingAdapters.setVisible(this.subtitle, z2);
            BindingAdapters.setVisible(this.progressButton.getRoot(), z2);
            BindingAdapters.setVisible(this.scrollView, z2);
            BindingAdapters.setVisible(this.progressBar, bool);
            BindingAdapters.setVisible(this.title, z2);
            BindingAdapters.setVisible(this.description, z2);
            BindingAdapters.setVisible(this.footer, z2);
        }
        if ((j & 104) != 0) {
            BindingAdapters.setHtmlText(this.subtitle, str);
        }
        // Bit 64 is set only by invalidateAll, so this setup runs once per full invalidation. It
        // makes links in the HTML subtitle clickable and sets up the status bar on the root.
        // Because bool2 is always TRUE, the null check always passes.
        if ((j & 64) != 0) {
            TextView textView = this.subtitle;
            Boolean bool2 = Boolean.TRUE;
            Intrinsics.checkNotNullParameter(textView, "view");
            if (bool2 != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            BindingAdapters.setTransparentStatusBar(this.root, bool2);
        }
        if ((j & 112) != 0) {
            // The value read from the title LiveData is written into the description view.
            TextViewBindingAdapter.setText(this.description, str2);
        }
        // Runs on every pass, so the child's pending changes apply even when this binding had no
        // bits set.
        executeBindingsOn(this.progressButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included button has unapplied changes.
        if (this.progressButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set. Every mask in executeBindings includes it, so all groups plus
            // the one-time setup rerun.
            this.dirtyFlags = 64;
        }
        this.progressButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the observed slot and i2 the field id. Only a change of the whole object (i2 == 0)
        // is handled, and it sets the slot's bit. Returning true tells the framework a rebind is
        // needed.
        if (i == 0) {
            LiveData isLoadingData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (i == 1) {
            ButtonViewModelBinding button = (ButtonViewModelBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (i == 2) {
            MutableLiveData consentCheckedData = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        if (i == 3) {
            LiveData termsTextData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
        if (i != 4) {
            return false;
        }
        MutableLiveData titleData = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 18 is the only variable id accepted; any other returns false.
        if (18 == i) {
            setViewModel((BcsLaunchFragment.ScreenBindings) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BcsLaunchFragment.ScreenBindings screenBindings) {
        this.viewModel = screenBindings;
        synchronized (this) {
            // Bit 32 reruns every value group but not the bit-64 setup.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
