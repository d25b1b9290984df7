/*
 * Concrete binding for the final biometrics screen. setState stores a ResultScreenModel and marks
 * it dirty, executeBindings copies its title, button text and icon into the views, and the
 * button's click callback reads the same model to leave the screen. dirtyFlags is shared by these
 * methods under the object's lock: bit 1 means the model changed and bit 2 means a full rebind. So
 * the first bind after construction sets the click listener once, and later setState calls only
 * refresh text and image.
 */
package app.biometrics.databinding;

import app.support.UserComponentsKt;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.AppRootNavigator;
import ru.raldeto.businessmobile.biometrics.impl.finalscreen.view.BiometricsFinaScreenFragment;
import app.component.FeatureDependencies;
import app.navigation.Navigator;
import androidx.navigation.fragment.NavHostFragment;
import ui.widgets.ViewClickListener;
import app.binding10.TextBindingAdapter;

public final class BiometricsFinalScreenBindingImpl extends BiometricsFinalScreenBinding implements ViewClickListener.ClickHandler {
    /**
     * Views without binding expressions, keyed by id to their slots 4 to 9 in the array
     * mapBindings fills; slots 0 to 3 are found through layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ViewClickListener callback;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScroll, 4);
        sparseIntArray.put(R.id.top_space, 5);
        sparseIntArray.put(R.id.middle, 6);
        sparseIntArray.put(R.id.bottom_space_one, 7);
        sparseIntArray.put(R.id.sbp_logo, 8);
        sparseIntArray.put(R.id.bottom_space_two, 9);
    }

    public BiometricsFinalScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: 0 is the root layout, 1 the icon, 2 the title, 3 the button, and 4 to 9 come
        // from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private BiometricsFinalScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view,
                (Button) objArr[3],
                (TextView) objArr[2],
                (ImageView) objArr[1]);
        this.dirtyFlags = -1;
        Space space = (Space) objArr[7];
        Space space2 = (Space) objArr[9];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[6];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[4];
        ImageView imageView = (ImageView) objArr[8];
        Space space3 = (Space) objArr[5];
        this.button.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once and attached in executeBindings only on a full rebind; onItemClick ignores
        // its position, since this is the only callback.
        this.callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        BiometricsFinaScreenFragment.ResultScreenModel resultScreenModel = this.state;
        // With no model set, a click does nothing.
        if (resultScreenModel != null) {
            BiometricsFinaScreenFragment biometricsFinaScreenFragment = resultScreenModel.getFragment();
            // Mode 1 restarts the app root screen, otherwise the biometrics flow is popped
            if (biometricsFinaScreenFragment.getArgs().getResultType() == 1) {
                // The fragment's user component is cast to FeatureDependencies to reach the root
                // navigator, whose intent is built with two nulls and false.
                AppRootNavigator rootNavigator = ((FeatureDependencies) UserComponentsKt.fragmentUserComponent(biometricsFinaScreenFragment)).getAppRootNavigator();
                Context requireContext = biometricsFinaScreenFragment.requireContext();
                biometricsFinaScreenFragment.startActivity(rootNavigator.createIntent(requireContext, null, null, false));
            } else {
                // Inclusive pop: the navigation_biometrics destination itself is removed along
                // with everything above it.
                NavHostFragment.findNavController(biometricsFinaScreenFragment).popBackStack(R.id.navigation_biometrics, true);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setState(BiometricsFinaScreenFragment.ResultScreenModel resultScreenModel) {
        this.state = resultScreenModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 18 is the variable id that setVariable also checks.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z = false;
        if (18 == variableId) {
            setState((BiometricsFinaScreenFragment.ResultScreenModel) obj);
            z = true;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j2;
        String str;
        int i;
        String str2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BiometricsFinaScreenFragment.ResultScreenModel resultScreenModel = this.state;
        // Mask 3 is either bit; with a null model the title and button text become null and the
        // icon resource 0.
        if ((j2 & 3) == 0 || resultScreenModel == null) {
            str2 = null;
            str = null;
            i = 0;
        } else {
            str2 = resultScreenModel.getTitle();
            i = resultScreenModel.getIcon();
            str = resultScreenModel.getButtonText();
        }
        // Only a full rebind (bit 2) attaches the listener; a plain setState yields dirtyFlags 1
        // and skips this.
        if ((j2 & 2) != 0) {
            this.button.setOnClickListener(this.callback);
        }
        if ((j2 & 3) != 0) {
            TextBindingAdapter.setText(this.button, str);
            TextBindingAdapter.setText(this.title, str2);
            ImageView imageView = this.icon;
            imageView.setImageResource(i);
        }
    }
}
