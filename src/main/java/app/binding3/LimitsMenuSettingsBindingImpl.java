/*
 * Binds the limits menu screen to a LimitsMenuState. The state's limit-name and loading LiveData
 * drive the title and the progress bar, and two click areas call into the fragment's view model
 * and report a screen event. setState or setVariable stores the state and marks it dirty, and
 * onFieldChange marks a bit when an observed LiveData emits. executeBindings then reads and clears
 * the bits under a lock and updates only the views whose masks match. invalidateAll forces every
 * view, including the click listeners, to be bound.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import app.utils.ViewUtils;
import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsFragment;

public final class LimitsMenuSettingsBindingImpl extends LimitsMenuSettingsBinding implements ButtonClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ButtonClickHandler editClickListener;
    public final ButtonClickHandler removeClickListener;
    public long dirtyFlags;
    public final LinearLayout editLayout;
    public final ConstraintLayout removeLayout;

    static {
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.buttons, 6);
        sViewsWithIds.put(R.id.turn_off_icon, 7);
        sViewsWithIds.put(R.id.turn_off_title, 8);
    }

    public LimitsMenuSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 9 slots. Indices 5 to 8 are the views listed in sViewsWithIds and the rest
        // come from binding tags; slot 4, the progress bar, and slot 1, the title, go to the base
        // class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private LimitsMenuSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ProgressBar) bindings[4], (TextView) bindings[1]);
        LinearLayout buttons = (LinearLayout) bindings[6];
        ConstraintLayout titleContainer = (ConstraintLayout) bindings[5];
        AppCompatImageButton turnOffIcon = (AppCompatImageButton) bindings[7];
        TextView turnOffTitle = (TextView) bindings[8];
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.editLayout = (LinearLayout) bindings[2];
        // Each mapped view's binding tag is cleared once mapBindings has used it to find the view.
        this.editLayout.setTag(null);
        this.removeLayout = (ConstraintLayout) bindings[3];
        this.removeLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 select the edit and remove branches of onButtonClick.
        this.editClickListener = new ButtonClickHandler(this, 1);
        this.removeClickListener = new ButtonClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override  // app.binding3.LimitsMenuSettingsBinding
    public final void setState(LimitsMenuSettingsFragment.LimitsMenuState state) {
        this.state = state;
        synchronized(this) {
            // Bit 4 lies in both masks, 13 and 14, so a new state re-reads and re-registers both
            // LiveData fields on the next pass.
            this.dirtyFlags |= 4L;
        }
        // 18 is the variable id that setVariable checks as 0x12.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override  // app.ui.edittext.ButtonClickHandler$ClickCallback
    public final void onButtonClick(View view, int id) {
        // Id 1 is attached to editLayout. It asks the view model to add a limit, then reports the
        // edit event under a screen name formatted with the limit name from the fragment's
        // arguments.
        if(id == 1) {
            LimitsMenuSettingsFragment.LimitsMenuState menuState = this.state;
            if(menuState != null) {
                LimitsMenuSettingsFragment fragment = menuState.getFragment();
                fragment.getViewModel().onAddLimitClick();
                String screen = menuState.getFragment().getString(R.string.appmetrica_screen_limits_menu, new Object[]{menuState.getFragment().getArgs().getLimitName()});
                ViewUtils.showScreenEvent(menuState.getFragment(), screen, fragment.getString(R.string.appmetrica_event_limits_menu_edit_limit));
            }
        }
        else if(id == 2) {
            LimitsMenuSettingsFragment.LimitsMenuState menuState = this.state;
            if(menuState != null) {
                LimitsMenuSettingsFragment fragment = menuState.getFragment();
                fragment.getViewModel().onSaveClick();
                String screen = menuState.getFragment().getString(R.string.appmetrica_screen_limits_menu, new Object[]{menuState.getFragment().getArgs().getLimitName()});
                ViewUtils.showScreenEvent(menuState.getFragment(), screen, fragment.getString(R.string.appmetrica_event_limits_menu_remove_limit));
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LimitsMenuSettingsFragment.LimitsMenuState menuState = this.state;
        Boolean loading = null;
        String title;
        // Bits 1 and 2 follow the observed LiveData fields, bit 4 the state, bit 8 a full rebind.
        if((0xFL & flags) != 0L) {
            if((flags & 13L) != 0L) {
                LiveData<String> titleData = menuState == null ? null : menuState.limitName;
                // Registering under local field 0 ties this LiveData's emissions to bit 1 through
                // onFieldChange. With no state, null is passed and the title becomes null.
                this.updateLiveDataRegistration(0, titleData);
                title = titleData == null ? null : titleData.getValue();
            }
            else {
                title = null;
            }
            if((flags & 14L) != 0L) {
                LiveData loadingData = menuState == null ? null : menuState.isLoading;
                this.updateLiveDataRegistration(1, loadingData);
                // loading stays null when there is no state or no LiveData, and that null is
                // passed to setVisible as it is.
                if(loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                }
            }
        }
        else {
            title = null;
        }
        // Both handlers are fixed objects, so bit 8 alone re-attaches them.
        if((flags & 8L) != 0L) {
            this.editLayout.setOnClickListener(this.editClickListener);
            this.removeLayout.setOnClickListener(this.removeClickListener);
        }
        // Example: the loading LiveData emits, onFieldChange sets bit 2 and flags is 2. 2 & 14 is
        // non-zero, so the progress bar updates; 2 & 13 is zero, so the title is left alone.
        if((flags & 14L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, loading);
        }
        if((flags & 13L) != 0L) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for the title and 1 for
        // loading. Only fieldId 0 marks a bit, and returning true makes the base class schedule a
        // rebind.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }
            else {
                androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        LiveData titleData = (LiveData) object;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 8 instead of OR-ing is enough, because 8 lies in both masks 13 and 14 and
            // makes executeBindings refresh every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if(0x12 == variableId) {
            this.setState(((LimitsMenuSettingsFragment.LimitsMenuState) variable));
            return true;
        }
        return false;
    }
}
