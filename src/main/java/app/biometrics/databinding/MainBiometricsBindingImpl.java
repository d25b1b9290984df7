/*
 * Concrete binding for the main biometrics screen that keeps its views in step with a
 * BindingModel. setState stores the model; executeBindings reads the model's isLoading and
 * getButtonEnabled LiveData into the checkbox and progress button and registers them as observed
 * fields 0 and 1; onFieldChange turns later LiveData updates into dirty bits for the next rebind.
 * In the other direction, checkedListener copies checkbox toggles into isLoading, and two click
 * callbacks send the action and progress buttons to onItemClick. dirtyFlags is read and cleared
 * under the object's lock, so a change made during a bind is kept for the next one.
 */
package app.biometrics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsFragment;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import app.biometrics2.BiometricsViewModel;
import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import analytics.ViewUtils;
import ui.widgets.ViewClickListener;

public final class MainBiometricsBindingImpl extends MainBiometricsBinding implements ViewClickListener.ClickHandler {
    /**
     * Untagged views mapped by id to slots 9 to 13; the toolbar is the only one of these passed to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    public final InverseBindingListener checkedListener;
    public final ViewClickListener setupListener;
    public final ViewClickListener startListener;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 9);
        sparseIntArray.put(R.id.biometrics_toolbar, 10);
        sparseIntArray.put(R.id.bar_title, 11);
        sparseIntArray.put(R.id.nestedScroll, 12);
        sparseIntArray.put(R.id.bank_map_container, 13);
    }

    public MainBiometricsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots: 0 root, 1 bankLogo, 2 actionButton, 3 to 5 the number one, two and three
        // icons, 6 checkIcon, 7 checkBox, 8 progressButton, then 9 to 13 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private MainBiometricsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view,
                (ImageView) objArr[1],
                (Toolbar) objArr[10],
                (CheckBox) objArr[7],
                (AppCompatImageView) objArr[6],
                (TwoLineButtonWithProgress) objArr[8],
                (Button) objArr[2],
                (ImageView) objArr[3],
                (AppCompatImageView) objArr[5],
                (ImageView) objArr[4]);
        // Writes the checkbox state back into the model
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                MainBiometricsBindingImpl binding = MainBiometricsBindingImpl.this;
                boolean isChecked = binding.checkBox.isChecked();
                MainBiometricsFragment.BindingModel model = binding.state;
                boolean z = false;
                if (model != null) {
                    z = true;
                }
                // If no model is set, or its isLoading is null, the toggle is not stored anywhere.
                if (z) {
                    MutableLiveData<Boolean> mutableLiveData = model.isLoading();
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(Boolean.valueOf(isChecked));
                    }
                }
            }
        };
        // All bits set until invalidateAll replaces them with 8 at the end of the constructor.
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) objArr[9];
        LinearLayout linearLayout = (LinearLayout) objArr[13];
        TextView textView = (TextView) objArr[11];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[12];
        this.bankLogo.setTag(null);
        this.checkBox.setTag(null);
        this.checkIcon.setTag(null);
        this.progressButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        this.actionButton.setTag(null);
        this.numberOneIcon.setTag(null);
        this.numberThreeIcon.setTag(null);
        this.numberTwoIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the positions onItemClick branches on: 1 for the listener put on
        // actionButton, 2 for the one put on progressButton.
        this.startListener = new ViewClickListener(this, 1);
        this.setupListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        boolean z = false;
        // Any position other than 1 or 2 does nothing, as does a click with no model set.
        if (position != 1) {
            if (position == 2) {
                MainBiometricsFragment.BindingModel model = this.state;
                if (model != null) {
                    z = true;
                }
                if (z) {
                    MainBiometricsFragment fragment = model.getFragment();
                    BiometricsViewModel biometricsViewModel = fragment.viewModel;
                    // Asks the fragment's view model to refresh, then logs the screen event for
                    // the button press.
                    biometricsViewModel.refresh();
                    ViewUtils.logScreenEvent(model.getFragment(), R.string.appmetrica_screen_biometrics_main, Integer.valueOf(R.string.appmetrica_event_biometrics_main_go_to_biometrics));
                }
            }
        } else {
            MainBiometricsFragment.BindingModel model2 = this.state;
            if (model2 != null) {
                z = true;
            }
            if (z) {
                MainBiometricsFragment fragment2 = model2.getFragment();
                // Opens whatever intent the fragment builds for registration.
                fragment2.startActivity(fragment2.getRegistrationIntent());
            }
        }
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 is isLoading and sets bit 1; field 1 is buttonEnabled and sets bit 2. Only
        // field id 0, a change of the whole value, is accepted, and returning true makes the base
        // class schedule a rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setState(MainBiometricsFragment.BindingModel bindingModel) {
        this.state = bindingModel;
        synchronized (this) {
            // Bit 4 marks a new model, which makes both LiveData blocks in executeBindings run
            // again.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z = false;
        if (18 == variableId) {
            setState((MainBiometricsFragment.BindingModel) obj);
            z = true;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j2;
        boolean z = false;
        boolean z2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainBiometricsFragment.BindingModel bindingModel = this.state;
        // Bit 1: checked state, bit 2: button enabled, bit 4: model, bit 8: initial binding
        if ((j2 & 15) == 0) {
            z2 = false;
        } else {
            boolean z3;
            // Mask 13 is bits 1, 4 and 8. Re-registering field 0 moves observation to the current
            // model's isLoading; a null model or value unboxes to false.
            if ((j2 & 13) != 0) {
                LiveData liveData2 = bindingModel != null ? bindingModel.isLoading() : null;
                updateLiveDataRegistration(0, liveData2);
                Boolean bool = liveData2 != null ? (Boolean) liveData2.getValue() : null;
                z3 = ViewDataBinding.safeUnbox(bool);
            } else {
                z3 = false;
            }
            // Mask 14 is bits 2, 4 and 8; z stays false when this block is skipped, but so is the
            // setEnabled that uses it.
            if ((j2 & 14) != 0) {
                LiveData<Boolean> liveData = bindingModel != null ? bindingModel.getButtonEnabled() : null;
                updateLiveDataRegistration(1, liveData);
                z = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            z2 = z3;
        }
        // Only the first bind, or one after invalidateAll, loads the static icons and attaches the
        // listeners.
        if ((j2 & 8) != 0) {
            ImageView imageView = this.bankLogo;
            BindingAdapters.setImageSources(imageView, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bank), null, null, null, null);
            // Hooks checkedListener to the checkbox so user toggles reach the model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener);
            AppCompatImageView appCompatImageView = this.checkIcon;
            BindingAdapters.setImageSources(appCompatImageView, AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.ic_check), null, null, null, null);
            this.progressButton.setOnClickListener(this.setupListener);
            this.actionButton.setOnClickListener(this.startListener);
            ImageView imageView2 = this.numberOneIcon;
            BindingAdapters.setImageSources(imageView2, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.ic_number_1), null, null, null, null);
            AppCompatImageView appCompatImageView2 = this.numberThreeIcon;
            BindingAdapters.setImageSources(appCompatImageView2, AppCompatResources.getDrawable(appCompatImageView2.getContext(), R.drawable.ic_number_3), null, null, null, null);
            ImageView imageView3 = this.numberTwoIcon;
            BindingAdapters.setImageSources(imageView3, AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.ic_number_2), null, null, null, null);
        }
        if ((j2 & 13) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the checkbox when the value
            // differs, so writing back through checkedListener does not bounce endlessly.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z2);
        }
        if ((j2 & 14) != 0) {
            this.progressButton.setEnabled(z);
        }
    }
}
